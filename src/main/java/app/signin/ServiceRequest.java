/*
 * Sends the sign-in client's request as a parcelable: field 1 is the version and field 2 the
 * nested account request, and no creator is declared.
 */
package app.signin;

import android.os.Parcel;

import app.connection.AccountRequest;
import app.parcel.BaseParcelable;
import app.util.ParcelWriter;

/** What the sign-in client asks the sign-in service for (only ever sent). */
public final class ServiceRequest extends BaseParcelable {
    public final int version;
    public final AccountRequest request;

    public ServiceRequest(int version, AccountRequest request) {
        this.version = version;
        this.request = request;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        // The pair for field 1 is written right before its int value, so the two writes must stay
        // together and in this order.
        ParcelWriter.writeShortPair(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeParcelable(parcel, 2, request, flags);
        ParcelWriter.finishHeader(header, parcel);
    }
}
