package app.camera2;

/** Something that reads its values from a config bundle (ReadableConfig). */
public interface OptionsHolder {
    /** The bundle holding the values. */
    CameraSpec getImageProxy();

    default Object retrieveOption(ConfigOption option, Object valueIfMissing) {
        return getImageProxy().retrieveOption(option, valueIfMissing);
    }

    default boolean containsOption(ConfigOption option) {
        return getImageProxy().containsOption(option);
    }
}
