package app.api;

/** The options of an API that takes none. */
public final class ApiImpl implements InstanceHolder {
}
