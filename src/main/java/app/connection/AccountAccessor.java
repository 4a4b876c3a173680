package app.connection;

import android.os.IInterface;

/** Play Services' account accessor binder, handed over with a resolved account. */
public interface AccountAccessor extends IInterface {
}
