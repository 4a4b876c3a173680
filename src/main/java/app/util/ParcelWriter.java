/*
 * Writes fields into a Parcel, each preceded by a header holding an id and the payload's byte
 * length. Each writer writes nothing, not even a header, for a null value. Otherwise it calls
 * beginHeader, writes the payload, then finishHeader, which goes back and fills in the length.
 * Parcelable arrays and lists write a count, then per item either 0 for null or the item's byte
 * size followed by its data.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.apkhardener.SG;

import java.util.List;

public abstract class ParcelWriter {
    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        // finishHeader needs the exact position returned by beginHeader, and nothing else may be
        // written between the payload and that call.
        int beginHeader = beginHeader(id, parcel);
        parcel.writeByteArray(bytes);
        finishHeader(beginHeader, parcel);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int beginHeader = beginHeader(id, parcel);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(beginHeader, parcel);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int beginHeader = beginHeader(id, parcel);
        parcel.writeString(value);
        finishHeader(beginHeader, parcel);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] strings) {
        if (strings == null) {
            return;
        }
        int beginHeader = beginHeader(id, parcel);
        parcel.writeStringArray(strings);
        finishHeader(beginHeader, parcel);
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        if (parcelables == null) {
            return;
        }
        int beginHeader = beginHeader(id, parcel);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable parcelable = parcelables[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Writes a presence flag, then the item's size ahead of its data.
                int sizePosition = parcel.dataPosition();
                // The 1 is only a placeholder. After the item is written, the code goes back to
                // sizePosition and overwrites it with the item's byte length. Example: an item
                // that writes 12 bytes leaves 12 in that slot.
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - startPosition);
                // Moving back to endPosition is required, or the next item would overwrite this
                // one.
                parcel.setDataPosition(endPosition);
            }
        }
        finishHeader(beginHeader, parcel);
    }

    public static void writeParcelableList(Parcel parcel, int id, List list) {
        Parcelable parcelable;
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        if (list == null) {
            return;
        }
        int beginHeader = beginHeader(id, parcel);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            // Every element is cast to Parcelable, so any other element type throws
            // ClassCastException.
            parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                // List items are written with flags 0, while the array form passes the caller's
                // flags.
                parcelable.writeToParcel(parcel, 0);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        finishHeader(beginHeader, parcel);
    }

    public static int beginHeader(int id, Parcel parcel) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        // 0xFFFF in the upper half marks that the real length follows as a separate int.
        parcel.writeInt(id | 0xFFFF0000);
        // Placeholder for the payload length. The returned position lies just past it, where the
        // payload begins. Example: id 3 gives a first int of 0xFFFF0003.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(int start, Parcel parcel) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        int dataPosition = parcel.dataPosition();
        // start - 4 is the length slot written by beginHeader. Example: start 8 and end 28 store
        // 20 there, then the position returns to 28 so later writes follow the payload.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    public static void writeShortPair(Parcel parcel, int low, int high) {
        // Example: low 5 and high 2 give 0x00020005. low is OR-ed in unmasked, so it must fit in
        // 16 bits.
        parcel.writeInt(low | (high << 16));
    }
}
