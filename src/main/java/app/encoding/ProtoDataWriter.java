/*
 * Encodes objects into protobuf wire format on an output stream, acting as the
 * ObjectEncoderContext that registered encoders write their fields into. The add calls funnel into
 * encodeValue, which picks a wire type from the value's runtime type, or into encodeInt and
 * encodeLong, which choose varint, zigzag or fixed encoding from the field's Tagged value type.
 * Nested messages go through encodeNested, which encodes twice, once into a counting stream to
 * learn the length prefix and then for real, swapping the shared output field in between. Custom
 * types are looked up by exact class in objectEncoders and then valueEncoders, with
 * fallbackEncoder as the last resort.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import app.camera3.Utils;
import app.util.ChannelWriter;
import app.util.CountingOutputStream;
import com.apkhardener.SG;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoDataWriter implements ObjectEncoderContext {
    /**
     * Charset that turns CharSequence values into bytes; its name is resolved once, when the class
     * loads.
     */
    public static final Charset TEXT_CHARSET;
    /**
     * Key descriptor, tag 1, used by MapEntryEncoder, so each map entry becomes a nested message
     * with the key as field 1 and the value as field 2, as in protobuf map encoding.
     */
    public static final FieldDescriptor keyDescriptor;
    public static final FieldDescriptor valueDescriptor;
    /**
     * Alias of the kind-0 MapEntryEncoder, used for every entry of every map in encodeValue.
     */
    public static final MapEntryEncoder mapEntryEncoder;
    /**
     * Destination of every byte written; it is not final because encodeNested points it at a
     * counting stream during the sizing pass and then restores it.
     */
    public OutputStream output;
    /**
     * Encoders for message-like types, keyed by exact runtime class, so a subclass of a registered
     * class does not match; their output is written as a length-prefixed nested message.
     */
    public final HashMap objectEncoders;
    /**
     * Encoders for types written as a single value, keyed by exact class; they receive the shared
     * ChannelWriter instead of this writer.
     */
    public final HashMap valueEncoders;
    /**
     * Used for any object that no registered encoder, LoaderException branch or Enum branch
     * claims; its output is nested like any other message.
     */
    public final ObjectEncoder fallbackEncoder;

    /**
     * One ChannelWriter shared by all valueEncoders calls; encodeValue rewrites its field, skip
     * flag and fragment marker before each call, so its state describes only the value in
     * progress.
     */
    public final ChannelWriter context;

    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        TEXT_CHARSET = Charset.forName(SG.d(""));
        // The key and value descriptors differ only in name and tag, 1 versus 2, and both use
        // EventCategory.DEFAULT.
        HashMap keyProperties = new HashMap<>();
        keyProperties.put(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT));
        Map keyMap = Utils.immutableCopy(keyProperties);
        keyDescriptor = Utils.newDescriptor("key", keyMap);
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT));
        Map valueMap = Utils.immutableCopy(valueProperties);
        valueDescriptor = Utils.newDescriptor(SG.d(""), valueMap);
        mapEntryEncoder = MapEntryEncoder.mapEntryEncoder;
    }

    public ProtoDataWriter(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, ObjectEncoder fallbackEncoder) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        this.context = new ChannelWriter(this, 1);
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the tag from the descriptor's Tagged property and throws EncodingException when there
     * is none. For example, tag 3 with wire type 2 gives the key (3 << 3) | 2 = 26.
     */
    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        Tagged annotation = (Tagged) fieldDescriptor.getProperty(Tagged.class);
        if (annotation != null) {
            return annotation.tag();
        }

        throw new EncodingException(SG.d(""));
    }

    /**
     * Writes one field according to obj's runtime type, and the order of the branches matters.
     * Double and Float are tested before Number so they are not cut down through longValue, and
     * built-in types are tested before the encoder maps, so an encoder registered for String or
     * Integer is never used here. With skipDefault, empty text, empty byte arrays, zeros and false
     * are omitted; null always writes nothing.
     */
    public final ObjectEncoderContext encodeValue(FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            // Skipped text falls through to the final return with nothing written. Otherwise a
            // 3-byte text in field 1 becomes key 0x0A, length 0x03, then the 3 bytes.
            if (!skipDefault || charSequence.length() != 0) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(TEXT_CHARSET);
                writeVarint32(bytes.length);
                this.output.write(bytes);
                return this;
            }
        } else if (obj instanceof Collection) {
            // Each element is written as its own field under the same tag, which is protobuf's
            // unpacked repeated form. skipDefault is false here so zero or empty elements are
            // kept, while null elements still write nothing.
            for (Object next : (Collection) obj) {
                encodeValue(fieldDescriptor, next, false);
            }
            return this;
        } else if (obj instanceof Map) {
            // With skipDefault false an entry is written even when its key and value encode to
            // zero bytes, giving just the key and a length of 0.
            for (Map.Entry nested : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                encodeNested(mapEntryEncoder, fieldDescriptor, nested, false);
            }
            return this;
        } else if (obj instanceof Double) {
            double doubleValue = (Double) obj;
            // A zero, including -0.0, which compares equal to 0.0, is skipped under skipDefault;
            // otherwise wire type 1 and 8 little-endian bytes follow, so field 2 gets key 17.
            if (!skipDefault || doubleValue != 0.0d) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                return this;
            }
        } else if (obj instanceof Float) {
            float floatValue = (Float) obj;
            // Same pattern with wire type 5 and 4 bytes, so field 2 gets key 21.
            if (!skipDefault || floatValue != 0.0f) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return this;
            }
        } else if (obj instanceof Number) {

            // Integer, Long, Short, Byte and any other Number are widened to long, so under a
            // fixed value type even an Integer takes 8 bytes here.
            encodeLong(fieldDescriptor, ((Number) obj).longValue(), skipDefault);

            return this;
        } else if (obj instanceof Boolean) {
            // false becomes 0 and is therefore dropped whenever skipDefault is set.
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return this;
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            // Same layout as text, without any charset conversion.
            if (!skipDefault || bytes.length != 0) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                writeVarint32(bytes.length);
                this.output.write(bytes);
                return this;
            }
        } else {
            // An object encoder wins over a value encoder registered for the same class.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, fieldDescriptor, obj, skipDefault);
                return this;
            }
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                ChannelWriter channelWriter = this.context;
                // Reset the shared writer so the value encoder writes under this field with this
                // call's skipDefault.
                channelWriter.writtenFragment = false;
                channelWriter.field = fieldDescriptor;
                channelWriter.skipDefault = skipDefault;
                valueEncoder.encode(obj, channelWriter);
                return this;
            } else if (obj instanceof LoaderException) {
                // LoaderException and Enum values always pass skipDefault true, whatever the
                // caller gave, so a number or ordinal of 0 is omitted even inside a collection.
                encodeInt(fieldDescriptor, ((LoaderException) obj).number(), true);
                return this;
            } else if (obj instanceof Enum) {
                // Enum constants are written by ordinal, so reordering the constants changes the
                // encoded numbers.
                encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
                return this;
            } else {
                // Anything left unclaimed is nested through fallbackEncoder with the caller's
                // skipDefault.
                encodeNested(this.fallbackEncoder, fieldDescriptor, obj, skipDefault);
                return this;
            }
        }
        return this;
    }

    /**
     * Like every typed add on a FieldDescriptor in this class, a zero is omitted.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        encodeLong(fieldDescriptor, j, true);
        return this;
    }

    /**
     * Picks the encoding from the ordinal of the Tagged value type: 0 writes a plain varint, 1 a
     * zigzag varint, 2 four little-endian bytes, and any other ordinal writes nothing. The tag is
     * looked up only after the zero check, so a skipped zero never throws for a missing Tagged
     * property.
     */
    public final void encodeInt(FieldDescriptor fieldDescriptor, int i, boolean skipDefault) throws IOException {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (!skipDefault || i != 0) {
            Tagged annotation = (Tagged) fieldDescriptor.getProperty(Tagged.class);
            if (annotation == null) {
                throw new EncodingException(SG.d(""));
            }
            int ordinal = annotation.valueType().ordinal();
            if (ordinal == 0) {
                writeVarint32(annotation.tag() << 3);
                // writeVarint32 treats the int as unsigned, so -1 takes five bytes: FF FF FF FF
                // 0F.
                writeVarint32(i);
            } else if (ordinal == 1) {
                writeVarint32(annotation.tag() << 3);
                // Zigzag maps -1 to 1, 1 to 2 and -2 to 3, which keeps small negative numbers to
                // one byte.
                writeVarint32((i + i) ^ (i >> 31));
            } else if (ordinal == 2) {
                writeVarint32((annotation.tag() << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
            }
        }
    }

    /**
     * Makes the same choice as encodeInt over 64 bits: the fixed encoding uses wire type 1 and 8
     * bytes, and zigzag is (j + j) ^ (j >> 63).
     */
    public final void encodeLong(FieldDescriptor fieldDescriptor, long j, boolean skipDefault) throws IOException {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (!skipDefault || j != 0) {
            Tagged annotation = (Tagged) fieldDescriptor.getProperty(Tagged.class);
            if (annotation == null) {
                throw new EncodingException(SG.d(""));
            }
            int ordinal = annotation.valueType().ordinal();
            if (ordinal == 0) {
                writeVarint32(annotation.tag() << 3);
                // A negative long takes ten bytes; -1 becomes nine 0xFF bytes followed by 0x01.
                writeVarint64(j);
            } else if (ordinal == 1) {
                writeVarint32(annotation.tag() << 3);
                writeVarint64((j + j) ^ (j >> 63));
            } else if (ordinal == 2) {
                writeVarint32((annotation.tag() << 3) | 1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
            }
        }
    }

    /**
     * Writes obj as a length-prefixed message by calling the encoder twice: first into a counting
     * stream to learn the size, then into the real output after the key and length. The encoder
     * must produce identical bytes both times or the prefix will not match, and any side effects
     * happen twice. The sizing pass also runs inner encodeNested calls in full, so each level of
     * nesting doubles the encoder calls for everything beneath it.
     */
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // the first pass only counts the bytes of the nested message
        CountingOutputStream countingOutputStream = new CountingOutputStream(1);
        // The count starts at zero, so size is exactly the byte count of this message.
        countingOutputStream.count = 0L;
        long size;
        try {
            OutputStream previous = this.output;
            this.output = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restoring in finally keeps output on the real stream even when the sizing pass
                // throws.
                this.output = previous;
            }
            size = countingOutputStream.count;
        } catch (Throwable th) {
            try {
                // On failure the counter is still closed. If closing also fails, that error is
                // attached to the original through a Throwable method found by reflection, and any
                // reflection error is ignored so the original is rethrown unchanged.
                countingOutputStream.close();
            } catch (Throwable th2) {
                try {
                    Object[] arguments = {th2};
                    String methodName = SG.d("");
                    Class[] parameterTypes = {Throwable.class};
                    Throwable.class.getDeclaredMethod(methodName, parameterTypes).invoke(th, arguments);
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
        countingOutputStream.close();
        // An empty nested message is dropped entirely under skipDefault; otherwise it is still
        // written as its key plus length 0.
        if (skipDefault && size == 0L) {
            return;
        }
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        // A message of 300 bytes gives the length prefix AC 02.
        writeVarint64(size);
        objectEncoder.encode(obj, this);
    }

    /**
     * Emits 7 bits per byte, lowest group first, with the high bit set on every byte but the last,
     * so 300 becomes AC 02. The unsigned shift limits any int to five bytes, because after four
     * shifts at most 4 bits remain.
     */
    public final void writeVarint32(int i) throws IOException {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        while (true) {
            long j = (long) i;
            if ((-128 & j) == 0) {
                this.output.write(((int) j) & 127);
                return;
            } else {
                this.output.write((((int) j) & 127) | 128);
                i >>>= 7;
            }
        }
    }

    /**
     * Same scheme on 64 bits; the unsigned shift makes any negative value take ten bytes.
     */
    public final void writeVarint64(long j) throws IOException {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        while ((j & -128) != 0) {
            this.output.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.output.write(((int) j) & 127);
    }

    /**
     * Entry point for object fields; skipDefault true leaves out null, empty and zero values, as
     * proto3 does.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        encodeValue(fieldDescriptor, obj, true);
        return this;
    }

    // The rest of ObjectEncoderContext, as the library's protobuf context has it.
    @Override
    public final ObjectEncoderContext add(String name, Object obj) throws IOException {
        // A descriptor made from a name alone carries no Tagged property, so any value that would
        // actually be written through these name-based adds ends in an EncodingException, while
        // null and default values pass without output.
        return add(FieldDescriptor.of(name), obj);
    }

    @Override
    public final ObjectEncoderContext add(String name, double d) throws IOException {
        return add(FieldDescriptor.of(name), d);
    }

    @Override
    public final ObjectEncoderContext add(String name, int i) throws IOException {
        return add(FieldDescriptor.of(name), i);
    }

    @Override
    public final ObjectEncoderContext add(String name, long j) throws IOException {
        return add(FieldDescriptor.of(name), j);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean z) throws IOException {
        return add(FieldDescriptor.of(name), z);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, float f) throws IOException {
        // The float is boxed to Float, so encodeValue's Float branch writes it with wire type 5.
        return encodeValue(fieldDescriptor, f, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
        return encodeValue(fieldDescriptor, d, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        // Unlike an Integer passed to add(FieldDescriptor, Object), a fixed value type here writes
        // 4 bytes, not 8.
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    /**
     * Writes obj's fields straight into the current message with no key or length. Only a class
     * with a registered object encoder is accepted; valueEncoders and fallbackEncoder are not
     * consulted, and null writes nothing.
     */
    @Override
    public final ObjectEncoderContext inline(Object obj) throws IOException {
        if (obj == null) {
            return this;
        }
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder == null) {
            throw new EncodingException(SG.d("") + obj.getClass());
        }
        objectEncoder.encode(obj, this);
        return this;
    }

    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        return nested(FieldDescriptor.of(name));
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor fieldDescriptor) throws IOException {
        // Nested contexts are not supported: every call throws, including those that come through
        // nested(String).
        throw new EncodingException(SG.d(""));
    }
}
