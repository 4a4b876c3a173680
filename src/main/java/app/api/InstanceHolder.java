/*
 * Holds one shared ApiImpl, built by createInstance when the interface constant is initialized.
 */
package app.api;

import com.apkhardener.SG;

public interface InstanceHolder {

    public static final ApiImpl instance = createInstance();

    public static ApiImpl createInstance() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        return new ApiImpl();
    }
}
