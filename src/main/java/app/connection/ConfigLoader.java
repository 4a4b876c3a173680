/*
 * Reads one property from a class-path resource, named after the requested name plus a fixed
 * suffix. The result is cached per name in a ConcurrentHashMap on the shared INSTANCE. A missing
 * resource or a failed read is logged through a TaggedLogger and ends in a fixed fallback value.
 * That fallback is cached too, so later calls for the same name return it without trying the
 * resource again.
 */
package app.connection;

import android.util.Log;

import com.apkhardener.SG;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads and caches properties read from class-path resources.
 */
public final class ConfigLoader {
    public static final TaggedLogger LOGGER;
    public static final ConfigLoader INSTANCE;
    public final ConcurrentHashMap cache;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        LOGGER = new TaggedLogger(SG.d(""), "");
        INSTANCE = new ConfigLoader();
    }

    public ConfigLoader() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        this.cache = new ConcurrentHashMap<>();
    }

    public final String readProperty(String name) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        String tag = SG.d("");
        TaggedLogger logger = LOGGER;
        String failurePrefix = SG.d("");
        // The name must be non-empty, because it serves as both the cache key and the start of the
        // resource name.
        Preconditions.checkNotEmpty(name, SG.d(""));
        // A cached entry, fallback included, is returned without opening the resource again.
        if (this.cache.containsKey(name)) {
            return (String)this.cache.get(name);
        }

        Properties properties = new Properties();
        String value = null;
        String suffix = SG.d("");
        InputStream stream = ConfigLoader.class.getResourceAsStream(name + suffix);
        try {
            if (stream != null) {
                properties.load(stream);
                value = properties.getProperty(SG.d(""), null);
                String message = name + SG.d("") + value;
                // Verbose level 2 is checked against the logger's own tag, but the message is
                // logged under the local tag.
                if(Log.isLoggable(logger.tag, 2)) {
                    Log.v(tag, logger.prefixed(message));
                }
            } else {
                logger.warn(tag, new StringBuilder(failurePrefix).append(name).toString());
            }
        } catch (IOException e) {
            logger.logErrorWithException(tag, new StringBuilder(failurePrefix).append(name).toString(), e);
        } finally {
            // The stream is closed whether loading succeeded or threw, and an IOException from
            // closing is ignored.
            if(stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }

        // Null here covers three cases: a missing resource, a failed load, and a file without the
        // looked-up key. All three get the same fallback value.
        if(value == null) {
            logger.debug(tag, SG.d(""));
            value = SG.d("");
        }

        this.cache.put(name, value);
        return value;
    }

}
