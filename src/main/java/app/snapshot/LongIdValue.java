/*
 * Wraps one long and can parse it from a JSON object read through a BufferedReader, where the
 * number may be written as a JSON number or as a string. Equality, hash and text depend only on
 * that long.
 */
package app.snapshot;

import android.util.JsonReader;
import android.util.JsonToken;

import com.apkhardener.SG;

import java.io.BufferedReader;
import java.io.IOException;

public final class LongIdValue {
    public final long value;

    public LongIdValue(long value) {
        this.value = value;
    }

    /**
     * Scans the top-level object's members in order, returns on the first member whose name
     * matches SG.d, and skips every other value. Throws IOException when no member matches, and
     * NumberFormatException when a string value is not a valid long.
     */
    public static LongIdValue fromJson(BufferedReader in) throws IOException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        JsonReader jsonReader = new JsonReader(in);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (nextName.equals(SG.d(""))) {
                    // "42" and 42 both give value 42.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        // Returning here leaves the rest of the object unread; the finally block
                        // still closes the JsonReader, which also closes in.
                        return new LongIdValue(Long.parseLong(jsonReader.nextString()));
                    }
                    return new LongIdValue(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            // Reached only after every member was skipped without a match.
            throw new IOException(SG.d(""));
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object o) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        if (o == this) {
            return true;
        }
        if (o instanceof LongIdValue) {
            LongIdValue that = (LongIdValue) o;
            if (value == that.value) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        long j = value;
        // Folds the high 32 bits into the low ones, then XORs with 1000003; for example, value 1
        // gives 1 ^ 1000003 = 1000002.
        return ((int) (j ^ (j >>> 32))) ^ 1000003;
    }

    @Override
    public final String toString() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // Prints value after an SG.d prefix.
        return new StringBuilder(SG.d("")).append(value).append("").toString();
    }
}
