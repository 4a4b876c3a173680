/*
 * A parcelable request for Play Services' service broker, written as numbered fields inside one
 * outer header. Field 1 is the fixed value 6, followed by the service id, client version, package,
 * accessor binder, scopes, extras, the two feature arrays and the attribution tag. The accessor
 * and extras are skipped entirely when they are null; null arrays and strings are handled by
 * ParcelWriter's helpers.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.compat.TimedKey;
import app.parcel.BaseParcelable;
import app.util.ParcelWriter;

/**
 * What a client asks Play Services' service broker for: its service id, the client's version and
 * package, the scopes and account accessor, extras and the features it knows (only ever sent).
 */
public final class FetchResult extends BaseParcelable {
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final String attributionTag;
    /**
     * These fields are not final, so a caller can fill them after construction and before the
     * object is written.
     */
    public Parcelable[] scopes;
    public Bundle extras;
    public IBinder accessor;
    public TimedKey[] requestedFeatures;
    public TimedKey[] apiFeatures;

    public FetchResult(int serviceId, int clientVersion, String packageName, String attributionTag) {
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeShortPair(parcel, 1, 4);
        // Field 1 always holds 6 rather than a constructor value, so every request carries the
        // same number there.
        parcel.writeInt(6);
        ParcelWriter.writeShortPair(parcel, 2, 4);
        parcel.writeInt(serviceId);
        ParcelWriter.writeShortPair(parcel, 3, 4);
        parcel.writeInt(clientVersion);
        ParcelWriter.writeString(parcel, 4, packageName);
        if (accessor != null) {
            int at = ParcelWriter.beginHeader(5, parcel);
            // writeStrongBinder gives the receiving process a live reference to the accessor
            // object.
            parcel.writeStrongBinder(accessor);
            ParcelWriter.finishHeader(at, parcel);
        }
        ParcelWriter.writeParcelableArray(parcel, 6, scopes, flags);
        if (extras != null) {
            int at = ParcelWriter.beginHeader(7, parcel);
            parcel.writeBundle(extras);
            ParcelWriter.finishHeader(at, parcel);
        }
        // The ids jump from 7 to 10 and from 11 to 15; the gaps are never written.
        ParcelWriter.writeParcelableArray(parcel, 10, requestedFeatures, flags);
        ParcelWriter.writeParcelableArray(parcel, 11, apiFeatures, flags);
        ParcelWriter.writeString(parcel, 15, attributionTag);
        ParcelWriter.finishHeader(header, parcel);
    }
}
