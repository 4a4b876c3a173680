package app.camera5;

import app.session.Result3A;

/** The 3A entry of a use case camera (UseCaseCamera3A): sessionSource hands out the camera's session. */
public final class PageSource {
    /** What a 3A call answers when it is cancelled. */
    public static final Result3A CANCELLED_RESULT = new Result3A(Result3A.STATUS_SUBMIT_CANCELLED, null);

    public final app.session.SessionSource sessionSource;

    public PageSource(app.session.SessionSource sessionSource) {
        this.sessionSource = sessionSource;
    }
}
