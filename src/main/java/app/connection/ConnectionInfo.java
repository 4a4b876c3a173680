/*
 * A parcelable carrying the telemetry settings that come with a connection, written as numbered
 * fields 1 to 6 inside one outer header. Booleans are written as the ints 1 or 0, and the two int
 * arrays are left out when they are null.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.parcel.ParcelCreator;
import app.util.ParcelWriter;

/**
 * Telemetry settings that Play Services hands over with a connection: the root options, whether
 * calls are logged and timed, which method keys are (or are not) logged, and how many at most.
 */
public final class ConnectionInfo extends BaseParcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ParcelCreator(16);
    public final ConnectionOptions options;
    public final boolean enabled;
    public final boolean timed;
    public final int[] allowed;
    public final int maxAttempts;
    public final int[] blocked;

    public ConnectionInfo(ConnectionOptions options, boolean enabled, boolean timed, int[] allowed, int maxAttempts, int[] blocked) {
        this.options = options;
        this.enabled = enabled;
        this.timed = timed;
        this.allowed = allowed;
        this.maxAttempts = maxAttempts;
        this.blocked = blocked;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The outer header is opened before any field and closed after the last one, so the length
        // it records covers every field written in between.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, options, flags);
        // Each fixed-size field gets a tag carrying its id and a size of 4, then its int value;
        // for example, enabled true becomes id 2, size 4, value 1.
        ParcelWriter.writeShortPair(parcel, 2, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeShortPair(parcel, 3, 4);
        parcel.writeInt(timed ? 1 : 0);
        // A null array writes nothing, not even a tag, so field 4 is absent. A present array gets
        // its own header, which is closed once the array has been written.
        if (allowed != null) {
            int at = ParcelWriter.beginHeader(4, parcel);
            parcel.writeIntArray(allowed);
            ParcelWriter.finishHeader(at, parcel);
        }
        ParcelWriter.writeShortPair(parcel, 5, 4);
        parcel.writeInt(maxAttempts);
        if (blocked != null) {
            int at = ParcelWriter.beginHeader(6, parcel);
            parcel.writeIntArray(blocked);
            ParcelWriter.finishHeader(at, parcel);
        }
        ParcelWriter.finishHeader(header, parcel);
    }
}
