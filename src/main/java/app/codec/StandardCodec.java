/*
 * Encodes values into a compact binary form and back. writeValue writes one type byte and then the
 * payload, recursing into lists and maps. readValue reads the type byte and readValueOfType
 * rebuilds the value, so both sides must walk values in the same order with the same size and
 * padding rules. Sizes use the variable-length form of writeSize and readSize. Doubles and numeric
 * arrays are padded to their element width, counted from the start of the stream. Subclasses
 * override writeValue and readValueOfType to add type bytes outside 0 to 14.
 */
package app.codec;

import app.messaging.MessageCodec;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The standard binary message codec: null, booleans, numbers, strings, byte/int/long/float/double
 * arrays, lists and maps, each written as a type byte followed by its little-endian payload.
 * The pigeon codecs built on it add their own types through {@link #writeValue} and
 * {@link #readValueOfType}.
 */
public class StandardCodec implements MessageCodec {
    /**
     * The constructor ignores its argument, so every instance encodes the same way.
     */
    public static final StandardCodec INSTANCE = new StandardCodec(0);

    /**
     * Each encoded value starts with one of these type bytes, and readValueOfType switches on it;
     * a subclass adding types must use other byte values.
     */
    static final byte NULL = 0;
    static final byte TRUE = 1;
    static final byte FALSE = 2;
    static final byte INT = 3;
    static final byte LONG = 4;
    static final byte BIGINT = 5;
    static final byte DOUBLE = 6;
    static final byte STRING = 7;
    static final byte BYTE_ARRAY = 8;
    static final byte INT_ARRAY = 9;
    static final byte LONG_ARRAY = 10;
    static final byte DOUBLE_ARRAY = 11;
    static final byte LIST = 12;
    static final byte MAP = 13;
    static final byte FLOAT_ARRAY = 14;
    static final Charset UTF8 = Charset.forName("UTF-8");

    public StandardCodec(int kind) {
    }

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        // Output exposes its byte count, so the written bytes go into a direct buffer of exactly
        // that length.
        Output stream = new Output();
        writeValue(stream, message);
        return stream.directBuffer();
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // The multi-byte reads below (sizes, numbers and array views) use this byte order.
        message.order(ByteOrder.nativeOrder());
        Object value = readValue(message);
        // A well-formed message is exactly one value, so leftover bytes reject the whole message.
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    /**
     * Sizes below 254 take one byte. Up to 65535 they take the marker 254 and two bytes, and
     * larger sizes take the marker 255 and four bytes. For example, 300 becomes 254, 0x2C, 0x01,
     * while 253 is the single byte 253.
     */
    public static void writeSize(ByteArrayOutputStream stream, int value) {
        if (value < 254) {
            stream.write(value);
        } else if (value <= 0xffff) {
            stream.write(254);
            writeChar(stream, value);
        } else {
            stream.write(255);
            writeInt(stream, value);
        }
    }

    /**
     * ByteArrayOutputStream.write keeps only the low eight bits, so these shifts emit the value
     * low byte first; writeInt(0x01020304) writes 04 03 02 01 the same way.
     */
    static void writeChar(ByteArrayOutputStream stream, int value) {
        stream.write(value);
        stream.write(value >>> 8);
    }

    static void writeInt(ByteArrayOutputStream stream, int value) {
        stream.write(value);
        stream.write(value >>> 8);
        stream.write(value >>> 16);
        stream.write(value >>> 24);
    }

    static void writeLong(ByteArrayOutputStream stream, long value) {
        for (int i = 0; i < 8; i++) {
            stream.write((int) (value >>> (8 * i)));
        }
    }

    static void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
        writeSize(stream, bytes.length);
        stream.write(bytes, 0, bytes.length);
    }

    /** Pads the stream so that the next value starts at a multiple of alignment. */
    static void writeAlignment(ByteArrayOutputStream stream, int alignment) {
        // Padding counts from the first byte of the stream. At size 5 with alignment 8, mod is 5
        // and three zeros are written, so the next value starts at offset 8. readAlignment mirrors
        // this using the buffer position, which lines up when the message begins at position 0.
        int mod = stream.size() % alignment;
        if (mod != 0) {
            for (int i = 0; i < alignment - mod; i++) {
                stream.write(0);
            }
        }
    }

    public void writeValue(ByteArrayOutputStream stream, Object value) {
        // Null is written as the single NULL byte with no payload.
        if (value == null || value.equals(null)) {
            stream.write(NULL);
        } else if (value instanceof Boolean) {
            stream.write(((Boolean) value) ? TRUE : FALSE);
        } else if (value instanceof Number) {
            // Short and Byte widen to four bytes and decode as Integer. Float likewise widens to a
            // double and decodes as Double.
            if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                stream.write(INT);
                writeInt(stream, ((Number) value).intValue());
            } else if (value instanceof Long) {
                stream.write(LONG);
                writeLong(stream, (Long) value);
            } else if (value instanceof Float || value instanceof Double) {
                stream.write(DOUBLE);
                // The type byte comes first and then the padding, so the eight payload bytes start
                // on an 8-byte boundary of the stream.
                writeAlignment(stream, 8);
                writeLong(stream, Double.doubleToLongBits(((Number) value).doubleValue()));
            } else if (value instanceof BigInteger) {
                stream.write(BIGINT);
                // A BigInteger travels as its hexadecimal text with any sign, for example 255 as
                // "ff", and readValueOfType parses it back with radix 16.
                writeBytes(stream, ((BigInteger) value).toString(16).getBytes(UTF8));
            } else {
                throw new IllegalArgumentException("Unsupported Number type: " + value.getClass());
            }
        } else if (value instanceof CharSequence) {
            stream.write(STRING);
            // Any CharSequence is sent as its toString text and decodes as a String.
            writeBytes(stream, value.toString().getBytes(UTF8));
        } else if (value instanceof byte[]) {
            stream.write(BYTE_ARRAY);
            writeBytes(stream, (byte[]) value);
        } else if (value instanceof int[]) {
            stream.write(INT_ARRAY);
            int[] array = (int[]) value;
            // The count comes first, then the padding, then the elements; readValueOfType reads
            // the count before aligning, in the same order.
            writeSize(stream, array.length);
            writeAlignment(stream, 4);
            for (int n : array) {
                writeInt(stream, n);
            }
        } else if (value instanceof long[]) {
            stream.write(LONG_ARRAY);
            long[] array = (long[]) value;
            writeSize(stream, array.length);
            writeAlignment(stream, 8);
            for (long n : array) {
                writeLong(stream, n);
            }
        } else if (value instanceof double[]) {
            stream.write(DOUBLE_ARRAY);
            double[] array = (double[]) value;
            writeSize(stream, array.length);
            writeAlignment(stream, 8);
            for (double d : array) {
                writeLong(stream, Double.doubleToLongBits(d));
            }
        } else if (value instanceof float[]) {
            stream.write(FLOAT_ARRAY);
            float[] array = (float[]) value;
            writeSize(stream, array.length);
            writeAlignment(stream, 4);
            for (float f : array) {
                writeInt(stream, Float.floatToIntBits(f));
            }
        } else if (value instanceof List) {
            stream.write(LIST);
            List<?> list = (List<?>) value;
            writeSize(stream, list.size());
            // Each element carries its own type byte, so a list may mix types and nest lists and
            // maps.
            for (Object o : list) {
                writeValue(stream, o);
            }
        } else if (value instanceof Map) {
            stream.write(MAP);
            Map<?, ?> map = (Map<?, ?>) value;
            writeSize(stream, map.size());
            // Keys and values alternate in the map's iteration order, and any supported value can
            // be a key.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException(
                    "Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    public static int readSize(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        // The mask makes the byte unsigned, so 254 and 255 are recognised as markers rather than
        // negative numbers.
        int value = buffer.get() & 0xff;
        if (value < 254) {
            return value;
        } else if (value == 254) {
            // getChar reads two bytes as an unsigned value from 0 to 65535.
            return buffer.getChar();
        } else {
            return buffer.getInt();
        }
    }

    static byte[] readBytes(ByteBuffer buffer) {
        // The size prefix gives the length; buffer.get throws BufferUnderflowException if fewer
        // bytes remain.
        byte[] bytes = new byte[readSize(buffer)];
        buffer.get(bytes);
        return bytes;
    }

    static void readAlignment(ByteBuffer buffer, int alignment) {
        // Skips the padding writeAlignment wrote: at position 13 with alignment 8 it moves to 16.
        int mod = buffer.position() % alignment;
        if (mod != 0) {
            buffer.position(buffer.position() + alignment - mod);
        }
    }

    public final Object readValue(ByteBuffer buffer) {
        // An empty buffer is reported as a corrupted message rather than as a buffer underflow.
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return readValueOfType(buffer.get(), buffer);
    }

    /**
     * Subclasses handle their own type bytes here and defer to this method for the standard ones;
     * an unknown byte counts as corruption.
     */
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return true;
            case FALSE:
                return false;
            case INT:
                return buffer.getInt();
            case LONG:
                return buffer.getLong();
            case BIGINT:
                return new BigInteger(new String(readBytes(buffer), UTF8), 16);
            case DOUBLE:
                readAlignment(buffer, 8);
                return buffer.getDouble();
            case STRING:
                return new String(readBytes(buffer), UTF8);
            case BYTE_ARRAY:
                return readBytes(buffer);
            case INT_ARRAY: {
                int[] array = new int[readSize(buffer)];
                readAlignment(buffer, 4);
                // The int view starts at the current position, but reading it does not move the
                // parent buffer, so the position is advanced by hand; a 3-element array moves it
                // 12 bytes.
                buffer.asIntBuffer().get(array);
                buffer.position(buffer.position() + 4 * array.length);
                return array;
            }
            case LONG_ARRAY: {
                long[] array = new long[readSize(buffer)];
                readAlignment(buffer, 8);
                buffer.asLongBuffer().get(array);
                buffer.position(buffer.position() + 8 * array.length);
                return array;
            }
            case DOUBLE_ARRAY: {
                double[] array = new double[readSize(buffer)];
                readAlignment(buffer, 8);
                buffer.asDoubleBuffer().get(array);
                buffer.position(buffer.position() + 8 * array.length);
                return array;
            }
            case FLOAT_ARRAY: {
                float[] array = new float[readSize(buffer)];
                readAlignment(buffer, 4);
                buffer.asFloatBuffer().get(array);
                buffer.position(buffer.position() + 4 * array.length);
                return array;
            }
            case LIST: {
                int size = readSize(buffer);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // Elements are read in the order writeValue wrote them.
                    list.add(readValue(buffer));
                }
                return list;
            }
            case MAP: {
                int size = readSize(buffer);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    // If a key occurs twice, the later value replaces the earlier one.
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    /** A byte stream whose backing array can be read without copying. */
    public static final class Output extends ByteArrayOutputStream {
        public byte[] buffer() {
            // Returns the internal array itself, which may be longer than what was written; only
            // the first size() bytes hold data.
            return buf;
        }

        /** What was written, in a direct buffer as the engine's messenger takes it. */
        public ByteBuffer directBuffer() {
            ByteBuffer buffer = ByteBuffer.allocateDirect(count);
            // Copies only the count bytes actually written, not the unused tail of the internal
            // array.
            buffer.put(buf, 0, count);
            return buffer;
        }
    }
}
