package app.camera2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A bundle of config options and their values (OptionsBundle / MutableOptionsBundle). */
public class CameraSpec implements OptionKeys, FeatureOptions {
    public static final CameraSpec EMPTY = new CameraSpec();

    /** The options in the order they were first inserted (an option is its own key: no equals). */
    public final Map<ConfigOption, Object> options = new LinkedHashMap<>();

    public CameraSpec() {
    }

    /** A copy of the bundle. */
    public CameraSpec(CameraSpec from) {
        if (from != null) {
            for (ConfigOption option : from.listOptions()) {
                insertOption(option, from.retrieveOption(option, null));
            }
        }
    }

    /** The values of base, overridden by those of top. */
    public static CameraSpec merge(CameraSpec base, CameraSpec top) {
        CameraSpec merged = new CameraSpec(base);
        if (top != null) {
            for (ConfigOption option : top.listOptions()) {
                merged.insertOption(option, top.retrieveOption(option, null));
            }
        }
        return merged;
    }

    public CameraSpec insertOption(ConfigOption option, Object value) {
        synchronized (options) {
            options.put(option, value);
        }
        return this;
    }

    public List<ConfigOption> listOptions() {
        synchronized (options) {
            return new ArrayList<>(options.keySet());
        }
    }

    @Override
    public CameraSpec getImageProxy() {
        return this;
    }

    @Override
    public Object retrieveOption(ConfigOption option, Object valueIfMissing) {
        synchronized (options) {
            return options.containsKey(option) ? options.get(option) : valueIfMissing;
        }
    }

    /** The value of a required option; IllegalArgumentException when it is missing. */
    public Object retrieveOption(ConfigOption option) {
        synchronized (options) {
            if (!options.containsKey(option)) {
                throw new IllegalArgumentException("Option does not exist: " + option);
            }
            return options.get(option);
        }
    }

    @Override
    public boolean containsOption(ConfigOption option) {
        synchronized (options) {
            return options.containsKey(option);
        }
    }

    @Override
    public String toString() {
        LinkedHashMap<String, Object> shown = new LinkedHashMap<>();
        for (ConfigOption option : listOptions()) {
            shown.put(option.name, retrieveOption(option, null));
        }
        return "CameraSpec" + shown;
    }
}
