package outcome;

/** A use case cannot take part in a feature group. */
public final class UndefinedOutcome {
    public final usecase.CameraCapabilityInfo capability;

    public UndefinedOutcome(usecase.CameraCapabilityInfo capability) {
        this.capability = capability;
    }
}
