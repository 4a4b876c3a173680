package androidx.lifecycle;

/**
 * Created again, by name and with no arguments, when its saved-state owner is recreated
 * (SavedStateHandleController.OnRecreation).
 */
public final class i_2 {
    public i_2() {
    }
}
