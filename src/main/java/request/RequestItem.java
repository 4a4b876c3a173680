package request;

/** A feature asked of a feature group, required or preferred. */
public final class RequestItem {
    public final feature.Feature feature;

    public RequestItem(feature.Feature feature) {
        this.feature = feature;
    }

    @Override
    public String toString() {
        return String.valueOf(feature);
    }
}
