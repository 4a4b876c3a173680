package a3;

/**
 * A serial work queue (camera-pipe WorkQueue): items sent to X are queued in Y and processed one at
 * a time by V (a suspend function of the item).
 */
public final class a_2 {
    public final Object V;
    public final w6.h_2 X = new w6.h_2(Integer.MAX_VALUE, w6.a_2.SUSPEND);
    public final z5.g_2 Y = new z5.g_2();

    public a_2(Object process) {
        this.V = process;
    }

    /** Ends the queue: closes the channel and drops the items not processed. */
    public static void a(a_2 owner, Throwable error) {
        owner.X.close(error);
        owner.Y.clear();
    }
}
