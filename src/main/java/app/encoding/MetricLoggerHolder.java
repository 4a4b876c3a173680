/*
 * Returns a MetricLogger taken from a ComponentFactory that is created on first use and kept in a
 * static field, with every access serialized on the class lock.
 */
package app.encoding;

import app.util.ComponentFactory;

import com.apkhardener.SG;

public abstract class MetricLoggerHolder {

    /**
     * Null until the first getInstance call, then reused by every later call.
     */
    public static ComponentFactory instanceCache;

    public static MetricLogger getInstance() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        Class<MetricLoggerHolder> lock = MetricLoggerHolder.class;
        MetricLogger logger;
        synchronized (lock) {
            // Both required flags are always set, so this check never fails.
            byte flags = 1;
            byte required = 2;
            flags = (byte) (flags | required);
            if (flags != 3) {
                StringBuilder missing = new StringBuilder();
                if ((flags & 1) == 0) {
                    String firstPart = "";
                    missing.append(SG.d(firstPart));
                }

                if ((flags & 2) == 0) {
                    String secondPart = "";
                    missing.append(SG.d(secondPart));
                }

                String missingText = missing.toString();
                String prefix = SG.d("");
                throw new IllegalStateException(prefix.concat(missingText));
            }
            // A new token is built on each call and used as the lookup key into the factory.
            ValueToken token = new ValueToken();
            // Java allows a thread to re-enter a lock it already holds, so this nested block does
            // not block.
            synchronized (lock) {
                if (MetricLoggerHolder.instanceCache == null) {
                    MetricLoggerHolder.instanceCache = new ComponentFactory(1);
                }

                logger = (MetricLogger) MetricLoggerHolder.instanceCache.get(token);
            }
        }
        return logger;
    }
}
