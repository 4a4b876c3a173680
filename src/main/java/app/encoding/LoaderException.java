package app.encoding;

/** An enum with its own protobuf number; ProtoDataWriter writes number() instead of the ordinal. */
public interface LoaderException {
    int number();
}
