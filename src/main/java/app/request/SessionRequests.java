package app.request;

import app.session.Session;

import java.util.List;

/** update3A on a session, with defaults for the arguments left out (bits 1, 2 and 4 of the mask: the AE, AF and AWB modes). */
public final class SessionRequests {
    private SessionRequests() {
    }

    public static u6.b0_2 submit(Session session, Object aeMode, Object afMode, Object awbMode, List aeRegions,
            List afRegions, List awbRegions, int defaultsMask) {
        return session.operations.update((defaultsMask & 1) != 0 ? null : aeMode, (defaultsMask & 2) != 0 ? null : afMode,
                (defaultsMask & 4) != 0 ? null : awbMode, aeRegions, afRegions, awbRegions);
    }
}
