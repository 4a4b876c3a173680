package loader;

import android.content.Context;

import app.dynamite.FetchResult;
import app.dynamite.LoaderException;
import app.dynamite.ModuleFetcher;
import app.dynamite.ModuleLoader;

/**
 * Dynamic module versions and version policies, by {@link #kind}: 14 reads the versions found
 * (the local one from the app, the remote one from the provider); 15 prefers the local copy when
 * there is one; 16 takes the higher version, the remote one on a tie.
 */
public class LoaderFactory implements ModuleFetcher {
    public final int kind;

    public LoaderFactory(int kind) {
        this.kind = kind;
    }

    public int getLocalVersion(Context context, String moduleName) {
        return ModuleLoader.getModuleVersion(context, moduleName);
    }

    public int getRemoteVersion(Context context, String moduleName, boolean staged) throws LoaderException {
        return ModuleLoader.queryModuleVersion(context, moduleName, staged);
    }

    @Override
    public final FetchResult select(Context context, String moduleName, LoaderFactory versions) throws LoaderException {
        FetchResult result = new FetchResult();
        result.localModuleVersion = versions.getLocalVersion(context, moduleName);
        if (kind == 15 && result.localModuleVersion != 0) {
            result.selection = -1;
            return result;
        }
        result.remoteModuleVersion = versions.getRemoteVersion(context, moduleName, true);
        if (result.localModuleVersion == 0 && result.remoteModuleVersion == 0) {
            result.selection = 0;
        } else if (result.remoteModuleVersion >= result.localModuleVersion) {
            result.selection = 1;
        } else {
            result.selection = -1;
        }
        return result;
    }
}
