/*
 * Holds the three lazy providers of one use case camera's device, session and config holders. All
 * three are set once in the constructor, and none is resolved here.
 */
package app.camera5;

import app.lazy.LazyValue;

/** The providers of one use case camera's graph (UseCaseCameraComponent). */
public final class ServiceComponent {
    public final LazyValue deviceHolderProvider;
    public final LazyValue sessionHolderProvider;
    public final LazyValue configHolderProvider;

    public ServiceComponent(LazyValue deviceHolderProvider, LazyValue sessionHolderProvider, LazyValue configHolderProvider) {
        this.deviceHolderProvider = deviceHolderProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.configHolderProvider = configHolderProvider;
    }
}
