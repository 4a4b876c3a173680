/*
 * Carries the sign-in service's reply as a parcelable, with a version, a result and an account
 * written as numbered fields 1 to 3 between a begin-header call and a finish-header call.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.ErrorResult;
import app.connection.AccountAccessRequest;
import app.parcel.BaseParcelable;
import app.parcel.ParcelCreator;
import app.util.ParcelWriter;

/** The sign-in service's answer: the result and, on success, the resolved account. */
public final class ConnectionResponse extends BaseParcelable {
    public static final Parcelable.Creator<ConnectionResponse> CREATOR = new ParcelCreator(18);
    public final int version;
    public final ErrorResult result;
    public final AccountAccessRequest account;

    public ConnectionResponse(int version, ErrorResult result, AccountAccessRequest account) {
        this.version = version;
        this.result = result;
        this.account = account;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a position that finishHeader needs, so every field write must sit
        // between these two calls.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeShortPair(parcel, 1, 4);
        parcel.writeInt(version);
        // The caller's flags are passed on, so nested parcelables write with the same flags.
        ParcelWriter.writeParcelable(parcel, 2, result, flags);
        ParcelWriter.writeParcelable(parcel, 3, account, flags);
        ParcelWriter.finishHeader(header, parcel);
    }
}
