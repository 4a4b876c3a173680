package f5;

import app.sink.DataSink;

// The permission plugin's helpers handed to its call handler: 24 app settings, 25 services.
public final class n_2 implements DataSink {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }
}
