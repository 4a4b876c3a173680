/*
 * Checks that the log request types compare, hash and print by value. It also checks that
 * LongIdValue.fromJson reads the wait value from a response, as a number or as a numeric string,
 * while skipping other fields, nested objects included. A response without the wait field makes
 * fromJson throw IOException.
 */
package app.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The upload's log request record and the parsing of the server's log response. */
@RunWith(RobolectricTestRunner.class)
public class EncLogRecordsTest {

    private static TrackedItem request(String event) {
        // Every argument is fixed except the second event id, so two calls with the same event
        // build equal records and calls with different events build unequal ones.
        return new TrackedItem(1000L, 20L, new CompositeValue(PrimaryKey.ANDROID_FIREBASE, null), 4, null,
                new ArrayList<>(Arrays.asList("e1", event)), Attributes.DEFAULT);
    }

    @Test
    public void logRequestRoundTripsByValue() {
        TrackedItem a = request("e2");
        TrackedItem b = request("e2");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(a.toString(), b.toString());
        assertNotEquals(a, request("e3"));
        // CompositeValue equality also depends on its PrimaryKey: the same null second part with a
        // different key is not equal.
        assertNotEquals(new CompositeValue(PrimaryKey.UNKNOWN, null), new CompositeValue(PrimaryKey.ANDROID_FIREBASE, null));
    }

    private static LongIdValue parse(String json) throws IOException {
        return LongIdValue.fromJson(new BufferedReader(new StringReader(json)));
    }

    @Test
    public void logResponseParsesNextRequestWait() throws IOException {
        // The wait's field name is a hidden string, so it reads as "" here.
        assertEquals(new LongIdValue(5000L), parse("{\"other\":{\"x\":1},\"\":5000}"));
        assertEquals(5000L, parse("{\"\":\"5000\"}").value);
        assertThrows(IOException.class, () -> parse("{\"other\":1}"));
    }
}
