/*
 * Base Parcelable that keeps a parent state and round-trips it through a Parcel, using the shared
 * emptyState as a marker for no parent. Reading from a Parcel turns a missing parent into
 * emptyState, the Parcelable constructor turns emptyState back into null, and writeToParcel writes
 * superState as a nested Parcelable. Subclasses are expected to pass their parent through one of
 * these constructors so that the two conversions stay paired.
 */
package app.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.u_2;

import com.apkhardener.SG;

import creator.ParcelCreator;

public abstract class ParcelableState implements Parcelable {

    public static final EmptyState emptyState;
    public static final Parcelable.Creator<ParcelableState> CREATOR;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        emptyState = new EmptyState();
        CREATOR = new ParcelCreator(1);
    }

    public final Parcelable superState;

    public ParcelableState() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        this.superState = null;
    }

    public ParcelableState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        // A null read back becomes emptyState, so superState is never null after unparcelling.
        this.superState = parcelable == null ? emptyState : parcelable;
    }

    public ParcelableState(Parcelable parcelable) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // A null argument goes to u_2.p; the following throw null raises NullPointerException if
        // that call returns.
        if (parcelable == null) {
            u_2.p(SG.d(""));
            throw null;
        }
        // Passing emptyState yields a null superState, the same as the no-argument constructor.
        this.superState = parcelable == emptyState ? null : parcelable;
    }

    @Override
    public final int describeContents() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        parcel.writeParcelable(this.superState, flags);
    }
}
