/*
 * Immutable record of a time span with a SeriesValue scope, an optional count and label, a list of
 * entries and optional Attributes. Equality and hashing cover all seven fields in the same order.
 */
package app.snapshot;

import com.apkhardener.SG;

import java.util.ArrayList;

public final class TrackedItem extends SeriesKey {
    /**
     * Start and end are compared and hashed as raw longs; nothing checks that start comes before
     * end.
     */
    public final long startMillis;
    public final long endMillis;

    /**
     * Must be non-null, because equals and hashCode call its methods directly.
     */
    public final SeriesValue scope;

    public final Integer count;

    public final String label;

    /**
     * Compared with ArrayList.equals, so element order matters; like scope, it must be non-null.
     */
    public final ArrayList entries;

    public final Attributes extra;

    public TrackedItem(long startMillis, long endMillis, SeriesValue scope, Integer count, String label, ArrayList entries, Attributes extra) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.scope = scope;
        this.count = count;
        this.label = label;
        this.entries = entries;
        this.extra = extra;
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
        if (o instanceof SeriesKey) {
            TrackedItem that = (TrackedItem) (SeriesKey) o;
            // The cheap primitive comparisons run first, so most unequal pairs stop before the
            // list is compared.
            if (startMillis == that.startMillis && endMillis == that.endMillis && scope.equals(that.scope)) {
                Integer integer = count;
                Integer thatInteger = that.count;
                // count, label and extra are compared in a null-safe way, with null equal only to
                // null.
                if (integer == null ? thatInteger == null : integer.equals(thatInteger)) {
                    String string = label;
                    String thatString = that.label;
                    if (string == null ? thatString == null : string.equals(thatString)) {
                        if (entries.equals(that.entries)) {
                            Attributes totalItem = extra;
                            Attributes thatTotalItem = that.extra;
                            if (totalItem == null ? thatTotalItem == null : totalItem.equals(thatTotalItem)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        long j = startMillis;
        // Each long is folded into an int by XORing its high and low halves. Each field hash is
        // then XORed in, and the running total is multiplied by 1000003 before the next field,
        // with null counting as 0. For example, startMillis 0 gives i = 1000003.
        int i = ((int) (j ^ (j >>> 32))) ^ 1000003;
        long j2 = endMillis;
        int hashCode = ((((((i * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ scope.hashCode()) * 1000003) ^ (count == null ? 0 : count.hashCode())) * 1000003;
        String string = label;
        int hashCode2 = ((((hashCode ^ (string == null ? 0 : string.hashCode())) * 1000003) ^ entries.hashCode()) * 1000003) ^ (extra == null ? 0 : extra.hashCode());
        return hashCode2;
    }

    @Override
    public final String toString() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // All seven fields appear in declaration order between SG.d separators, and null fields
        // print as "null".
        return new StringBuilder(SG.d("")).append(startMillis).append(SG.d("")).append(endMillis).append(SG.d("")).append(scope).append(SG.d("")).append(count).append(SG.d("")).append(label).append(SG.d("")).append(entries).append(SG.d("")).append(extra).append("").toString();
    }
}
