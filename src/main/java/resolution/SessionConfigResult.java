package resolution;

import java.util.Map;

/** The stream spec of every use case (new and attached) and the highest frame rate they allow. */
public final class SessionConfigResult {
    public final int maxSupportedFrameRate;
    public final Map streamSpecs;

    public SessionConfigResult(int maxSupportedFrameRate, Map streamSpecs) {
        this.maxSupportedFrameRate = maxSupportedFrameRate;
        this.streamSpecs = streamSpecs;
    }
}
