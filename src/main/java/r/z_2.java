package r;

import java.util.List;

/** One stream of a graph config (StreamConfig): its outputs (a). */
public final class z_2 {
    public final List a;

    public z_2(List outputs) {
        this.a = outputs;
    }
}
