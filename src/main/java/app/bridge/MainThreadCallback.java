/*
 * Adapts a single-argument callback so that its value, either a capture result or an exception
 * depending on kind, is answered on the main thread through a plugin Result. The reply is built by
 * a DispatchTask posted with the main looper.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;

import app.plugin.Result;
import app.result.CaptureResult;

import com.apkhardener.SG;

public final class MainThreadCallback implements l6.l_2 {
    // Posts a result or an error to the main thread; `kind` selects which.
    public MainThreadCallback(Result result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    public final int kind;
    public final Result result;

    @Override
    public final Object f(Object value) {
        int op = SG.OP;
        if (op == 0) {
            int unused = op + 1;
        }
        switch (kind) {
            case 0:  {
                    final CaptureResult cameraCaptureResult = (CaptureResult) value;
                    // Calling getClass throws at once on a null value, before anything is posted.
                    cameraCaptureResult.getClass();
                    // Kind 0 posts DispatchTask kind 4, which turns the capture result into a
                    // success map.
                    new Handler(Looper.getMainLooper()).post(new DispatchTask(4, result, cameraCaptureResult));
                    break;
                }
            default:  {
                    final Exception exception = (Exception) value;
                    exception.getClass();
                    // Any other kind treats the value as an exception and posts DispatchTask kind
                    // 5, which picks an error by exception type.
                    new Handler(Looper.getMainLooper()).post(new DispatchTask(5, exception, result));
                    break;
                }
        }
        return y5.m_2.a;
    }
}
