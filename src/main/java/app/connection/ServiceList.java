/*
 * Parcelable id plus a list, written as int field 1 and list field 2 inside a block opened with
 * 20293. Its ParcelCreator is built with 10.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.parcel.ParcelCreator;
import app.util.ParcelWriter;

import com.apkhardener.SG;

import java.util.List;

/**
 * Parcelable list of items with an id.
 */
public final class ServiceList extends BaseParcelable {
    public static final Parcelable.Creator<ServiceList> CREATOR;
    public final int id;
    /**
     * Not final, unlike id, so the list can be replaced after construction.
     */
    public List items;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        CREATOR = new ParcelCreator(10);
    }

    public ServiceList(int id, List items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        int header = ParcelWriter.beginHeader(20293, parcel);
        int value = id;
        ParcelWriter.writeShortPair(parcel, 1, 4);
        parcel.writeInt(value);
        // The list is written as field 2 without the flags argument.
        ParcelWriter.writeParcelableList(parcel, 2, items);
        ParcelWriter.finishHeader(header, parcel);
    }
}
