/*
 * Parcelable reply to a service request. It holds extras, an array of TimedKey, an int version and
 * a ConnectionInfo. PostInitCallback reads it through CREATOR when a transaction with code 3
 * arrives. writeToParcel writes these as numbered fields 1 to 4 between one beginHeader and
 * finishHeader pair.
 */
package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.compat.TimedKey;
import app.parcel.ParcelCreator;
import app.parcel.BaseParcelable;
import app.util.ParcelWriter;
import com.apkhardener.SG;

public final class GetServiceResponse extends BaseParcelable {
    public static final Parcelable.Creator<GetServiceResponse> CREATOR;
    public ConnectionInfo telemetryConfig;
    public Bundle extras;
    public TimedKey[] features;
    public int version;

    static {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        CREATOR = new ParcelCreator(15);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        // The value from beginHeader is passed back to finishHeader after the last field, so every
        // field write must sit between the two calls.
        int header = ParcelWriter.beginHeader(20293, parcel);
        Bundle bundle = this.extras;
        // A null extras writes nothing for field 1, while the other three fields are always
        // written.
        if (bundle != null) {
            int bundleHeader = ParcelWriter.beginHeader(1, parcel);
            parcel.writeBundle(bundle);
            ParcelWriter.finishHeader(bundleHeader, parcel);
        }
        ParcelWriter.writeParcelableArray(parcel, 2, this.features, flags);
        int currentVersion = this.version;
        // Field 3 is written by hand: writeShortPair with 4 comes before the raw int version.
        ParcelWriter.writeShortPair(parcel, 3, 4);
        parcel.writeInt(currentVersion);
        ParcelWriter.writeParcelable(parcel, 4, this.telemetryConfig, flags);
        ParcelWriter.finishHeader(header, parcel);
    }
}
