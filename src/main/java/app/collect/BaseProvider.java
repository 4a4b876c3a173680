package app.collect;

import java.nio.ByteBuffer;

/** FlatBuffers Table: a table at {@link #position} of the buffer, with its vtable. */
public abstract class BaseProvider {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** The offset of a field from its vtable slot; 0 when the field is absent. */
    public final int offset(int vtableOffset) {
        return vtableOffset < vtableSize ? ((ByteBuffer) buffer).getShort(vtableStart + vtableOffset) : 0;
    }
}
