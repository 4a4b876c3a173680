/*
 * Immutable value that pairs a PrimaryKey with a SecondaryKey and builds its equality, hash and
 * text from both fields; either field may be null.
 */
package app.snapshot;

import com.apkhardener.SG;

public final class CompositeValue extends SeriesValue {
    public final PrimaryKey first;
    public final SecondaryKey second;

    public CompositeValue(PrimaryKey first, SecondaryKey second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Two instances are equal when both fields match, and a null field matches only null.
     */
    @Override
    public final boolean equals(Object o) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        if (o == this) {
            return true;
        }
        if (o instanceof SeriesValue) {
            SeriesValue that = (SeriesValue) o;
            PrimaryKey primaryKey = first;
            if (primaryKey == null ? ((CompositeValue) that).first == null : primaryKey.equals(((CompositeValue) that).first)) {
                SecondaryKey secondaryKey = second;
                if (secondaryKey == null ? ((CompositeValue) that).second == null : secondaryKey.equals(((CompositeValue) that).second)) {
                    return true;
                }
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
        // Mixes the two field hashes with the multiplier 1000003 and counts null as 0; for
        // example, both fields null gives ((0 ^ 1000003) * 1000003) ^ 0. Because the first hash is
        // multiplied before the XOR, field order affects the result.
        int hashCode = ((first == null ? 0 : first.hashCode()) ^ 1000003) * 1000003;
        SecondaryKey secondaryKey = second;
        return hashCode ^ (secondaryKey != null ? secondaryKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // The two fields' text appears between SG.d separators, and null fields print as "null".
        return new StringBuilder(SG.d("")).append(first).append(SG.d("")).append(second).append("").toString();
    }
}
