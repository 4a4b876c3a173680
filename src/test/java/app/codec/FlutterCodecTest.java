/*
 * Round-trips a sample map and a list through StandardCodec, and the same map through
 * JsonMessageCodec. Decoding always reads from sent(), which copies only the bytes written, as the
 * Dart side receives them. The standard codec's checks cover its leading type and size bytes,
 * typed arrays and a 300-character string. The JSON codec's checks cover a JSONObject result,
 * quote escaping and a null message.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlutterCodecTest {
    /** What the Dart side receives: the bytes written up to the buffer's position. */
    static ByteBuffer sent(ByteBuffer message) {
        // The encoder leaves position at the end of what it wrote, so the copy is exactly that
        // many bytes long.
        ByteBuffer copy = ByteBuffer.allocate(message.position());
        // Flipping sets the limit to the written length and rewinds to 0, so put copies only
        // written bytes. The second flip readies the copy for reading from 0; without it the
        // decoder would start at the end.
        message.flip();
        copy.put(message);
        copy.flip();
        return copy;
    }

    /**
     * The nine entries cover a non-ASCII string, an int, a long, a double, both booleans, a null,
     * bytes and a mixed list.
     */
    static Map<String, Object> sample() {
        Map<String, Object> map = new HashMap<>();
        map.put("s", "héllo");
        map.put("i", 42);
        // 2^40 does not fit in an int, so it stays a Long through the round trip.
        map.put("l", 1L << 40);
        map.put("d", 2.5);
        map.put("t", true);
        map.put("f", false);
        map.put("n", null);
        map.put("b", new byte[] {1, 2, (byte) 0xff});
        map.put("list", new ArrayList<>(Arrays.asList(1, "two", 3.0)));
        return map;
    }

    @Test
    public void standardCodecRoundTripsValues() {
        ByteBuffer encoded = StandardCodec.INSTANCE.encodeMessage(sample());
        // A map of 9 entries: type byte 13, then the size.
        assertEquals(13, encoded.get(0));
        assertEquals(9, encoded.get(1));
        Map<?, ?> decoded = (Map<?, ?>) StandardCodec.INSTANCE.decodeMessage(sent(encoded));
        assertEquals("héllo", decoded.get("s"));
        assertEquals(42, decoded.get("i"));
        assertEquals(1L << 40, decoded.get("l"));
        assertEquals(2.5, decoded.get("d"));
        assertEquals(true, decoded.get("t"));
        assertEquals(false, decoded.get("f"));
        // A null value must come back as a present key, not as a missing one.
        assertTrue(decoded.containsKey("n"));
        assertNull(decoded.get("n"));
        assertArrayEquals(new byte[] {1, 2, (byte) 0xff}, (byte[]) decoded.get("b"));
        assertEquals(Arrays.asList(1, "two", 3.0), decoded.get("list"));
        // Typed arrays keep their alignment; sizes of 254 and more take the longer size forms.
        List<Object> big = new ArrayList<>();
        big.add(new double[] {1.5, -2});
        big.add(new int[] {7, 8, 9});
        // 300 is past the 254 threshold, so the string's size takes the longer form.
        big.add(new String(new char[300]).replace('\0', 'x'));
        List<?> back = (List<?>) StandardCodec.INSTANCE.decodeMessage(sent(StandardCodec.INSTANCE.encodeMessage(big)));
        assertArrayEquals(new double[] {1.5, -2}, (double[]) back.get(0), 0);
        assertArrayEquals(new int[] {7, 8, 9}, (int[]) back.get(1));
        assertEquals(300, ((String) back.get(2)).length());
    }

    @Test
    public void jsonCodecRoundTripsValues() throws Exception {
        ByteBuffer encoded = JsonMessageCodec.INSTANCE.encodeMessage(sample());
        JSONObject decoded = (JSONObject) JsonMessageCodec.INSTANCE.decodeMessage(sent(encoded));
        assertEquals("héllo", decoded.getString("s"));
        assertEquals(42, decoded.getInt("i"));
        assertEquals(1L << 40, decoded.getLong("l"));
        assertEquals(2.5, decoded.getDouble("d"), 0);
        assertTrue(decoded.getBoolean("t"));
        assertEquals(JSONObject.NULL, decoded.get("n"));
        JSONArray bytes = decoded.getJSONArray("b");
        // Byte 0xff is written as a signed byte, so the JSON array holds -1.
        assertEquals(-1, bytes.getInt(2));
        assertEquals("two", decoded.getJSONArray("list").getString(1));
        assertEquals("a\"b", JsonMessageCodec.INSTANCE.decodeMessage(sent(JsonMessageCodec.INSTANCE.encodeMessage("a\"b"))));
        // A null message encodes to no buffer at all.
        assertNull(JsonMessageCodec.INSTANCE.encodeMessage(null));
    }
}
