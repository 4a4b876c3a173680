package s;

import java.util.LinkedHashSet;
import java.util.Set;

/** What a camera pipe shuts down: its backends (g, under f) and its device manager (d). */
public final class y_2 {
    public final Object f = new Object();
    public final Set g = new LinkedHashSet();
    public final app.storage.RequestCoordinator d;

    public y_2(app.storage.RequestCoordinator deviceManager) {
        this.d = deviceManager;
    }
}
