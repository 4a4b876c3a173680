package androidx.lifecycle;

import app.bridge2.ApiClientManager;
import app.bridge2.SignInServiceClient;
import app.compat.ErrorResult;
import app.database.SqlTagStore;
import app.sync.CaptureResolver;
import app.sync.QueryCriteria;
import app.util.TaskHandler;

/**
 * Merged runnable; kind selects the task. Kind 1: the transport's start-up pass, which asks the
 * upload scheduler for every context that still has stored events (target is the TaskHandler
 * holding executor, store, scheduler and guard). Other areas add their kinds.
 */
public final class y_2 implements Runnable {
    public final int kind;
    public final Object target;

    public y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                // Play Services: a client connected; run its queued calls on the API manager's thread
                ((ApiClientManager) target).disconnectAll();
                return;
            case 9:
                // Play Services: no scopes to sign in with; the connection fails as needing sign-in
                ((SignInServiceClient) target).resultHandler.deliverError(new ErrorResult(4));
                return;
            default:
                break;
        }
        TaskHandler initializer = (TaskHandler) target;
        SqlTagStore store = (SqlTagStore) initializer.second;
        CaptureResolver scheduler = (CaptureResolver) initializer.third;
        for (Object context : store.loadActiveContexts()) {
            scheduler.schedule((QueryCriteria) context, 1);
        }
    }
}
