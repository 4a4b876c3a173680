package app.parcel;

import android.os.Parcelable;

/** Base of the Play Services parcelables written field by field (ParcelWriter's format). */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
