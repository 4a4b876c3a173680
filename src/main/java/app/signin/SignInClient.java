/*
 * Connects to the sign-in service through the shared client base. The service binder becomes a
 * SignInService proxy unless an in-process object is found under the same descriptor.
 */
package app.signin;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.apkhardener.SG;
import com.google.android.gms.common.internal.a_2;

import app.api.ConnectionListener;
import app.api.FailureListener;
import app.sync.ComponentRegistry;

/** Client of Play Services' sign-in service (the service descriptor and action are hidden). */
public final class SignInClient extends a_2 {
    public final ComponentRegistry clientOptions;
    public final Integer sessionId;

    public SignInClient(Context context, Looper looper, ComponentRegistry settings,
                        ConnectionListener connectionListener, FailureListener failureListener) {
        // settings must not be null, since sessionId is read from it right after the super call.
        super(context, looper, 44, settings, connectionListener, failureListener);
        this.clientOptions = settings;
        this.sessionId = settings.sessionId;
    }

    @Override
    public final IInterface m(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder lives in this process under
        // the descriptor r() gives. Otherwise calls go through a new proxy of kind 0.
        IInterface local = binder.queryLocalInterface(r());
        return local instanceof SignInService ? local : new SignInService(binder, r(), 0);
    }

    @Override
    public final String r() {
        return SG.d("");
    }

    @Override
    public final String s() {
        return SG.d("");
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
