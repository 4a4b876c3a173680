/*
 * Parcelable value pairing a string key with a timestamp and a sequence number. resolveTimestamp
 * gives the timestamp unless it is -1, in which case it gives the sequence, and equals, hashCode,
 * toString and writeToParcel all use that resolved value. So TimedKey("a", 5) and TimedKey(-1,
 * "a", 5) are equal: both resolve to 5.
 */
package app.compat;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelWriter;

import com.apkhardener.SG;

import java.util.Arrays;

import app.parcel.ParcelCreator;
import app.objects.ToStringHelper;
import app.parcel.BaseParcelable;

public final class TimedKey extends BaseParcelable {
    public final String key;
    public final int sequence;
    public final long timestamp;

    public static final Parcelable.Creator<TimedKey> CREATOR = new ParcelCreator(7);

    /**
     * Sequence is set to -1, so a timestamp of -1 resolves to -1.
     */
    public TimedKey(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
        this.sequence = -1;
    }

    public TimedKey(long timestamp, String key, int sequence) {
        this.key = key;
        this.sequence = sequence;
        this.timestamp = timestamp;
    }

    public final long resolveTimestamp() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        long l = this.timestamp;
        return l == -1 ? this.sequence : l;
    }

    @Override
    public final boolean equals(Object other) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        if (!(other instanceof TimedKey)) {
            return false;
        }
        TimedKey that = (TimedKey) other;
        // A null key matches only another null key.
        return        ((this.key != null && this.key.equals(that.key))
                        || (this.key == null && that.key == null))
                && this.resolveTimestamp() == that.resolveTimestamp();
    }

    @Override
    public final int hashCode() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        return Arrays.hashCode(new Object[] { this.key, Long.valueOf(this.resolveTimestamp()) });
    }

    @Override
    public final String toString() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        ToStringHelper s = new ToStringHelper(this);
        s.add(SG.d(""), this.key);
        s.add(SG.d(""), Long.valueOf(this.resolveTimestamp()));
        return s.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        // The raw sequence goes in field 2 and the resolved time in field 3, so (-1, "a", 5)
        // writes 5 in both.
        int off = ParcelWriter.beginHeader(20293, out);
        ParcelWriter.writeString(out, 1, this.key);
        long ts = this.resolveTimestamp();
        ParcelWriter.writeShortPair(out, 2, 4);
        out.writeInt(this.sequence);
        ParcelWriter.writeShortPair(out, 3, 8);
        out.writeLong(ts);
        ParcelWriter.finishHeader(off, out);
    }

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
    }

}
