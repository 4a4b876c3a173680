/*
 * Writes an optional Parcelable behind an int presence marker, reads it back, and checks that a
 * parcel has no unread bytes left. writeParcelable and readParcelable form a pair: whatever one
 * writes at a position, the other must read at the same position.
 */
package app.parcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.apkhardener.SG;

import app.camera3.Utils;

public abstract class ParcelUtils {
    /**
     * Always 0.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        ParcelUtils.class.getClassLoader();
    }

    /**
     * Reads the marker written by writeParcelable: 0 means null, and any other value hands the
     * parcel to creator, which must consume exactly what writeToParcel wrote.
     */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /**
     * Throws BadParcelableException when dataAvail is positive and puts the leftover byte count in
     * the message; for example, 4 unread bytes after the last field means the reader and writer
     * disagree on the layout.
     */
    public static void enforceFullyRead(Parcel parcel) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(Utils.concatIntString(dataAvail, SG.d("")));
        }
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // Null is written as the single int 0, so readParcelable can return null without calling a
        // creator.
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Marker 1 comes before the object's own data, and writeToParcel gets flags 0.
        parcelable.writeToParcel(parcel, 0);
    }
}
