/*
 * Static helpers shared by the binder proxy and stub code for reading and writing `Parcel` data.
 * They read an optional parcelable, check that a parcel was fully consumed, and write an interface
 * as its binder.
 */
package app.ipc;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.apkhardener.SG;

import app.camera3.Utils;

public abstract class ParcelUtils {

    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        ParcelUtils.class.getClassLoader();
    }

    public static Parcelable readParcelable(final Parcel in, final Parcelable.Creator creator) {
          int op = SG.OP;
          if (op == 0) {
            int next = op + 1;
          }
          // A leading zero int marks a null object; any other int means the creator's fields
          // follow, so the writer must put 1 (or any non-zero) before the object.
          if (in.readInt() == 0) {
            return null;
          }
          return (Parcelable)creator.createFromParcel(in);
    }

    public static void enforceNoData(final Parcel in) {
          int op = SG.OP;
          if (op == 0) {
            int next = op + 1;
          }
          // `dataAvail` counts the unread bytes, so even one leftover byte throws, with the count
          // placed at the front of the message.
          final int count = in.dataAvail();
          if (count > 0) {
            throw new BadParcelableException(Utils.concatIntString(count, SG.d("")));
          }
    }

    public static void writeStrongInterface(final Parcel out, final IInterface ii) {
          // A null interface is written as a null binder, so the reader receives null instead of
          // an exception.
          out.writeStrongBinder((ii == null) ? null : ii.asBinder());
    }

}
