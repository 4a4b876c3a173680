package app.sync;

import com.apkhardener.SG;

import check.Assertions;

import model.Encoder;
import model.Key;
import model.Result;
import model.SqlColumns;
import model.Wrapper;

import dispatch.Dispatch;
import dispatch.Executors;

import java.util.HashMap;

public final class RequestTask {

    public final FetchResult store;
    public final SqlColumns transport;
    public final Encoder encoder;
    public final Hub hub;

    public RequestTask(FetchResult store, SqlColumns transport, Encoder encoder, Hub hub) {
        this.store = store;
        this.transport = transport;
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
            Wrapper wrapper = (Wrapper) result;
            Key backendName = wrapper.key;
            CaptureResolver uploadTask = FetchResult.builder();
            FetchResult store = this.store;
            String apiKey = store.name;
            if (apiKey != null) {
                uploadTask.name = apiKey;
                if (backendName != null) {
                    uploadTask.keyRef = backendName;
                    uploadTask.data = store.data;
                    FetchResult uploadRequest = uploadTask.build();
                    ClassLoaderCompat builder = new ClassLoaderCompat();
                    builder.headers = new HashMap();
                    builder.first = hub.memoryStore.current();
                    builder.second = hub.diskStore.current();
                    builder.tag = SG.d("");
                    Object header = wrapper.payload;
                    byte[] encoded = (byte[]) this.encoder.apply(header);
                    SqlColumns transport = this.transport;
                    builder.body = new RequestBody(transport, encoded);
                    builder.extra = null;
                    LoaderException event = builder.build();
                    executors.executor.execute(new Dispatch(executors, uploadRequest, event));
                    return;
                }

                Assertions.reportNull(SG.d(""));
                return;
            }
            Assertions.reportNull(SG.d(""));
        } else {
            Assertions.reportNull(SG.d(""));
        }
    }
}
