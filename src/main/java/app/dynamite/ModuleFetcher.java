package app.dynamite;

import android.content.Context;

import loader.LoaderFactory;

/** A version policy: picks the local or the remote copy of a module from their versions. */
public interface ModuleFetcher {
    FetchResult select(Context context, String moduleName, LoaderFactory versions) throws LoaderException;
}
