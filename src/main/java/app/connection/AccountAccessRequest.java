/*
 * Carries a request id, an account accessor binder, an error result and two flags across a Parcel.
 * They are written as numbered fields inside a block that beginHeader opens with 20293 and
 * finishHeader closes after the last field. Reading back goes through a ParcelCreator built with
 * 13. Equality first compares the results. It then turns each side's binder into an accessor
 * interface, using the in-process implementation when there is one and a proxy otherwise, and
 * compares the two accessors.
 */
package app.connection;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.parcel.ParcelCreator;
import app.compat.ErrorResult;
import app.util.ParcelWriter;

import com.apkhardener.SG;

/**
 * Parcelable holding an account accessor binder and a result; equality compares the result
 * and the accessors resolved from the binders.
 */
public final class AccountAccessRequest extends BaseParcelable {
    public static final Parcelable.Creator<AccountAccessRequest> CREATOR;
    public final int id;
    public final IBinder accountAccessor;
    public final ErrorResult result;
    public final boolean saveDefault;
    public final boolean resolving;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        CREATOR = new ParcelCreator(13);
    }

    public AccountAccessRequest(int id, IBinder accountAccessor, ErrorResult result, boolean saveDefault, boolean resolving) {
        this.id = id;
        this.accountAccessor = accountAccessor;
        this.result = result;
        this.saveDefault = saveDefault;
        this.resolving = resolving;
    }

    @Override
    public final boolean equals(Object other) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        // A null argument is never equal. The same reference skips every check and falls through
        // to return true.
        if (other != null) {
            if (this != other) {
                if (!(other instanceof AccountAccessRequest)) {
                    return false;
                }
                AccountAccessRequest request = (AccountAccessRequest) other;
                // Results are compared before the binders are touched, so a differing result
                // returns false at once. this.result must not be null here, or equals throws
                // NullPointerException.
                if (!this.result.equals(request.result)) {
                    return false;
                }
                AccountAccessor otherAccessor = null;
                IBinder binder = this.accountAccessor;
                AccountAccessor ownAccessor;
                // A null binder resolves to a null accessor rather than a proxy.
                if (binder == null) {
                    ownAccessor = null;
                } else {
                    int marker = AccountAccessorStub.marker;
                    // queryLocalInterface returns the implementation when the binder lives in this
                    // process. Otherwise the binder is wrapped in a proxy with the same interface
                    // descriptor.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    ownAccessor = local instanceof AccountAccessor ? (AccountAccessor) local
                            : new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 0);
                }

                IBinder otherBinder = request.accountAccessor;
                if (otherBinder != null) {
                    int marker = AccountAccessorStub.marker;
                    IInterface local = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    otherAccessor = local instanceof AccountAccessor ? (AccountAccessor) local
                            : new AccountAccessorProxy(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor", 0);
                }

                // Both resolved accessors must match for the two requests to be equal.
                if (!Preconditions.objectsEqual(ownAccessor, otherAccessor)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        // beginHeader returns a value that finishHeader receives at the end, so every field write
        // must stay between those two calls.
        int header = ParcelWriter.beginHeader(20293, parcel);
        int value = id;
        // Each int field is written as a field-number/size pair, here field 1 with 4 bytes,
        // followed by the raw value.
        ParcelWriter.writeShortPair(parcel, 1, 4);
        parcel.writeInt(value);
        IBinder binder = accountAccessor;
        // Field 2 is left out entirely when there is no binder, rather than written as null.
        if(binder != null) {
            int binderHeader = ParcelWriter.beginHeader(2, parcel);
            parcel.writeStrongBinder(binder);
            ParcelWriter.finishHeader(binderHeader, parcel);
        }

        ParcelWriter.writeParcelable(parcel, 3, result, flags);
        // Booleans travel as the ints 1 or 0, in fields 4 and 5.
        value = saveDefault ? 1 : 0;
        ParcelWriter.writeShortPair(parcel, 4, 4);
        parcel.writeInt(value);
        value = resolving ? 1 : 0;
        ParcelWriter.writeShortPair(parcel, 5, 4);
        parcel.writeInt(value);
        ParcelWriter.finishHeader(header, parcel);
    }
}
