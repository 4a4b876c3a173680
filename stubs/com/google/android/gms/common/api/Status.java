// Stand-in for Play Services' Status (com.google.android.gms.common.api.Status): the outcome of an
// API call, with its code, message, the resolution to start, and the connection result behind it.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.compat.ErrorResult;
import app.parcel.ParcelCreator;
import app.parcel.BaseParcelable;
import app.util.ParcelWriter;

public final class Status extends BaseParcelable {
    public static final Parcelable.Creator<Status> CREATOR = new ParcelCreator(17);

    /** Status code. */
    public final int T;
    /** Status message. */
    public final String U;
    /** Resolution to start, if any. */
    public final PendingIntent V;
    /** The connection result this status reports, if any. */
    public final ErrorResult W;

    public Status(int statusCode, String statusMessage, PendingIntent resolution, ErrorResult connectionResult) {
        this.T = statusCode;
        this.U = statusMessage;
        this.V = resolution;
        this.W = connectionResult;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeShortPair(parcel, 1, 4);
        parcel.writeInt(T);
        ParcelWriter.writeString(parcel, 2, U);
        ParcelWriter.writeParcelable(parcel, 3, V, flags);
        ParcelWriter.writeParcelable(parcel, 4, W, flags);
        ParcelWriter.finishHeader(header, parcel);
    }
}
