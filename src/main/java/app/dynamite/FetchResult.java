package app.dynamite;

/** A version policy's choice: the versions found and which to load (-1 local, 1 remote, 0 none). */
public final class FetchResult {
    public int localModuleVersion;
    public int remoteModuleVersion;
    public int selection;
}
