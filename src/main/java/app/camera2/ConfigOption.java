package app.camera2;

/** One option of a camera config: a typed key, compared by identity (Config.Option). */
public final class ConfigOption {
    public final String name;
    public final Class valueClass;

    public ConfigOption(String name, Class valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    @Override
    public String toString() {
        return "Option{" + name + "}";
    }
}
