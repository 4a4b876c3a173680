package app.dispatch;

import com.apkhardener.SG;

import app.bridge2.ApiClientManager;
import listeners.Listener;

/** Kind 15: once a client has signed out, disconnects it on the API manager's thread. */
public final class SwitchedCallback implements Listener {
    public final int kind;
    public final Object target;

    public SwitchedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSignOutComplete() {
        ApiClientManager manager = (ApiClientManager) target;
        manager.owner.handler.post(() -> manager.client.setTag(manager.client.getClass().getName() + SG.d("")));
    }
}
