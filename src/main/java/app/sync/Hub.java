/*
 * Process-wide singleton holding two time sources, an executor set and a config model. `init` must
 * run before `getInstance`; it builds the holder once through `ModuleFetcher` with the given
 * context. `buildRequest` turns a `Source` into a `CaptureResolver` whose data is the source's
 * name and version, encoded as bytes.
 */
package app.sync;

import android.content.Context;

import androidx.lifecycle.u_2;
import androidx.lifecycle.y_2;

import app.util.TaskHandler;

import com.apkhardener.SG;

import model.ConfigModel;

import data.DataSink;

import dispatch.Executors;

import endpoint.Source;

import schema.SqlColumns;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class Hub {

    /**
     * `volatile` makes the double-checked locking in `init` publish a fully built holder to other
     * threads.
     */
    public static volatile InstanceHolder instance;
    public final DataSink wallClock;
    public final DataSink uptimeClock;
    public final Executors executors;
    public final ConfigModel uploader;

    public Hub(DataSink wallClock, DataSink uptimeClock, Executors executors, ConfigModel uploader, TaskHandler taskHandler) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.executors = executors;
        this.uploader = uploader;
        // Creating a `Hub` passes a runnable built from `taskHandler` to the executor in
        // `taskHandler.first`.
        y_2 runnable = new y_2(1, taskHandler);
        ((Executor) taskHandler.first).execute(runnable);
    }

    public static Hub getInstance() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        InstanceHolder result = instance;
        if (result != null) {
            return (Hub) result.value.get();
        }
        // Reached when `init` has not yet run; if `u_2.r` returns, the caller gets null.
        u_2.r(SG.d(""));
        return null;
    }

    public static void init(Context context) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // The unlocked check skips the lock once set, and the second check inside the lock stops
        // two racing threads from both building an instance.
        if (instance == null) {
            synchronized (Hub.class) {
                if (instance == null) {
                    ModuleFetcher builder = new ModuleFetcher();
                    // A null context throws here, before the builder is given any state.
                    context.getClass();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }

    public final CaptureResolver buildRequest(Source source) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // Read only to initialize CaptureResolver.
        Object apiKeys = CaptureResolver.sentinel;
        Set key;
        // Any non-null source passes this test and gets a read-only view of `Source.allowed`; only
        // a null reaches the else branch, and it then throws at `source.getClass()`.
        if (source instanceof Source) {
            key = Collections.unmodifiableSet(Source.allowed);
        } else {
            String encodingName = SG.d("");
            key = Collections.singleton(new SqlColumns(encodingName));
        }

        CaptureResolver request = QueryCriteria.builder();
        source.getClass();
        request.name = "";
        String name = source.name;
        String version = source.version;
        if (version == null) {
            version = "";
        }

        // Joins the name and version, with a missing version treated as empty; for example, name
        // "cam" with a null version gives "cam", while a null name becomes "null".
        String apiKey = "" + name + "" + version;
        Charset apiSecret = Charset.forName(SG.d(""));
        request.data = apiKey.getBytes(apiSecret);
        QueryCriteria result = request.build();
        // The resolver gets the key set, the built criteria, this hub and kind 1.
        return new CaptureResolver(key, result, this, 1);
    }
}
