package u6;

/** The coroutine of async: its outcome is awaited. */
public class DeferredCoroutine extends AbstractCoroutine implements b0_2 {
    public DeferredCoroutine(c6.h_2 parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
