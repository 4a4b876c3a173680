package app.sync;

import schema.SqlColumns;

/** The encoded payload of an event and its encoding. */
public final class RequestBody {
    public final SqlColumns encoding;
    public final byte[] bytes;

    public RequestBody(SqlColumns encoding, byte[] bytes) {
        if (encoding == null || bytes == null) {
            throw new NullPointerException();
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
