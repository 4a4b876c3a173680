package app.channel;

import app.plugin.Result;

/**
 * The answer to a method call, handed to the main thread: DispatchTask 23 and 28 give it a success
 * value there, CallbackTask 2 and 3 an error (code, message, details).
 */
public final class ChannelHolder {
    public final Result result;

    public ChannelHolder(Result result) {
        this.result = result;
    }
}
