package app.messaging;

/** Work that DispatchTask2 kind 15 carries out when it runs; nothing in the project makes one. */
public interface ChannelSink {
    void dispatch();
}
