/*
 * Immutable result that pairs an integer error code with an optional PendingIntent and message,
 * plus a version that is written to the parcel with them. equals, hashCode and toString all ignore
 * version, and toString shows the code through describeCode. writeToParcel writes a header-framed
 * record with fields 1 to 4, and SUCCESS is a shared instance for code 0.
 */
package app.compat;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelWriter;

import com.apkhardener.SG;

import app.camera3.Utils;

import java.util.Arrays;

import app.connection.Preconditions;
import app.parcel.ParcelCreator;
import app.objects.ToStringHelper;
import app.parcel.BaseParcelable;

public final class ErrorResult extends BaseParcelable {
    public final int version;
    public final int errorCode;
    public final PendingIntent pendingIntent;
    public final String errorMessage;

    public static final ErrorResult SUCCESS;

    public static final Parcelable.Creator<ErrorResult> CREATOR = new ParcelCreator(6);

    /**
     * Both short constructors fix version at 1.
     */
    public ErrorResult(int errorCode) {
        this(1, errorCode, null, null);
    }

    public ErrorResult(int errorCode, PendingIntent pendingIntent) {
        this(1, errorCode, pendingIntent, null);
    }

    public ErrorResult(int version, int errorCode, PendingIntent pendingIntent, String errorMessage) {
        this.version = version;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.errorMessage = errorMessage;
    }

    /**
     * Codes -1 to 24, except 12, plus 99 and 1500 each map to a fixed label. Any other code, such
     * as 12 or 25, falls to the default, which joins a fixed prefix with the number.
     */
    public static String describeCode(int code) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        switch (code) {
            case -1:
                return SG.d("");
            case 0:
                return SG.d("");
            case 1:
                return SG.d("");
            case 2:
                return SG.d("");
            case 3:
                return SG.d("");
            case 4:
                return SG.d("");
            case 5:
                return SG.d("");
            case 6:
                return SG.d("");
            case 7:
                return SG.d("");
            case 8:
                return SG.d("");
            case 9:
                return SG.d("");
            case 10:
                return SG.d("");
            case 11:
                return SG.d("");
            case 13:
                return SG.d("");
            case 14:
                return SG.d("");
            case 15:
                return SG.d("");
            case 16:
                return SG.d("");
            case 17:
                return SG.d("");
            case 18:
                return SG.d("");
            case 19:
                return SG.d("");
            case 20:
                return SG.d("");
            case 21:
                return SG.d("");
            case 22:
                return SG.d("");
            case 23:
                return SG.d("");
            case 24:
                return SG.d("");
            case 99:
                return SG.d("");
            case 1500:
                return SG.d("");
            default:
                return Utils.concatWithInt(SG.d(""), "", code);
        }
    }

    @Override
    public final boolean equals(Object other) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult that = (ErrorResult) other;
        // Version is left out, so two results that differ only in version are equal; hashCode
        // hashes the same three fields, keeping equal objects' hashes equal.
        return this.errorCode == that.errorCode
                && Preconditions.objectsEqual(this.pendingIntent, that.pendingIntent)
                && Preconditions.objectsEqual(this.errorMessage, that.errorMessage);
    }

    @Override
    public final int hashCode() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        return Arrays.hashCode(new Object[] { this.errorCode, this.pendingIntent, this.errorMessage });
    }

    @Override
    public final String toString() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        ToStringHelper s = new ToStringHelper(this);
        s.add(SG.d(""), describeCode(this.errorCode));
        s.add(SG.d(""), this.pendingIntent);
        s.add(SG.d(""), this.errorMessage);
        return s.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        // The offset returned by beginHeader must be passed to finishHeader once the last field is
        // written. Before each int, writeShortPair gets the field number and 4, the int's width
        // (TimedKey passes 8 before a long).
        int off = ParcelWriter.beginHeader(20293, out);
        ParcelWriter.writeShortPair(out, 1, 4);
        out.writeInt(this.version);
        ParcelWriter.writeShortPair(out, 2, 4);
        out.writeInt(this.errorCode);
        ParcelWriter.writeParcelable(out, 3, this.pendingIntent, flags);
        ParcelWriter.writeString(out, 4, this.errorMessage);
        ParcelWriter.finishHeader(off, out);
    }

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        // Code 0 with no intent or message.
        SUCCESS = new ErrorResult(0);
    }

}
