/*
 * Encodes an ML Kit image event through the encoder map that EncoderRegistry.KIND_ONE fills, and
 * records each field under its Tagged number so that nested messages become nested maps. The first
 * test builds a CaptureResolver with system info and an image record, wraps it in a RequestBundle,
 * and checks fields 1, 2 and 50 and the numbers inside them. The second test checks a never-sent
 * message's shared throwing encoder and the registry's fallback.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.config.ConfigModel;
import app.util.ChainedValues;
import app.util.ReferenceHolder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ML Kit image event through the live encoders that EncoderRegistry registers: each value lands
 * on the field number its descriptor's Tagged property names, and the never-sent messages' encoders
 * throw. (ProtoDataWriter itself can't start here: its charset name is a hidden string.)
 */
@RunWith(RobolectricTestRunner.class)
public class EncImageEventEncodingTest {

    /**
     * The class-to-encoder map taken from the configured ChainedValues; Recorder looks nested
     * values up here, so configure must fill it before each test.
     */
    private HashMap encoders;

    /** Records what an encoder adds, by field number, encoding registered messages nested. */
    final class Recorder implements ObjectEncoderContext {
        /**
         * A TreeMap keeps the fields sorted by number, which lets the test compare the key order
         * directly with 1, 2, 50.
         */
        final Map<Integer, Object> fields = new TreeMap<>();

        /**
         * Every descriptor passed in must carry a Tagged property, because its tag() is the map
         * key.
         */
        private int tag(FieldDescriptor field) {
            return ((Tagged) field.getProperty(Tagged.class)).tag();
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
            // A value whose exact class has a registered encoder is encoded into a fresh Recorder
            // and stored as that Recorder's map; strings, enums and boxed numbers have no entry
            // and are stored as they are.
            ObjectEncoder nested = value == null ? null : (ObjectEncoder) encoders.get(value.getClass());
            if (nested != null) {
                Recorder inner = new Recorder();
                nested.encode(value, inner);
                value = inner.fields;
            }
            // Null values are skipped, so a field left null gets no key; the test's info.get(3)
            // check relies on this.
            if (value != null) {
                fields.put(tag(field), value);
            }
            return this;
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, long value) {
            // A primitive long field lands as a boxed Long, which is why the timestamp is compared
            // with 12L.
            fields.put(tag(field), value);
            return this;
        }

        /**
         * These overloads throw, so any call to them fails the test; the int fields such as width
         * (640) therefore have to arrive through the Object overload, as boxed Integers.
         */
        @Override public ObjectEncoderContext add(String n, Object v) { throw new UnsupportedOperationException(); }
        @Override public ObjectEncoderContext add(String n, double v) { throw new UnsupportedOperationException(); }
        @Override public ObjectEncoderContext add(String n, int v) { throw new UnsupportedOperationException(); }
        @Override public ObjectEncoderContext add(String n, long v) { throw new UnsupportedOperationException(); }
        @Override public ObjectEncoderContext add(String n, boolean v) { throw new UnsupportedOperationException(); }
        @Override public ObjectEncoderContext add(FieldDescriptor f, float v) { throw new UnsupportedOperationException(); }
        @Override public ObjectEncoderContext add(FieldDescriptor f, double v) { throw new UnsupportedOperationException(); }
        @Override public ObjectEncoderContext add(FieldDescriptor f, int v) { throw new UnsupportedOperationException(); }
        @Override public ObjectEncoderContext add(FieldDescriptor f, boolean v) { throw new UnsupportedOperationException(); }
        @Override public ObjectEncoderContext inline(Object v) { throw new UnsupportedOperationException(); }
        @Override public ObjectEncoderContext nested(String n) { throw new UnsupportedOperationException(); }
        @Override public ObjectEncoderContext nested(FieldDescriptor f) { throw new UnsupportedOperationException(); }
    }

    @Before
    public void configure() {
        // configure fills the ChainedValues, and its label field then holds the class-to-encoder
        // map.
        ChainedValues config = new ChainedValues(0);
        EncoderRegistry.KIND_ONE.configure(config);
        encoders = (HashMap) config.label;
    }

    @Test
    public void imageEventFieldsCarryTheirDescriptorsTags() throws IOException {
        ConfigModel image = new ConfigModel();
        image.timestamp = 12L;
        image.source = SourceKind.NV21;
        image.level = LevelKind.LEVEL_2;
        image.width = 640;
        image.depth = 4096;
        image.height = 480;
        image.count = 90;
        ReferenceHolder system = new ReferenceHolder();
        system.appId = "com.example";
        system.appVersion = "1.2";
        // ImmutableList is set up before its subclass, as ModelRunnable does before the language list.
        assertEquals(0, ImmutableList.EMPTY_ITERATOR.size);
        // A one-element list of size 1; field 8 must come out equal to this list.
        system.consent = new RegularImmutableList(new Object[] {"en-US"}, 1);
        system.testFlag = true;
        system.sampleRate = 10;
        // The event's second, instance and fourth values become fields 1, 2 and 50 of the encoded
        // bundle, as the assertions below show.
        app.sync.CaptureResolver event = new app.sync.CaptureResolver(5, false);
        event.second = new RequestInfo(system);
        event.instance = EventKey.INPUT_IMAGE_CONSTRUCTION;
        event.fourth = new EventRecord(image);

        Recorder out = new Recorder();
        ((ObjectEncoder) encoders.get(RequestBundle.class)).encode(new RequestBundle(event), out);

        // toArray follows the TreeMap's ascending key order, so this checks both which fields are
        // present and their order.
        assertEquals(Arrays.asList(1, 2, 50), Arrays.asList(out.fields.keySet().toArray()));
        assertSame(EventKey.INPUT_IMAGE_CONSTRUCTION, out.fields.get(2));
        Map info = (Map) out.fields.get(1);
        assertEquals("com.example", info.get(1));
        assertEquals("1.2", info.get(2));
        assertEquals(system.consent, info.get(8));
        assertEquals(true, info.get(11));
        assertEquals(10, info.get(13));
        // No field 3 was recorded; because null values are skipped, a system value left unset
        // produces no key.
        assertNull(info.get(3));
        Map record = (Map) out.fields.get(50);
        assertEquals(12L, record.get(1));
        assertSame(SourceKind.NV21, record.get(2));
        assertSame(LevelKind.LEVEL_2, record.get(3));
        assertEquals(640, record.get(4));
        assertEquals(4096, record.get(5));
        assertEquals(480, record.get(6));
        assertEquals(90, record.get(7));
    }

    @Test
    public void neverSentMessagesFailWithTheirEncodersException() {
        // EncoderSlot14 maps to the shared ThrowingEncoderGroup13 instance, and encoding one fails
        // with ClassCastException instead of writing anything.
        ObjectEncoder encoder = (ObjectEncoder) encoders.get(EncoderSlot14.class);
        assertSame(ThrowingEncoderGroup13.INSTANCE, encoder);
        assertThrows(ClassCastException.class, () -> encoder.encode(new EncoderSlot14(), new Recorder()));
        // The registry's fallback, for a class with no encoder, throws the library's exception.
        assertThrows(EncodingException.class,
                () -> MapEntryEncoder.throwingEncoder.encode(new Object(), new Recorder()));
    }
}
