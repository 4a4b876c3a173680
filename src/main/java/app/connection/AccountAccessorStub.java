package app.connection;

import app.ipc.RemoteStub;

/** Local side of the account accessor binder. */
public abstract class AccountAccessorStub extends RemoteStub implements AccountAccessor {
    // Read before the accessor is looked up; it loads this class and holds nothing.
    public static int marker;

    public AccountAccessorStub() {
        super("com.google.android.gms.common.internal.IAccountAccessor", 0);
    }
}
