package camera;

import java.util.ArrayList;
import java.util.List;

/** The subscriptions of a listener registry; sticky ones stay until the registry goes. */
public final class SubscriptionRegistry {
    public final List subscriptions = new ArrayList();

    public void add(session.Subscription subscription) {
        synchronized (subscriptions) {
            subscriptions.add(subscription);
        }
    }
}
