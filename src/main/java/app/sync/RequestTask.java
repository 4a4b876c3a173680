/*
 * Turns a finished `Result` into an upload event and sends it off on the hub's executor. Three
 * checks come first: the result must be non-null, the stored criteria must have a name, and the
 * result's priority must be set. Any failed check goes to `Assertions.fail` instead. When all
 * pass, it builds new criteria from the stored name and data plus the priority. It then builds an
 * event with both clock readings, a tag and the encoded payload, and queues a `Dispatch` carrying
 * both.
 */
package app.sync;

import com.apkhardener.SG;

import app.check.Assertions;

import com.google.android.datatransport.Transformer;
import priority.Priority;
import model.Result;
import schema.SqlColumns;
import model.Wrapper;

import dispatch.Dispatch;
import dispatch.Executors;

import java.util.HashMap;

public final class RequestTask {

    public final QueryCriteria store;
    public final SqlColumns encoding;
    public final Transformer encoder;
    public final Hub hub;

    public RequestTask(QueryCriteria store, SqlColumns encoding, Transformer encoder, Hub hub) {
        this.store = store;
        this.encoding = encoding;
        this.encoder = encoder;
        this.hub = hub;
    }

    public final void execute(Result result) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (result != null) {
            Hub hub = this.hub;
            Executors executors = hub.executors;
            // Assumes every `Result` passed in is a `Wrapper`; any other type throws
            // `ClassCastException`.
            Wrapper wrapper = (Wrapper) result;
            Priority priority = wrapper.key;
            CaptureResolver uploadTask = QueryCriteria.builder();
            QueryCriteria store = this.store;
            String backendName = store.name;
            if (backendName != null) {
                uploadTask.name = backendName;
                if (priority != null) {
                    uploadTask.keyRef = priority;
                    uploadTask.data = store.data;
                    QueryCriteria uploadRequest = uploadTask.build();
                    ComponentRegistry builder = new ComponentRegistry();
                    builder.headers = new HashMap();
                    // Both clocks are read when the event is built, with the wall clock stored
                    // first and the uptime clock second.
                    builder.first = hub.wallClock.current();
                    builder.second = hub.uptimeClock.current();
                    builder.tag = SG.d("");
                    Object header = wrapper.payload;
                    // The encoder must return a `byte[]` for the payload, or the cast fails before
                    // anything is queued.
                    byte[] encoded = (byte[]) this.encoder.apply(header);
                    builder.body = new RequestBody(this.encoding, encoded);
                    builder.extra = null;
                    QueryResult event = builder.build();
                    // The method returns once the `Dispatch` is queued and does not wait for it to
                    // run.
                    executors.executor.execute(new Dispatch(executors, uploadRequest, event));
                    return;
                }

                // Reached when the criteria have a name but the result carries no priority.
                Assertions.fail(SG.d(""));
                return;
            }
            // Reached when the stored criteria have no name.
            Assertions.fail(SG.d(""));
        } else {
            Assertions.fail(SG.d(""));
        }
    }
}
