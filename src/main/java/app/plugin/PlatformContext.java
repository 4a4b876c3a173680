package app.plugin;

/** The context a TaskHandler of kind 8 is made for; nothing in the project reads it. */
public interface PlatformContext {
}
