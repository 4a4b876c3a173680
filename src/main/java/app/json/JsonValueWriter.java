package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.lifecycle.u_2;

import com.apkhardener.SG;

import encoder.EncodingException;
import encoder.FieldDescriptor;
import encoder.ObjectEncoder;
import encoder.ObjectEncoderContext;
import encoder.ValueEncoderContext;
import encoder.ValueWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueWriter {

    public final JsonWriter writer;
    public final Map valueEncoders;
    public final Map fallbackValueEncoders;
    public final ObjectEncoder objectEncoder;
    public final boolean skipNulls;
    public final boolean writable = true;

    public JsonValueWriter(Writer out, Map valueEncoders, Map fallbackValueEncoders, ObjectEncoder objectEncoder, boolean skipNulls) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        this.writer = new JsonWriter(out);
        this.valueEncoders = valueEncoders;
        this.fallbackValueEncoders = fallbackValueEncoders;
        this.objectEncoder = objectEncoder;
        this.skipNulls = skipNulls;
    }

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
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                this.checkOpen();
                jw.value(Base64.encodeToString(bytes, 2));
            } else {
                jw.beginArray();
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
                    for (Number n : (Number[]) obj) this.appendValue(n);
                } else {
                    for (Object o : (Object[]) obj) this.appendValue(o);
                }
                jw.endArray();
            }
            return this;
        }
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

        ObjectEncoder valueEnc = (ObjectEncoder) this.valueEncoders.get(obj.getClass());
        if (valueEnc != null) { jw.beginObject(); valueEnc.encode(obj, this); jw.endObject(); return this; }

        ValueEncoderContext fallbackEnc = (ValueEncoderContext) this.fallbackValueEncoders.get(obj.getClass());
        if (fallbackEnc != null) { fallbackEnc.encode(obj, this); return this; }

        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            this.checkOpen(); jw.value(name); return this;
        }

        jw.beginObject(); this.objectEncoder.encode(obj, this); jw.endObject(); return this;
    }

    @Override
    public final ValueWriter add(String str) throws IOException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        this.checkOpen(); this.writer.value(str); return this;
    }

    @Override
    public final ValueWriter add(boolean b) throws IOException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        this.checkOpen(); this.writer.value(b); return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        String name = descriptor.name;
        this.checkOpen();
        JsonWriter jw = this.writer;
        jw.name(name);
        this.checkOpen();
        jw.value(value);
        return this;
    }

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

    public final void checkOpen() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        if (!this.writable) u_2.r(SG.d(""));
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException {
        return this.appendField(descriptor.name, obj);
    }
}
