/*
 * Writes an id, an account, an int of flags and a sign-in account into a Parcel as fields 1 to 4.
 * The fields sit inside a block opened with 20293. A ParcelCreator built with 12 reads the object
 * back.
 */
package app.connection;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.parcel.ParcelCreator;
import app.util.ParcelWriter;

import com.apkhardener.SG;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Parcelable pairing an account with a sign-in account.
 */
public final class AccountRequest extends BaseParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR;
    public final int id;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        CREATOR = new ParcelCreator(12);
    }

    public AccountRequest(int id, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.id = id;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    /**
     * parcelFlags is passed on to the two nested parcelable writes. The flags field is written
     * separately, as the value of field 3.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        int header = ParcelWriter.beginHeader(20293, parcel);
        int value = id;
        // Int fields are preceded by a field-number/size pair. The account and the sign-in account
        // go through writeParcelable with their field numbers 2 and 4.
        ParcelWriter.writeShortPair(parcel, 1, 4);
        parcel.writeInt(value);
        ParcelWriter.writeParcelable(parcel, 2, account, parcelFlags);
        value = flags;
        ParcelWriter.writeShortPair(parcel, 3, 4);
        parcel.writeInt(value);
        ParcelWriter.writeParcelable(parcel, 4, signInAccount, parcelFlags);
        ParcelWriter.finishHeader(header, parcel);
    }
}
