/*
 * Record of three ints, a start and an end time, a name, a package name, a priority and a
 * category. It is written to a Parcel as fields 1 to 9 inside a block opened with 20293, and its
 * ParcelCreator is built with 11.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.parcel.ParcelCreator;
import app.util.ParcelWriter;

import com.apkhardener.SG;

/**
 * Parcelable client information record.
 */
public final class ClientInfo extends BaseParcelable {
    public static final Parcelable.Creator<ClientInfo> CREATOR;
    public final int major;
    public final int minor;
    public final int patch;
    public final long startTime;
    public final long endTime;
    public final String name;
    public final String packageName;
    public final int priority;
    public final int category;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        CREATOR = new ParcelCreator(11);
    }

    public ClientInfo(int major, int minor, int patch, long startTime, long endTime, String name, String packageName, int priority, int category) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.packageName = packageName;
        this.priority = priority;
        this.category = category;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        // Each fixed-size field is written as a number/size pair and then its value. The ints
        // declare 4 bytes, and the two longs in fields 4 and 5 declare 8 bytes.
        int header = ParcelWriter.beginHeader(20293, parcel);
        int value = major;
        ParcelWriter.writeShortPair(parcel, 1, 4);
        parcel.writeInt(value);
        value = minor;
        ParcelWriter.writeShortPair(parcel, 2, 4);
        parcel.writeInt(value);
        value = patch;
        ParcelWriter.writeShortPair(parcel, 3, 4);
        parcel.writeInt(value);
        long time = startTime;
        ParcelWriter.writeShortPair(parcel, 4, 8);
        parcel.writeLong(time);
        time = endTime;
        ParcelWriter.writeShortPair(parcel, 5, 8);
        parcel.writeLong(time);
        // Strings use writeString with only a field number, unlike the fixed-size fields above,
        // which write their own size pair.
        ParcelWriter.writeString(parcel, 6, name);
        ParcelWriter.writeString(parcel, 7, packageName);
        value = priority;
        ParcelWriter.writeShortPair(parcel, 8, 4);
        parcel.writeInt(value);
        value = category;
        ParcelWriter.writeShortPair(parcel, 9, 4);
        parcel.writeInt(value);
        // Closes the block with the value returned by beginHeader, after field 9.
        ParcelWriter.finishHeader(header, parcel);
    }
}
