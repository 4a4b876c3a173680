package androidx.lifecycle;

/** Told each new value of the live data it observes (Observer.onChanged). */
public interface d0_2 {
    void a(Object value);
}
