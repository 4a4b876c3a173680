package creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.parcel.ParcelableState;

/**
 * Parcelable creator; {@link #kind} names what it makes. Kind 1: the empty saved state, which is
 * written without a super state and so reads back as {@link ParcelableState#emptyState}.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return ParcelableState.emptyState;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableState[size];
    }
}
