package trace;

import android.os.Trace;

/** Trace sections (the caller ends each with Trace.endSection). */
public abstract class TraceLog {
    public static void beginSection(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
