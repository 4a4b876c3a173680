package app.config;

/**
 * The app's Flutter settings read from its manifest meta-data: AOT library name, assets directory
 * (appId), the cleartext network policy as JSON, the native library directory, and whether plugins
 * are registered automatically.
 */
public final class AppConfig {
    public final String aotSharedLibraryName;
    public final String appId;
    public final String domainNetworkPolicy;
    public final String nativeLibraryDir;
    public final boolean automaticallyRegisterPlugins;

    public AppConfig(String aotSharedLibraryName, String appId, String domainNetworkPolicy,
            String nativeLibraryDir, boolean automaticallyRegisterPlugins) {
        this.aotSharedLibraryName = aotSharedLibraryName;
        this.appId = appId;
        this.domainNetworkPolicy = domainNetworkPolicy;
        this.nativeLibraryDir = nativeLibraryDir;
        this.automaticallyRegisterPlugins = automaticallyRegisterPlugins;
    }
}
