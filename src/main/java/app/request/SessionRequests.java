package app.request;

import app.session.Session;

import java.util.List;

/** update3A on a session, with defaults for the arguments left out. */
public final class SessionRequests {
    private SessionRequests() {
    }

    public static u6.b0_2 submit(Session session, Object aeMode, Object afMode, Object awbMode, List aeRegions,
            List afRegions, List awbRegions, int defaultsMask) {
        return session.operations.update(aeRegions, afRegions, awbRegions);
    }
}
