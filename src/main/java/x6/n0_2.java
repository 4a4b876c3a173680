package x6;

/** kotlinx SharingStarted: when a shared flow's upstream runs (see {@link k0_2}, {@link StartedWhileSubscribed}). */
public interface n0_2 {
}
