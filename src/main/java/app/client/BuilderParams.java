package app.client;

/** What a client's settings are built from: the scopes and the calling package and class. */
public final class BuilderParams {
    public Object scopes;
    public Object packageName;
    public Object className;
}
