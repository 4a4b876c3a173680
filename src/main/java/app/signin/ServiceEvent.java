package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.parcel.ParcelCreator;
import app.util.ParcelWriter;

/** A consent record the sign-in service reports; its fields aren't read. */
public final class ServiceEvent extends BaseParcelable {
    public static final Parcelable.Creator<ServiceEvent> CREATOR = new ParcelCreator(20);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishHeader(ParcelWriter.beginHeader(20293, parcel), parcel);
    }
}
