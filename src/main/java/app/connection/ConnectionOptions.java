/*
 * Id, two booleans and two ints written to a Parcel as int fields 1 to 5, inside a block opened
 * with 20293. A ParcelCreator built with 14 reads them back.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.parcel.ParcelCreator;
import app.util.ParcelWriter;

import com.apkhardener.SG;

/**
 * Parcelable set of connection options.
 */
public final class ConnectionOptions extends BaseParcelable {
    public static final Parcelable.Creator<ConnectionOptions> CREATOR;
    public final int id;
    public final boolean enabled;
    public final boolean secure;
    public final int timeout;
    public final int retries;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        CREATOR = new ParcelCreator(14);
    }

    public ConnectionOptions(int id, boolean enabled, boolean secure, int timeout, int retries) {
        this.id = id;
        this.enabled = enabled;
        this.secure = secure;
        this.timeout = timeout;
        this.retries = retries;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        // Every field here is a 4-byte int slot preceded by its number/size pair, the booleans
        // included.
        int header = ParcelWriter.beginHeader(20293, parcel);
        int value = id;
        ParcelWriter.writeShortPair(parcel, 1, 4);
        parcel.writeInt(value);
        // For example, enabled=true and secure=false write 1 in field 2 and 0 in field 3.
        value = enabled ? 1 : 0;
        ParcelWriter.writeShortPair(parcel, 2, 4);
        parcel.writeInt(value);
        value = secure ? 1 : 0;
        ParcelWriter.writeShortPair(parcel, 3, 4);
        parcel.writeInt(value);
        value = timeout;
        ParcelWriter.writeShortPair(parcel, 4, 4);
        parcel.writeInt(value);
        value = retries;
        ParcelWriter.writeShortPair(parcel, 5, 4);
        parcel.writeInt(value);
        ParcelWriter.finishHeader(header, parcel);
    }
}
