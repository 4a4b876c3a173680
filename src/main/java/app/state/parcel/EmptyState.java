package app.state.parcel;

/** The saved state that stands for "no super state" (AbsSavedState.EMPTY_STATE). */
public final class EmptyState extends ParcelableState {
}
