/*
 * Lazily creates one process-wide Injector, whose loader wraps a new FlutterJNI. Synchronization
 * keeps concurrent first calls from creating two.
 */
package injection;

import io.flutter.embedding.engine.FlutterJNI;

import loader.AppSettings;

/** Holds the process-wide Flutter loader. */
public final class Injector {
    static Injector instance;
    public final Object loader;

    Injector(Object loader) {
        this.loader = loader;
    }

    public static synchronized Injector instance() {
        if (instance == null) {
            instance = new Injector(new AppSettings(new FlutterJNI()));
        }
        return instance;
    }
}
