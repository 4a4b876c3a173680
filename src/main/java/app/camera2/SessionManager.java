package app.camera2;

import android.os.Handler;
import android.os.Looper;

import app.bridge.DispatchTask;
import app.core.CameraInfo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the subscribed providers which cameras went away (camera presence). */
public final class SessionManager {
    public final CopyOnWriteArrayList subscribers = new CopyOnWriteArrayList();

    public void subscribe(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    /** Runs each subscriber's clean-up for the removed cameras on the main thread. */
    public void notifyRemoved(Set<CameraInfo> removed) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Object subscriber : subscribers) {
            main.post(new DispatchTask(7, subscriber, new LinkedHashSet<>(removed)));
        }
    }
}
