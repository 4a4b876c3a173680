/*
 * Writes objects as JSON through an android.util.JsonWriter and serves as both the object context
 * and the value context handed to encoders. appendValue picks a form by type: null, numbers,
 * arrays, collections and maps are written directly, then the exact class is looked up among
 * ObjectEncoders, then among ValueEncoders, then enums are written by name, and anything left goes
 * to the default objectEncoder. Encoders call back into the add methods, so names and values reach
 * the one JsonWriter in the order the encoders emit them. Fields go through appendField, where
 * skipNulls decides whether a null field is omitted or written as null.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.lifecycle.u_2;

import com.apkhardener.SG;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {

    public final JsonWriter writer;
    /**
     * ObjectEncoders keyed by exact class; a match has its output wrapped in a JSON object.
     */
    public final Map objectEncoders;
    /**
     * ValueEncoders keyed by exact class, consulted only when no ObjectEncoder matches; the
     * encoder writes a bare value through this context.
     */
    public final Map fallbackValueEncoders;
    /**
     * Handles any object that no other rule covers, and is used by inline when no class-specific
     * encoder exists.
     */
    public final ObjectEncoder objectEncoder;
    /**
     * When true, a null field is dropped entirely, name included.
     */
    public final boolean skipNulls;
    public final boolean writable = true;

    public JsonValueWriter(Writer out, Map objectEncoders, Map fallbackValueEncoders, ObjectEncoder objectEncoder, boolean skipNulls) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.fallbackValueEncoders = fallbackValueEncoders;
        this.objectEncoder = objectEncoder;
        this.skipNulls = skipNulls;
    }

    /**
     * Encoders are looked up by obj.getClass() exactly, so an encoder registered for a superclass
     * does not match a subclass.
     */
    public final JsonValueWriter appendValue(Object obj) throws IOException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        JsonWriter jw = this.writer;

        if (obj == null) {
            jw.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jw.value((Number) obj);
            return this;
        }
        // Arrays are written as JSON arrays, except byte arrays, which become one Base64 string
        // with flag 2 (NO_WRAP, so no line breaks).
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                this.checkOpen();
                jw.value(Base64.encodeToString(bytes, 2));
            } else {
                jw.beginArray();
                // Primitive arrays are written element by element; new int[]{1, 2} gives [1,2].
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) jw.value(i);
                } else if (obj instanceof long[]) {
                    for (long l : (long[]) obj) {
                        this.checkOpen();
                        jw.value(l);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) jw.value(d);
                } else if (obj instanceof boolean[]) {
                    for (boolean b : (boolean[]) obj) jw.value(b);
                } else if (obj instanceof Number[]) {
                    // Arrays of Number or other reference types recurse per element, so nulls,
                    // nested arrays and encodable objects inside them are handled as at the top
                    // level.
                    for (Number n : (Number[]) obj) this.appendValue(n);
                } else {
                    for (Object o : (Object[]) obj) this.appendValue(o);
                }
                jw.endArray();
            }
            return this;
        }
        // Collections and maps are matched before any registered encoder, so an encoder registered
        // for ArrayList or HashMap is never used by appendValue.
        if (obj instanceof Collection) {
            Collection col = (Collection) obj;
            jw.beginArray();
            Iterator it = col.iterator();
            while (it.hasNext()) this.appendValue(it.next());
            jw.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            jw.beginObject();
            // Each key is cast to String for appendField. A ClassCastException raised inside that
            // call, including from a non-String key, is rethrown as an EncodingException formatted
            // with the key and its class.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    this.appendField((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format(SG.d(""), key, key.getClass()), e);
                }
            }
            jw.endObject();
            return this;
        }

        ObjectEncoder objectEnc = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEnc != null) { jw.beginObject(); objectEnc.encode(obj, this); jw.endObject(); return this; }

        // A ValueEncoder writes straight into the current position; the String encoder, for
        // example, calls add(String).
        ValueEncoder fallbackEnc = (ValueEncoder) this.fallbackValueEncoders.get(obj.getClass());
        if (fallbackEnc != null) { fallbackEnc.encode(obj, this); return this; }

        // Enums without a registered encoder are written as their name(), not their ordinal.
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            this.checkOpen(); jw.value(name); return this;
        }

        // Whatever remains is wrapped in an object and given to the default objectEncoder, which
        // writes its fields through the add methods.
        jw.beginObject(); this.objectEncoder.encode(obj, this); jw.endObject(); return this;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        this.checkOpen(); this.writer.value(str); return this;
    }

    @Override
    public final ValueEncoderContext add(boolean b) throws IOException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        this.checkOpen(); this.writer.value(b); return this;
    }

    /**
     * Writes the name, then the long; a primitive can never be null, so skipNulls is not
     * consulted.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        String name = descriptor.getName();
        this.checkOpen();
        JsonWriter jw = this.writer;
        jw.name(name);
        this.checkOpen();
        jw.value(value);
        return this;
    }

    /**
     * With skipNulls, appendField("a", null) writes nothing at all; without it, the same call
     * writes "a":null. A non-null value always follows its name through appendValue, so it takes
     * the same type dispatch as a top-level value.
     */
    public final JsonValueWriter appendField(String name, Object obj) throws IOException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        if (this.skipNulls) {
            if (obj == null) return this;
            this.checkOpen(); this.writer.name(name); return this.appendValue(obj);
        } else {
            this.checkOpen(); this.writer.name(name);
            if (obj == null) {
                this.writer.nullValue();
                return this;
            }
            return this.appendValue(obj);
        }
    }

    /**
     * Runs before direct JsonWriter writes; when writable is false it hands a decoded message to
     * u_2.r.
     */
    public final void checkOpen() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        if (!this.writable) u_2.r(SG.d(""));
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException {
        // Only the descriptor's name is used; the field then follows the same null handling as a
        // named field.
        return this.appendField(descriptor.getName(), obj);
    }

    // The rest of ObjectEncoderContext and ValueEncoderContext, written the same way.
    @Override
    public final ObjectEncoderContext add(String name, Object obj) throws IOException {
        return this.appendField(name, obj);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        this.checkOpen();
        // JsonWriter.name returns the writer, so the value chains onto it; in strict mode
        // JsonWriter rejects NaN and infinite doubles with IllegalArgumentException.
        this.writer.name(name).value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        this.checkOpen();
        this.writer.name(name).value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        this.checkOpen();
        this.writer.name(name).value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        this.checkOpen();
        this.writer.name(name).value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, float value) throws IOException {
        // Floats are widened to double before writing, so 0.1f appears as 0.10000000149011612.
        return this.add(descriptor.getName(), (double) value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, double value) throws IOException {
        return this.add(descriptor.getName(), value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        return this.add(descriptor.getName(), value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        return this.add(descriptor.getName(), value);
    }

    @Override
    public final ObjectEncoderContext inline(Object obj) throws IOException {
        if (obj == null) {
            return this;
        }
        ObjectEncoder enc = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        (enc != null ? enc : this.objectEncoder).encode(obj, this);
        return this;
    }

    /**
     * Nested contexts are refused with an EncodingException; an encoder can still write a
     * sub-object as a field value through add(name, obj).
     */
    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        throw new EncodingException(SG.d(""));
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor descriptor) throws IOException {
        throw new EncodingException(SG.d(""));
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        // The float widens to double on its way to JsonWriter, with the same widened text as the
        // descriptor variant.
        this.checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        this.checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        this.checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        this.checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        this.checkOpen();
        // A null array becomes JSON null, because JsonWriter.value(String) writes null for a null
        // string.
        this.writer.value(bytes == null ? null : Base64.encodeToString(bytes, 2));
        return this;
    }
}
