/*
 * Exposes one shared MAIN holder, built in the static block from a DataSink constructed with 9 and
 * the main Looper; callers reach the sink through its executor field.
 */
package app.api;

import android.os.Looper;

import com.apkhardener.SG;

import data.DataSink;

public final class MainHandlerHolder {

    public static final MainHandlerHolder MAIN;

    public final DataSink executor;

    public MainHandlerHolder(DataSink executor, Looper looper) {
        this.executor = executor;
    }

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        DataSink executor = new DataSink(9);
        Looper looper = Looper.getMainLooper();
        MAIN = new MainHandlerHolder(executor, looper);
    }
}
