/*
 * Acts as a single-argument callback whose behaviour is picked by kind. Kind 0 passes a completion
 * outcome on to a task and records state. Kind 1 schedules a page-fetch retry when the camera was
 * closed. Any other kind applies a capture config to a config store. The three Object fields hold
 * each kind's collaborators, and f casts them back on every call, so the constructor argument
 * order must match the casts in the chosen case.
 */
package app.camera3;

import android.content.Context;

import app.camera2.CaptureOptions;
import app.camera5.CaptureSessionHolder;
import app.camera5.FetchRetryTask;
import app.camera5.PageFetcher;
import capture.CaptureConfig;
import capture.CaptureFailure;
import config.ConfigStore;
import holder.ContextInfo;
import holder.ResultHolder;
import u6.j1_2;

import java.util.concurrent.CancellationException;

public final class ResultHandler implements l6.l_2 {
    /**
     * Selects the branch in f. The typed constructor always sets 1; 0 and other values can only
     * come through the generic constructor.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResultHandler(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes kind to 1 and stores the fetcher in second and the session holder in third, which is
     * where case 1 reads them.
     */
    public ResultHandler(PageFetcher pageFetcher, j1_2 captureResult2, CaptureOptions captureOptions, CaptureSessionHolder captureSessionHolder) {
        this.kind = 1;
        this.second = pageFetcher;
        this.first = captureResult2;
        this.third = captureSessionHolder;
    }

    @Override
    public final Object f(Object obj) {
        j1_2 captureResult2;
        u6.n_2 resultTask;
        ResultHolder resultHolder;
        y5.m_2 unit;
        ConfigStore configStore;
        CaptureConfig captureConfig;
        Context context;
        CaptureSessionHolder captureSessionHolder;
        PageFetcher pageFetcher;
        switch (this.kind) {
            case 0:
                captureResult2 = (j1_2) this.first;
                resultTask = (u6.n_2) this.second;
                resultHolder = (ResultHolder) this.third;
                unit = y5.m_2.a;
                // A null throwable means success. A cancellation is forwarded as cancel rather
                // than as a failure, so the task reports itself cancelled.
                Throwable th = (Throwable) obj;
                if (th != null) {
                    if (th instanceof CancellationException) {
                        resultTask.cancel((CancellationException) th);
                    } else {
                        resultTask.completeExceptionally(th);
                    }
                } else {
                    // The state is stored before the task is completed, so code resuming on the
                    // task finds the holder already set.
                    resultHolder.set(captureResult2.getState());
                    resultTask.R(unit);
                }
                return unit;
            case 1:
                pageFetcher = (PageFetcher) this.second;
                captureSessionHolder = (CaptureSessionHolder) this.third;
                Throwable th2 = (Throwable) obj;
                // Only a CaptureFailure whose code is ERROR_CAMERA_CLOSED launches the retry task
                // in the fetcher's host scope.
                if ((th2 instanceof CaptureFailure) && ((CaptureFailure) th2).code == CaptureFailure.ERROR_CAMERA_CLOSED) {
                    u6.y_2.p(pageFetcher.host.scope, null, new FetchRetryTask(pageFetcher, captureSessionHolder, null, null), 3);
                } else {
                    throw null;
                }
                return y5.m_2.a;
            default:
                configStore = (ConfigStore) this.first;
                captureConfig = (CaptureConfig) this.second;
                context = (Context) this.third;
                // Applies the captured config with context info built from the stored Context,
                // then passes the Void input through as the result.
                Void result = (Void) obj;
                configStore.apply(captureConfig, ContextInfo.from(context));
                return result;
        }
    }
}
