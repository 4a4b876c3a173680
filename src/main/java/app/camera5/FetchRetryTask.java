/*
 * Runs as a two-argument coroutine body that adds one to the fetcher's retry count, then resubmits
 * the request control's repeating request with no new parameters.
 */
package app.camera5;

/** Retries a still capture once the camera is back (the retry coroutine of StillCaptureRequestControl). */
public final class FetchRetryTask extends e6.g_2 implements l6.p_2 {
    public final PageFetcher fetcher;
    public final CaptureSessionHolder requestControl;

    public FetchRetryTask(PageFetcher fetcher, CaptureSessionHolder requestControl, Object unused, c6.d completion) {
        super(2, completion);
        this.fetcher = fetcher;
        this.requestControl = requestControl;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        // Each call builds a fresh task bound to the given continuation and runs its body at once;
        // the scope argument is ignored.
        return new FetchRetryTask(fetcher, requestControl, null, (c6.d) continuation).l(y5.m_2.a);
    }

    @Override
    public Object l(Object result) {
        app.util.ThrowableWrapper.throwIfWrapped(result);
        fetcher.retries++;
        CaptureSessionHolder.applyParameters(requestControl, java.util.Collections.emptyMap());
        return y5.m_2.a;
    }
}
