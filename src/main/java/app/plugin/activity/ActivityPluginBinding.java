package app.plugin.activity;

/** The activity side handed to {@link ActivityAware} plugins (see ActivityBindingImpl). */
public interface ActivityPluginBinding {
}
