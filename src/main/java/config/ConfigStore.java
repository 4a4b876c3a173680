/*
 * Holds one session holder and, for each config passed to apply, hands that config's parameters to
 * the holder's static applyParameters.
 */
package config;

import app.camera5.CaptureSessionHolder;
import capture.CaptureConfig;
import holder.ContextInfo;

/** Applies capture configs to a camera's requests. */
public final class ConfigStore {
    public final CaptureSessionHolder requestControl;

    public ConfigStore(CaptureSessionHolder requestControl) {
        this.requestControl = requestControl;
    }

    public void apply(CaptureConfig config, ContextInfo context) {
        CaptureSessionHolder.applyParameters(requestControl, config.parameters);
    }
}
