package app.webview;

import app.codec.StandardCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * The registrar's codec: the standard pigeon codec, plus platform objects written as their
 * instance manager identifier (type 128). An object the manager doesn't know yet is added as a
 * platform-made instance first; an identifier read back gives the instance.
 */
public final class InstanceCodec extends StandardCodec {
    static final int INSTANCE = 128;

    public final InstanceRegistry registry;

    public InstanceCodec(InstanceRegistry registry) {
        super(2);
        this.registry = registry;
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null || value instanceof Boolean || value instanceof Number || value instanceof String
                || value instanceof byte[] || value instanceof int[] || value instanceof long[]
                || value instanceof float[] || value instanceof double[] || value instanceof List
                || value instanceof Map) {
            super.writeValue(stream, value);
            return;
        }
        Long identifier = registry.getIdentifier(value);
        if (identifier == null) {
            identifier = registry.addHostCreatedInstance(value);
        }
        stream.write(INSTANCE);
        super.writeValue(stream, identifier);
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if ((type & 0xff) == INSTANCE) {
            return registry.getInstance(((Number) readValue(buffer)).longValue());
        }
        return super.readValueOfType(type, buffer);
    }
}
