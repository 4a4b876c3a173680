package u0;

import app.camera2.UseCaseGroup;
import usecase.CameraCapabilityInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/** A camera bound to a lifecycle owner (LifecycleCamera): the use cases bound for that owner on it. */
public final class b_2 implements androidx.lifecycle.w_2.Observer {
    public final Object owner;
    public final k0.f_2 adapter;
    public final Object lock = new Object();
    public boolean suspended;

    public b_2(Object owner, k0.f_2 adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    /** The camera's control (CameraControl). */
    public e0.e0_2 n() {
        return adapter.getCameraControl();
    }

    /** The camera's info (CameraInfo). */
    public UseCaseGroup getCameraInfo() {
        return adapter.getCamera().getInfo();
    }

    public void bind(Collection<CameraCapabilityInfo> useCases) throws k0.d {
        synchronized (lock) {
            adapter.addUseCases(useCases);
        }
    }

    public void unbindAll() {
        synchronized (lock) {
            adapter.removeUseCases(new ArrayList(adapter.X));
        }
    }

    public boolean isBound(CameraCapabilityInfo useCase) {
        synchronized (lock) {
            return adapter.X.contains(useCase);
        }
    }

    /** Streams the bound use cases (the owner is started). */
    public void activate() {
        synchronized (lock) {
            suspended = false;
            adapter.attachUseCases();
        }
    }

    /** Stops streaming (the owner is stopped). */
    public void suspend() {
        synchronized (lock) {
            suspended = true;
            adapter.detachUseCases();
        }
    }

    /** Follows the owner's lifecycle: streams while it is started, unbinds everything when it is destroyed. */
    @Override
    public void onStateChanged(androidx.lifecycle.t_2 source, androidx.lifecycle.m_2 event) {
        switch (event) {
            case ON_START:
                activate();
                break;
            case ON_STOP:
                suspend();
                break;
            case ON_DESTROY:
                unbindAll();
                source.getLifecycle().removeObserver(this);
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return "LifecycleCamera{" + adapter.getCamera() + ", useCases=" + Arrays.toString(adapter.X.toArray()) + "}";
    }
}
