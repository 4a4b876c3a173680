package androidx.lifecycle;

/** Has a lifecycle (LifecycleOwner). */
public interface t_2 {
    w_2 getLifecycle();
}
