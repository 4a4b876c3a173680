/*
 * Unchecked exception that carries the TimedKey which could not be served and builds its message
 * from that key.
 */
package app.api;

import com.apkhardener.SG;

import app.compat.TimedKey;

public final class UnsupportedCapability extends UnsupportedOperationException {

    public final TimedKey unsupported;

    public UnsupportedCapability(TimedKey unsupported) {
        this.unsupported = unsupported;
    }

    @Override
    public final String getMessage() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        String prefix = SG.d("");
        // String.valueOf renders a null key as the text null instead of throwing.
        return prefix.concat(String.valueOf(this.unsupported));
    }
}
