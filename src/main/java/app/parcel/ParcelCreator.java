/*
 * Decodes one object from a parcel in two passes: readHeader finds where the object ends, the scan
 * in createFromParcel records where each field with an id below 16 starts, and Fields then seeks
 * to those positions to build the type chosen by kind. The static helpers also read nested arrays
 * and lists of size-prefixed items. Once decoding finishes or fails, the parcel is left at the
 * object's end.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;

import app.compat.ErrorResult;
import app.compat.TimedKey;
import app.connection.AccountAccessRequest;
import app.connection.AccountRequest;
import app.connection.ClientInfo;
import app.connection.ConnectionInfo;
import app.connection.ConnectionOptions;
import app.connection.GetServiceResponse;
import app.connection.ServiceList;
import app.signin.ConnectionResponse;
import app.signin.ResolveInfo;
import app.signin.ServiceEvent;

/**
 * Reads the Play Services parcelables back from ParcelWriter's format: a header (id 20293 and the
 * size), then the fields, each with its id and size; fields not known are skipped. {@link #kind}
 * names the type made.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = readHeader(in);
        // Slots are indexed by field id; -1 marks a field the object doesn't hold, and a repeated
        // id keeps its last position.
        int[] found = new int[16];
        Arrays.fill(found, -1);
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int size = fieldSize(in, field);
            int start = in.dataPosition();
            // The low 16 bits are the field id; ids of 16 or more are passed over by size and
            // never recorded, so their data is never read.
            if ((field & 0xFFFF) < found.length) {
                found[field & 0xFFFF] = start;
            }
            // Jumping by the declared size instead of reading lets the scan pass fields of any
            // type without knowing it.
            in.setDataPosition(start + size);
        }
        // Landing past end means some field's size ran beyond the object, which is reported with
        // the end offset.
        if (in.dataPosition() != end) {
            throw new BadParcelableException(String.valueOf(end));
        }
        try {
            return new Fields(in, found).create(kind);
        } finally {
            // Restoring the position in finally leaves a caller reading nested objects right after
            // this one, whether create returns or throws.
            in.setDataPosition(end);
        }
    }

    // The fields of one object: where each starts.
    private static final class Fields {
        final Parcel parcel;
        final int[] positions;

        Fields(Parcel parcel, int[] positions) {
            this.parcel = parcel;
            this.positions = positions;
        }

        Object create(int kind) {
            // Each case reads fields by id in whatever order its constructor wants, since at seeks
            // to each one; absent fields come back as 0, 0L or null, and booleans are ints
            // compared against 0.
            switch (kind) {
                case 6:
                    return new ErrorResult(readInt(1), readInt(2), (PendingIntent) read(3, PendingIntent.CREATOR), readString(4));
                case 7:
                    return new TimedKey(readLong(3), readString(1), readInt(2));
                case 10:
                    return new ServiceList(readInt(1), at(2) ? readList(parcel, ClientInfo.CREATOR) : null);
                case 11:
                    return new ClientInfo(readInt(1), readInt(2), readInt(3), readLong(4), readLong(5), readString(6),
                            readString(7), readInt(8), readInt(9));
                case 12:
                    return new AccountRequest(readInt(1), (Account) read(2, Account.CREATOR), readInt(3),
                            (GoogleSignInAccount) read(4, GoogleSignInAccount.CREATOR));
                case 13:
                    return new AccountAccessRequest(readInt(1), at(2) ? parcel.readStrongBinder() : null,
                            (ErrorResult) read(3, ErrorResult.CREATOR), readInt(4) != 0, readInt(5) != 0);
                case 14:
                    return new ConnectionOptions(readInt(1), readInt(2) != 0, readInt(3) != 0, readInt(4), readInt(5));
                case 15: {
                    GetServiceResponse response = new GetServiceResponse();
                    response.extras = at(1) ? parcel.readBundle(ParcelCreator.class.getClassLoader()) : null;
                    response.features = at(2) ? (TimedKey[]) readArray(parcel, TimedKey.CREATOR, new TimedKey[0]) : null;
                    response.version = readInt(3);
                    response.telemetryConfig = (ConnectionInfo) read(4, ConnectionInfo.CREATOR);
                    return response;
                }
                case 16:
                    return new ConnectionInfo((ConnectionOptions) read(1, ConnectionOptions.CREATOR), readInt(2) != 0,
                            readInt(3) != 0, at(4) ? parcel.createIntArray() : null, readInt(5),
                            at(6) ? parcel.createIntArray() : null);
                case 17:
                    return new Status(readInt(1), readString(2), (PendingIntent) read(3, PendingIntent.CREATOR),
                            (ErrorResult) read(4, ErrorResult.CREATOR));
                case 18:
                    return new ConnectionResponse(readInt(1), (ErrorResult) read(2, ErrorResult.CREATOR),
                            (AccountAccessRequest) read(3, AccountAccessRequest.CREATOR));
                // Kind 19 and every kind not listed build an object without reading a field.
                case 19:
                    return new ResolveInfo();
                default:
                    return new ServiceEvent();
            }
        }

        // Moves to the field; false when the object doesn't hold it.
        private boolean at(int id) {
            // The seek puts the parcel at the field's data, after its id and size, so each read
            // helper reads raw values.
            if (positions[id] < 0) {
                return false;
            }
            parcel.setDataPosition(positions[id]);
            return true;
        }

        private int readInt(int id) {
            return at(id) ? parcel.readInt() : 0;
        }

        private long readLong(int id) {
            return at(id) ? parcel.readLong() : 0L;
        }

        private String readString(int id) {
            return at(id) ? parcel.readString() : null;
        }

        private Object read(int id, Parcelable.Creator creator) {
            return at(id) ? creator.createFromParcel(parcel) : null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Object[size];
    }

    /** Reads the object header; answers where the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        // The header is laid out like a field, with 20293 in its id half, so fieldSize decodes its
        // size the same way.
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException(Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge size: for example start 100 and size
        // 0x7FFFFFF0 wrap to a negative end.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException(String.valueOf(end));
        }
        return end;
    }

    /** A field's size: in its upper half, or in the next int when that half is 0xFFFF. */
    public static int fieldSize(Parcel parcel, int field) {
        // For example 0x00080003 is field 3 with 8 bytes; 0xFFFF0004 is field 4 whose size is the
        // int that follows, which this call consumes.
        return (field & 0xFFFF0000) != 0xFFFF0000 ? (field >> 16) & 0xFFFF : parcel.readInt();
    }

    public static Object[] readArray(Parcel parcel, Parcelable.Creator creator, Object[] type) {
        int count = parcel.readInt();
        // copyOf on the empty array gives an array of its runtime type, such as TimedKey[], with
        // count null slots; a negative count throws.
        Object[] items = Arrays.copyOf(type, count);
        for (int i = 0; i < count; i++) {
            items[i] = readItem(parcel, creator);
        }
        return items;
    }

    public static ArrayList readList(Parcel parcel, Parcelable.Creator creator) {
        int count = parcel.readInt();
        ArrayList items = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            items.add(readItem(parcel, creator));
        }
        return items;
    }

    // Each item is its size (0 for none), then its data.
    private static Object readItem(Parcel parcel, Parcelable.Creator creator) {
        // Skipping to start plus size after reading keeps the parcel aligned even when the creator
        // reads less than the item holds.
        int size = parcel.readInt();
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        Object item = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return item;
    }

    /** Writes a service request (see app.connection.FetchResult) in the same format. */
    public static void write(app.connection.FetchResult request, Parcel parcel, int flags) {
        // Writing is left entirely to the request's own writeToParcel.
        request.writeToParcel(parcel, flags);
    }
}
