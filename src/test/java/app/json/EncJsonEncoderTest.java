/*
 * Drives JsonValueWriter directly with an EncoderRegistry's encoder maps, fallback encoder and
 * null setting, writing one value into a StringWriter. The tests cover maps, lists and a
 * registered object nested inside a registered object, a Date written in DateEncoder's UTC format,
 * null fields dropped only when ignoreNulls is set, and an unregistered class failing through the
 * fallback encoder.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON data encoder (app.json): registered objects, nested values, dates, the fallback. */
@RunWith(RobolectricTestRunner.class)
public class EncJsonEncoderTest {

    static final class Box {
        final String name;
        final long size;
        final Object inner;
        final Date when;

        Box(String name, long size, Object inner, Date when) {
            this.name = name;
            this.size = size;
            this.inner = inner;
            this.when = when;
        }
    }

    static final class Unregistered {
    }

    /**
     * Adds the four fields in declaration order, and the JSON keys come out in that same order;
     * size goes through the long overload, the other fields through the Object overload.
     */
    static final ObjectEncoder<Box> BOX_ENCODER = new ObjectEncoder<Box>() {
        @Override
        public void encode(Box box, ObjectEncoderContext ctx) throws IOException {
            ctx.add(FieldDescriptor.of("name"), box.name);
            ctx.add(FieldDescriptor.of("size"), box.size);
            ctx.add(FieldDescriptor.of("inner"), box.inner);
            ctx.add(FieldDescriptor.of("when"), box.when);
        }
    };

    /**
     * The writer is built from the registry's own maps, fallback and flag; flushing makes sure
     * everything written has reached the StringWriter before it is read.
     */
    private static String write(EncoderRegistry registry, Object value) throws IOException {
        StringWriter out = new StringWriter();
        JsonValueWriter writer = new JsonValueWriter(out, registry.encoders, registry.classEncoders,
                registry.fallbackEncoder, registry.ignoreNulls);
        writer.appendValue(value);
        writer.writer.flush();
        return out.toString();
    }

    @Test
    public void writesRegisteredObjectWithNestedValuesAndUtcDate() throws IOException {
        EncoderRegistry registry = new EncoderRegistry();
        registry.registerEncoder(Box.class, BOX_ENCODER);
        // A LinkedHashMap keeps insertion order, so the expected string can put flag before list.
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("flag", true);
        inner.put("list", Arrays.asList("a", 2, new Box("child", 1, null, null)));
        // 86,400,000 ms is one day after the epoch; the expected text comes from DateEncoder's own
        // format, so only its UTC zone is checked directly.
        Date when = new Date(86_400_000L);

        String json = write(registry, new Box("box", 3, inner, when));

        // The date goes through DateEncoder's UTC format (its pattern is a hidden string).
        String date = DateEncoder.DATE_FORMAT.format(when);
        assertEquals("UTC", DateEncoder.DATE_FORMAT.getTimeZone().getID());
        // The Box inside the list goes through BOX_ENCODER too, and because ignoreNulls is off,
        // its null inner and when are written as null.
        assertEquals("{\"name\":\"box\",\"size\":3,\"inner\":{\"flag\":true,\"list\":[\"a\",2,"
                + "{\"name\":\"child\",\"size\":1,\"inner\":null,\"when\":null}]},\"when\":\"" + date + "\"}",
                json);
    }

    @Test
    public void skipsNullsOnlyWhenAsked() throws IOException {
        EncoderRegistry registry = new EncoderRegistry();
        registry.registerEncoder(Box.class, BOX_ENCODER);
        // With ignoreNulls set, the null inner and when fields are dropped and only name and size
        // are left; a size of zero is still written.
        registry.ignoreNulls = true;
        assertEquals("{\"name\":\"n\",\"size\":0}", write(registry, new Box("n", 0, null, null)));
    }

    @Test
    public void unregisteredObjectFailsThroughTheFallbackEncoder() {
        EncoderRegistry registry = new EncoderRegistry();
        EncodingException e = assertThrows(EncodingException.class, () -> write(registry, new Unregistered()));
        // The fallback's message ends with the class's canonical name, here
        // app.json.EncJsonEncoderTest.Unregistered.
        assertTrue(e.getMessage().endsWith(Unregistered.class.getCanonicalName()));
    }
}
