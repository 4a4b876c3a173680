package app.camera2;

import java.util.ArrayList;
import java.util.List;

/** Forwards each call to all of its callbacks, in order. */
public final class CompositePolicy implements ItemDispatcher {
    public final List<ItemDispatcher> callbacks;

    public CompositePolicy(List callbacks) {
        this.callbacks = new ArrayList<>(callbacks);
    }

    @Override
    public void dispatch(Object item, int index) {
        for (ItemDispatcher callback : callbacks) {
            callback.dispatch(item, index);
        }
    }
}
