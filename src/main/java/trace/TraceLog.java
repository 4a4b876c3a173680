package trace;

import android.os.Trace;

/** Trace sections (the caller ends each with Trace.endSection). */
public abstract class TraceLog {
    public static void beginSection(String name) {
        Trace.beginSection(app.util.TraceNames.format(name));
    }
}
