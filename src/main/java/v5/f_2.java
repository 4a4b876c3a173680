package v5;

import android.util.Log;

import com.apkhardener.SG;

/**
 * The completion callback of a call sent to the Dart side (webview events, new-instance and
 * JavaScript channel messages); it gets the boxed Kotlin result. Nothing waits on the answer, so a
 * failure is only logged.
 */
public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    public void f(Object result) {
        Throwable failure = y5.h_2.a(((y5.h_2) result).T);
        if (failure != null) {
            Log.w(SG.d(""), SG.d(""), failure);
        }
    }
}
