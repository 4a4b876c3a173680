/*
 * Loads a named module into a Context, choosing between a copy bundled in the host and one served
 * by a separate provider package, then creates binder objects from whichever context it picked.
 * loadModule asks a ModuleFetcher to pick a side and version. It then returns the host's
 * application context, or builds a module context through a cached LocalModule (from a class
 * loader kept in a static field of another class) or a cached RemoteModule (from the provider
 * package's class loader). queryModuleVersion settles once, under the class lock, whether the
 * in-process path can be used, records that in localLoadResult, and then asks the content provider
 * or the remote binder for a version. Static fields shared across calls are read and written under
 * the ModuleLoader class lock. A per-thread CursorHolder and caller timestamp carry a cursor from
 * a version query to the context creation in the same loadModule call, and loadModule restores
 * both in its finally block.
 */
package app.dynamite;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.apkhardener.SG;
import com.google.android.gms.dynamite.DynamiteModule$DynamiteLoaderClassLoader;

import app.activity.CharacterMapper;

import app.ipc.ParcelUtils;

import app.compat.AvailabilityChecker;

import app.connection.Preconditions;

import loader.LoaderFactory;

import threading.Holder;

import wrapper.ObjectWrapper;

import wrapper.WrappedObject;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public final class ModuleLoader {
    /**
     * Stores the result of attempting to load the local module loader.
     */
    public static Boolean localLoadResult;

    /**
     * The cached name of the remote source, as reported by the provider.
     */
    public static String remoteSourceName;

    /**
     * Set when the provider requests loading directly.
     */
    public static boolean directLoadEnabled;

    /**
     * Version reported by the provider cursor, or -1 if not known yet.
     */
    public static int remoteVersion = -1;

    /**
     * Cached result of the provider package check.
     */
    public static Boolean providerTrusted;

    /**
     * The cached remote module entry point.
     */
    public static RemoteModule cachedRemoteModule;

    /**
     * The cached local module entry point.
     */
    public static LocalModule cachedLocalModule;

    /**
     * Holds the cursor that a load on this thread may still need.
     */
    public static final ThreadLocal<CursorHolder> cursorHolder;

    /**
     * Timestamp of the current load on this thread, passed on to the provider.
     */
    public static final Holder callerIdentity;

    /**
     * Passed to ModuleFetcher.select as the policy for the first selection pass in loadModule.
     */
    public static final LoaderFactory remoteLoaderFactory;

    public static final LoaderFactory localLoaderFactory;

    public static final LoaderFactory fallbackLoaderFactory;

    /**
     * The context of the loaded module.
     */
    public final Context appContext;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // Each thread starts with no holder, so cursorHolder.get() returns null until loadModule
        // installs one. The version queries store a cursor only when a holder with an empty slot
        // is installed.
        cursorHolder = new ThreadLocal<>();
        // Every reader casts the held value to Long. loadModule treats a previous value of 0 as
        // meaning no enclosing load, and removes the entry instead of restoring it.
        callerIdentity = new Holder(1);
        remoteLoaderFactory = new LoaderFactory(14);
        localLoaderFactory = new LoaderFactory(15);
        fallbackLoaderFactory = new LoaderFactory(16);
    }

    /**
     * Wraps whichever context a load resolved to. createInstance loads classes through this
     * context's class loader, so after a local selection that is the host's own loader.
     */
    public ModuleLoader(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Looks up a class in the host application's class loader and reads two static fields from it:
     * a module id and an int version. It returns the version only when the stored id equals
     * moduleId. A missing class, an id mismatch or any reflection failure gives 0, so 0 never
     * stands for a real bundled version.
     */
    public static int getModuleVersion(Context context, String moduleId) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        String tag = SG.d("");
        String mismatchPrefix = SG.d("");
        try {
            // The class name is moduleId followed by a fixed suffix. Both fields are read with
            // get(null), so they must be static or the read fails and 0 is returned.
            Class<?> versionHolder = context.getApplicationContext().getClassLoader()
                    .loadClass("" + moduleId + SG.d(""));
            Field moduleIdField = versionHolder.getDeclaredField(SG.d(""));
            Field moduleVersionField = versionHolder.getDeclaredField(SG.d(""));
            // If the class holds a different id, for example "a" when "b" was requested, the class
            // belongs to another module: the mismatch is logged and 0 is returned instead of its
            // version.
            if (!Preconditions.objectsEqual(moduleIdField.get(null), moduleId)) {
                String foundId = String.valueOf(moduleIdField.get(null));
                Log.e(tag, mismatchPrefix + foundId + SG.d("") + moduleId + "");
                return 0;
            }
            return moduleVersionField.getInt(null);
        } catch (ClassNotFoundException ex) {
            // A missing class is only logged as a warning, because this is how a host without a
            // bundled copy of the module is reported. Other reflection errors are logged as
            // errors.
            Log.w(tag, SG.d("") + moduleId + SG.d(""));
        } catch (Exception ex) {
            String message = String.valueOf(ex.getMessage());
            Log.e(tag, SG.d("").concat(message));
        }
        return 0;
    }

    /**
     * Args:
     * 1. context of the host
     * 2. fetcher that selects the module version
     * 3. name of module to load
     */
    public static ModuleLoader loadModule(Context hostContext, ModuleFetcher inProcessFetcher,
                                          String moduleName) throws LoaderException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        String noModulePrefix = SG.d("");
        String unknownSelectionPrefix = SG.d("");
        String remoteLoadPrefix = SG.d("");
        String localLoadPrefix = SG.d("");
        String selectionPrefix = SG.d("");
        // Holds the host's application context. It is the context returned for a local selection
        // and for the local fallback after a failed remote load.
        Context remoteContext = hostContext.getApplicationContext();
        if (remoteContext == null) {
            throw new LoaderException(SG.d(""));
        }

        // Store the current cursor in a thread local
        CursorHolder originalCursor = cursorHolder.get();
        // Each call installs a fresh holder, so a nested load on the same thread gets its own
        // cursor slot. The outer holder is put back in finally.
        CursorHolder scopedLocalCursor = new CursorHolder();
        cursorHolder.set(scopedLocalCursor);

        // The outer timestamp is remembered so the finally block can restore it after a nested
        // load.
        Long originalCaller = (Long) callerIdentity.get();
        long originalCallerTime = originalCaller;

        try {
            // Store the local caller timestamp
            callerIdentity.set(SystemClock.elapsedRealtime());

            // The result carries both versions and the chosen side. Version queries made on this
            // thread while it is computed store their cursor in this call's holder, where the
            // local and cursor-aware remote paths below pick it up.
            final FetchResult result =
                    inProcessFetcher.select(hostContext, moduleName, remoteLoaderFactory);

            Log.i(SG.d(""),
                    selectionPrefix + moduleName + "" + result.localModuleVersion +
                            SG.d("") + moduleName + "" + result.remoteModuleVersion);

            // -1 selects the local module, 1 the remote one; a selection without a version fails
            int selection = result.selection;
            // Selection 0 never loads anything. A side chosen without a version also counts as no
            // module: selection 1 with remoteModuleVersion 0 skips to the final throw that reports
            // both versions.
            boolean noModule = selection == 0
                    || (selection == -1 && result.localModuleVersion == 0)
                    || (selection == 1 && result.remoteModuleVersion == 0);
            if (!noModule) {
                if (selection == -1) {
                    String localPrefix = SG.d("");
                    Log.i(SG.d(""), localPrefix.concat(String.valueOf(moduleName)));
                    return new ModuleLoader(remoteContext);
                }
                // Any other nonzero selection, such as 2, is rejected here, before any remote
                // work.
                if (selection != 1) {
                    throw new LoaderException(unknownSelectionPrefix + selection);
                }
                try {
                    int moduleVersion = result.remoteModuleVersion;
                    try {
                        Boolean useLocal;
                        // Both the provider check and localLoadResult are static state that
                        // queryModuleVersion writes under this same lock.
                        synchronized (ModuleLoader.class) {
                            if (!isProviderTrusted(hostContext)) {
                                throw new LoaderException(SG.d(""));
                            }
                            useLocal = localLoadResult;
                        }
                        // Null means queryModuleVersion never settled which path to use, so there
                        // is no basis for choosing a loading path.
                        if (useLocal == null) {
                            throw new LoaderException(SG.d(""));
                        }
                        // True means a class loader was installed for in-process loading and
                        // initLocalModule stored cachedLocalModule from it.
                        if (useLocal) {
                            Log.i(SG.d(""),
                                    localLoadPrefix + moduleName + SG.d("") + moduleVersion);
                            LocalModule localModule;
                            synchronized (ModuleLoader.class) {
                                localModule = cachedLocalModule;
                            }
                            if (localModule == null) {
                                throw new LoaderException(SG.d(""));
                            }
                            // The local path needs the cursor cached by this load's version query.
                            // If no query stored one, the load fails here instead of querying
                            // again.
                            CursorHolder hostCursor = cursorHolder.get();
                            if (hostCursor == null || hostCursor.cursor == null) {
                                throw new LoaderException(SG.d(""));
                            }
                            Context applicationContext = hostContext.getApplicationContext();
                            Cursor cursor = hostCursor.cursor;
                            new ObjectWrapper(null);
                            boolean supportsCurrentApi;
                            synchronized (ModuleLoader.class) {
                                // remoteVersion comes from an optional provider cursor column. The
                                // default of -1, or a value of 0 or 1, selects the older call; 2
                                // or more selects createModuleContextV2.
                                supportsCurrentApi = remoteVersion >= 2;
                            }
                            WrappedObject wrappedContext;
                            if (supportsCurrentApi) {
                                Log.v(SG.d(""), SG.d(""));
                                wrappedContext = localModule.createModuleContextV2(
                                        new ObjectWrapper(applicationContext), moduleName, moduleVersion,
                                        new ObjectWrapper(cursor));
                            } else {
                                Log.w(SG.d(""), SG.d(""));
                                wrappedContext = localModule.createModuleContext(
                                        new ObjectWrapper(applicationContext), moduleName, moduleVersion,
                                        new ObjectWrapper(cursor));
                            }
                            // An unwrapped null context fails the load instead of returning a
                            // ModuleLoader with no context.
                            Context moduleContext = (Context) ObjectWrapper.unwrap(wrappedContext);
                            if (moduleContext == null) {
                                throw new LoaderException(SG.d(""));
                            }
                            return new ModuleLoader(moduleContext);
                        }
                        Log.i(SG.d(""),
                                remoteLoadPrefix + moduleName + SG.d("") + moduleVersion);
                        RemoteModule provider = getRemoteModule(hostContext);
                        if (provider == null) {
                            throw new LoaderException(SG.d(""));
                        }
                        // The reply to transaction 6 starts with the provider's API level. For
                        // example, a level of 3 or more takes the cursor-aware call, 2 takes the
                        // V2 call, and anything lower takes the oldest call. The parcel is
                        // recycled right after the read.
                        Parcel providerApiParcel = provider.transactWithReply(6, provider.newParcel());
                        int providerApi = providerApiParcel.readInt();
                        providerApiParcel.recycle();
                        WrappedObject wrappedContext;
                        if (providerApi >= 3) {
                            // Unlike the local path, only the holder must exist here. Its cursor
                            // may still be null and is passed wrapped as it is.
                            CursorHolder hostCursor = cursorHolder.get();
                            if (hostCursor == null) {
                                throw new LoaderException(SG.d(""));
                            }
                            ObjectWrapper contextWrapper = new ObjectWrapper(hostContext);
                            Cursor cursor = hostCursor.cursor;
                            wrappedContext = provider.createModuleContextWithCursor(
                                    contextWrapper, moduleName, moduleVersion, new ObjectWrapper(cursor));
                        } else if (providerApi == 2) {
                            Log.w(SG.d(""), SG.d(""));
                            wrappedContext = provider.createModuleContextV2(
                                    new ObjectWrapper(hostContext), moduleName, moduleVersion);
                        } else {
                            Log.w(SG.d(""), SG.d(""));
                            wrappedContext = provider.createModuleContext(
                                    new ObjectWrapper(hostContext), moduleName, moduleVersion);
                        }
                        Object moduleContext = ObjectWrapper.unwrap(wrappedContext);
                        if (moduleContext == null) {
                            throw new LoaderException(SG.d(""));
                        }
                        return new ModuleLoader((Context) moduleContext);
                    } catch (RemoteException ex) {
                        throw new LoaderException(SG.d(""), ex);
                    } catch (LoaderException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        throw new LoaderException(SG.d(""), ex);
                    }
                } catch (LoaderException ex) {
                    // Retry with the local version only before giving up.
                    String tag = SG.d("");
                    // The fallback runs only when a local version exists and a second selection,
                    // built from that version, picks -1. For example, with localModuleVersion 0
                    // the condition short-circuits and the load fails at once, with the remote
                    // error as cause.
                    String message = ex.getMessage();
                    Log.w(tag, SG.d("") + message);
                    int localVersion = result.localModuleVersion;
                    if (localVersion == 0 || inProcessFetcher.select(hostContext, moduleName,
                            new CharacterMapper(localVersion)).selection != -1) {
                        throw new LoaderException(SG.d(""), ex);
                    }
                    String fallbackPrefix = SG.d("");
                    Log.i(SG.d(""), fallbackPrefix.concat(String.valueOf(moduleName)));
                    // The fallback returns the host's own context, the same result as a direct
                    // local selection.
                    return new ModuleLoader(remoteContext);
                }
            }
            // Reached only when the selection named no usable side. The message includes both
            // versions the fetcher reported.
            throw new LoaderException(noModulePrefix + moduleName + SG.d("") +
                    result.localModuleVersion + SG.d("") + result.remoteModuleVersion + "");
        } finally {
            // The timestamp is restored before the cursor is closed and the outer holder is put
            // back, whether the load returned or threw.
            if (originalCallerTime == 0L) {
                callerIdentity.remove();
            } else {
                callerIdentity.set(originalCaller);
            }

            // Close the local cursor if any was opened by this caller.
            Cursor scopedCursor = scopedLocalCursor.cursor;
            // A cursor stored in this call's holder by a version query belongs to this call and is
            // closed here on every exit path. A cursor held by an enclosing load is left alone.
            if (scopedCursor != null) {
                scopedCursor.close();
            }

            // Returns the original cursor to the ThreadLocal
            cursorHolder.set(originalCursor);
        }
    }

    /**
     * Queries the version of the named module.
     *
     * @param context A context
     * @param hostModuleName The name of the module to query
     * @return The version found, or 0
     */
    public static int queryModuleVersion(Context context, String hostModuleName, boolean forceStaging) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        try {
            Boolean loadResult;
            // localLoadResult null means the loading path is still undecided. The decision runs
            // under the class lock and then under the lock of the class that owns the loader
            // field, so concurrent callers see at most one decision.
            synchronized (ModuleLoader.class) {
                loadResult = localLoadResult;
                if (loadResult == null) {
                    try {
                        // The field is read and written with a null target, so it is a static
                        // field holding the class loader shared for in-process loading.
                        Field loaderField = context.getApplicationContext().getClassLoader()
                                .loadClass(DynamiteModule$DynamiteLoaderClassLoader.class.getName())
                                .getDeclaredField(SG.d(""));
                        synchronized (loaderField.getDeclaringClass()) {
                            ClassLoader loader = (ClassLoader) loaderField.get(null);
                            // The system class loader serves as a marker for an earlier rejection
                            // of in-process loading. Any other non-null loader is reused:
                            // initLocalModule is tried on it and its failure ignored, and the
                            // decision is still TRUE.
                            if (loader == ClassLoader.getSystemClassLoader()) {
                                loadResult = Boolean.FALSE;
                            } else if (loader != null) {
                                try {
                                    initLocalModule(loader);
                                } catch (LoaderException ex) {
                                    // Ignored; the loader is still in use.
                                }
                                loadResult = Boolean.TRUE;
                            } else {
                                // An untrusted provider gives 0 without recording a decision,
                                // because the return skips the assignment to localLoadResult. The
                                // next call therefore runs the whole check again.
                                if (!isProviderTrusted(context)) {
                                    return 0;
                                }
                                if (!directLoadEnabled && !Boolean.TRUE.equals(null)) {
                                    try {
                                        // With shareMode true, this query throws when the provider
                                        // requests direct loading. The catch below then stores the
                                        // system-loader marker and records FALSE.
                                        int result = queryProviderVersion(context, hostModuleName, forceStaging, true);
                                        String sourceName = remoteSourceName;
                                        // Without a source path there is nothing to build a loader
                                        // from, so the version is returned and the decision stays
                                        // open for a later call.
                                        if (sourceName == null || sourceName.isEmpty()) {
                                            return result;
                                        }

                                        // A loader from ClassLoaderHolder is reused when present.
                                        // Otherwise one is built for the source path, through
                                        // ClassLoaderCompat from API 29 on and through
                                        // ModuleClassLoader before that, with the system class
                                        // loader as parent in both cases.
                                        ClassLoader provider = ClassLoaderHolder.get();
                                        if (provider == null) {
                                            if (Build.VERSION.SDK_INT >= 29) {
                                                ClassLoaderCompat.prepare();
                                                String sourcePath = remoteSourceName;
                                                Preconditions.checkNotNull(sourcePath);
                                                provider = ClassLoaderCompat.create(
                                                        sourcePath, ClassLoader.getSystemClassLoader());
                                            } else {
                                                String sourcePath = remoteSourceName;
                                                Preconditions.checkNotNull(sourcePath);
                                                ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
                                                provider = new ModuleClassLoader(sourcePath, systemClassLoader);
                                            }
                                        }

                                        // initLocalModule must succeed before the loader is
                                        // published in the field and TRUE is recorded. If it
                                        // throws, the catch stores the marker instead, so a loader
                                        // that can't create an entry point is never installed.
                                        initLocalModule(provider);
                                        loaderField.set(null, provider);
                                        localLoadResult = Boolean.TRUE;
                                        return result;
                                    } catch (LoaderException ex) {
                                        // Fall back to the system class loader.
                                        loaderField.set(null, ClassLoader.getSystemClassLoader());
                                        loadResult = Boolean.FALSE;
                                    }
                                } else {
                                    // Direct loading was requested, either by isProviderTrusted
                                    // for a provider outside the system image or by an earlier
                                    // provider cursor. In-process loading is therefore rejected
                                    // permanently.
                                    loaderField.set(null, ClassLoader.getSystemClassLoader());
                                    loadResult = Boolean.FALSE;
                                }
                            }
                        }
                    } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException ex) {
                        // Any of these three reflection failures records FALSE, so later calls go
                        // straight to the binder path.
                        String tag = SG.d("");
                        String description = ex.toString();
                        Log.w(tag, SG.d("") + description);
                        loadResult = Boolean.FALSE;
                    }
                    localLoadResult = loadResult;
                }
            }

            // TRUE asks the content provider without failing on a direct-load request. Any
            // provider error is logged and reported as version 0.
            if (loadResult) {
                try {
                    return queryProviderVersion(context, hostModuleName, forceStaging, false);
                } catch (LoaderException ex) {
                    String tag = SG.d("");
                    String message = ex.getMessage();
                    Log.w(tag, SG.d("") + message);
                    return 0;
                }
            }

            // The binder path: with no reachable provider package, the version is 0.
            RemoteModule provider = getRemoteModule(context);
            if (provider == null) {
                return 0;
            }

            Cursor cursor = null;
            try {
                Parcel providerApiParcel = provider.transactWithReply(6, provider.newParcel());
                int providerApi = providerApiParcel.readInt();
                providerApiParcel.recycle();

                // Below API level 3 the version comes from a plain transaction: code 5 for level
                // 2, code 3 for lower levels. The arguments are the wrapped context, the module
                // name and the staging flag as 1 or 0, and the reply's first int is the version.
                if (providerApi < 3) {
                    if (providerApi == 2) {
                        Log.w(SG.d(""), SG.d(""));
                        ObjectWrapper contextWrapper = new ObjectWrapper(context);
                        Parcel data = provider.newParcel();
                        ParcelUtils.writeStrongInterface(data, contextWrapper);
                        data.writeString(hostModuleName);
                        data.writeInt(forceStaging ? 1 : 0);
                        Parcel reply = provider.transactWithReply(5, data);
                        int altResult = reply.readInt();
                        reply.recycle();
                        return altResult;
                    }
                    Log.w(SG.d(""), SG.d(""));
                    ObjectWrapper contextWrapper = new ObjectWrapper(context);
                    Parcel data = provider.newParcel();
                    ParcelUtils.writeStrongInterface(data, contextWrapper);
                    data.writeString(hostModuleName);
                    data.writeInt(forceStaging ? 1 : 0);
                    Parcel reply = provider.transactWithReply(3, data);
                    int altResult = reply.readInt();
                    reply.recycle();
                    return altResult;
                }

                // A cursor already cached by this thread's current load is reused, and its first
                // column is returned without another remote query.
                CursorHolder hostCursor = cursorHolder.get();
                if (hostCursor != null) {
                    Cursor cachedCursor = hostCursor.cursor;
                    if (cachedCursor != null) {
                        return cachedCursor.getInt(0);
                    }
                }

                // The caller timestamp set by loadModule is sent along with the query.
                cursor = (Cursor) ObjectWrapper.unwrap(provider.queryModuleCursor(
                        new ObjectWrapper(context), hostModuleName,
                        forceStaging, (Long) callerIdentity.get()));

                if (cursor == null || !cursor.moveToFirst()) {
                    Log.w(SG.d(""), SG.d(""));
                    return 0;
                }
                int version = cursor.getInt(0);
                // Only a positive version is handed to an empty holder slot. Setting the local
                // variable to null keeps the finally block from closing it, and loadModule closes
                // it later.
                if (version > 0) {
                    // Cache the successfully resolved and returned cursor
                    CursorHolder scopedLocalCursor = cursorHolder.get();
                    if (scopedLocalCursor != null && scopedLocalCursor.cursor == null) {
                        scopedLocalCursor.cursor = cursor;
                        cursor = null;
                    }
                }
                return version;
            } catch (RemoteException ex) {
                String tag = SG.d("");
                String message = ex.getMessage();
                Log.w(tag, SG.d("") + message);
                return 0;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Throwable ex) {
            // Every throwable is rethrown unchanged. Before that, a failure of the null check on
            // context is logged.
            try {
                Preconditions.checkNotNull(context);
            } catch (Exception inner) {
                Log.e(SG.d(""), SG.d(""), inner);
            }
            throw ex;
        }
    }

    /**
     * Queries the version data from the ContentProvider.
     * @param context A context to call getContentResolver on.
     * @param hostModuleName The module to query
     * @param shareMode Whether to fail when the provider requests a direct load
     * @return The version value according to the provider
     */
    public static int queryProviderVersion(Context context, String hostModuleName,
                                           boolean forceStaging, boolean shareMode) throws LoaderException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            // The timestamp goes into a query parameter, so the provider can relate this query to
            // the surrounding load.
            long callerTime = (Long) callerIdentity.get();
            String alternatePath = SG.d("");
            // forceStaging selects the alternate path instead of "api". The module name becomes a
            // path segment after it.
            Uri providerUri = new Uri.Builder()
                    .scheme(SG.d(""))
                    .authority("")
                    .path(forceStaging ? alternatePath : "api")
                    .appendPath(hostModuleName)
                    .appendQueryParameter(SG.d(""),
                            String.valueOf(callerTime))
                    .build();

            cursor = resolver.query(providerUri, null, null, null, null);
            // An empty result is an error here, unlike the binder path, which returns 0 in that
            // case.
            if (cursor == null || !cursor.moveToFirst()) {
                Log.w(SG.d(""), SG.d(""));
                throw new LoaderException(SG.d(""));
            }
            int version = cursor.getInt(0);
            boolean directLoad = false;

            // Source name (column 2), remote version and direct-load flag are recorded only for a
            // positive version. The two optional columns are looked up by name and skipped when
            // absent, where getColumnIndex returns -1.
            if (version > 0) {
                synchronized (ModuleLoader.class) {
                    remoteSourceName = cursor.getString(2);
                    int versionColumnIndex = cursor.getColumnIndex(SG.d(""));
                    if (versionColumnIndex >= 0) {
                        remoteVersion = cursor.getInt(versionColumnIndex);
                    }
                    int directLoadColumnIndex = cursor.getColumnIndex(SG.d(""));
                    if (directLoadColumnIndex >= 0) {
                        // directLoadEnabled is only ever set from this column when it is present.
                        // A later cursor without the column leaves an earlier true in place.
                        directLoad = cursor.getInt(directLoadColumnIndex) != 0;
                        directLoadEnabled = directLoad;
                    }
                }

                // Cache the successfully resolved and returned cursor
                CursorHolder scopedLocalCursor = cursorHolder.get();
                // The cursor goes to the holder only if the slot is empty, so the first successful
                // query of a load wins. Later cursors are closed in finally.
                if (scopedLocalCursor != null && scopedLocalCursor.cursor == null) {
                    scopedLocalCursor.cursor = cursor;
                    cursor = null;
                }
            }

            // This check comes after the handoff, so a cursor already given to the holder stays
            // open even though the call throws.
            if (shareMode && directLoad) {
                throw new LoaderException(SG.d(""));
            }
            return version;
        } catch (Exception ex) {
            // LoaderException passes through; any other failure is wrapped with its message
            // appended.
            if (ex instanceof LoaderException) {
                throw (LoaderException) ex;
            }
            String message = ex.getMessage();
            throw new LoaderException(SG.d("") + message, ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Creates the local module entry point from the given class loader and caches it.
     *
     * @param classLoader The class loader to load the entry point from
     * @throws LoaderException if the entry point can't be created
     */
    public static void initLocalModule(ClassLoader classLoader) throws LoaderException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        try {
            // The entry-point class must have a public no-argument constructor and be an IBinder.
            // queryLocalInterface returns an in-process LocalModule when there is one; otherwise
            // the binder is wrapped in a new LocalModule.
            Class<?> providerAdapter = classLoader.loadClass("");
            LocalModule provider = null;
            IBinder providerImpl = (IBinder) providerAdapter.getConstructor().newInstance();
            if (providerImpl != null) {
                IInterface queriedProvider = providerImpl.queryLocalInterface("");
                if (queriedProvider instanceof LocalModule) {
                    provider = (LocalModule) queriedProvider;
                } else {
                    provider = new LocalModule(providerImpl, "", 0);
                }
            }

            // Assigned without taking the lock itself. Both calls in queryModuleVersion already
            // hold the class lock, and loadModule reads the field under it.
            cachedLocalModule = provider;
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException
                | InvocationTargetException | NoSuchMethodException ex) {
            throw new LoaderException(SG.d(""), ex);
        }
    }

    /**
     * Checks whether the provider is available and comes from the expected package.
     *
     * @param context The host application context, to resolve the provider.
     * @return Whether the provider can be used
     */
    public static boolean isProviderTrusted(Context context) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        if (Boolean.TRUE.equals(null)) {
            return true;
        }

        // this is already decided, get out.
        if (Boolean.TRUE.equals(providerTrusted)) {
            return true;
        }

        String tag = SG.d("");
        boolean trusted = false;
        // Resolution runs only while the answer is undecided. A stored FALSE skips this block, so
        // trusted stays false and the error below is logged on every later call.
        if (providerTrusted == null) {
            ProviderInfo provider = context.getPackageManager().resolveContentProvider("", 0);
            // All three conditions must hold: the availability check returns 0, the provider
            // authority resolves, and its package name matches the expected one.
            if (AvailabilityChecker.instance.checkAvailability(context, 10000000) == 0 &&
                    provider != null &&
                    "".equals(provider.packageName)) {
                trusted = true;
            }
            providerTrusted = trusted;

            if (trusted) {
                // provider is non-null here because trusted can only be true when it resolved. An
                // app updated over a system-image copy still counts as part of the system image.
                ApplicationInfo applicationInfo = provider.applicationInfo;
                // A provider outside the system image switches to direct loading.
                if (applicationInfo != null &&
                        (applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0) {
                    Log.i(tag, SG.d(""));
                    directLoadEnabled = true;
                }
            }
        }
        if (!trusted) {
            Log.e(tag, SG.d(""));
        }

        return trusted;
    }

    /**
     * Get the interface to the remote module binder, creating and caching it on first use.
     *
     * @param hostContext The context used to create the provider package context
     * @return The binder interface or null if it can't be found
     */
    public static RemoteModule getRemoteModule(Context hostContext) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        String errorPrefix = SG.d("");
        RemoteModule cached;

        // Creation happens under the class lock, so a single instance is cached. Failures log and
        // return null without caching, so the next call tries again.
        synchronized (ModuleLoader.class) {
            cached = cachedRemoteModule;
            if (cached == null) {
                try {
                    // CONTEXT_INCLUDE_CODE gives the provider package's context a class loader for
                    // that package's code, and CONTEXT_IGNORE_SECURITY allows the load without the
                    // usual security restrictions.
                    Context providerContext = hostContext.createPackageContext("",
                            Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
                    IBinder binder = (IBinder) providerContext.getClassLoader()
                            .loadClass("")
                            .newInstance();

                    RemoteModule provider;
                    if (binder == null) {
                        provider = null;
                    } else {
                        // Same resolution as initLocalModule: an in-process RemoteModule is used
                        // directly, and any other binder is wrapped in a new RemoteModule.
                        IInterface queriedProvider = binder.queryLocalInterface("");
                        if (queriedProvider instanceof RemoteModule) {
                            provider = (RemoteModule) queriedProvider;
                        } else {
                            provider = new RemoteModule(binder, "", 0);
                        }
                    }

                    if (provider == null) {
                        return null;
                    }
                    cachedRemoteModule = provider;
                    return provider;
                } catch (Exception ex) {
                    String tag = SG.d("");
                    String message = ex.getMessage();
                    Log.e(tag, errorPrefix + message);
                    return null;
                }
            }
        }
        return cached;
    }

    /**
     * Instantiates a class from the module's class loader.
     *
     * @param fullClassName The name of the class to instantiate
     * @return An instance of the class requested
     * @throws LoaderException thrown if the class can't be instantiated
     */
    public final IBinder createInstance(String fullClassName) throws LoaderException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // The class must have an accessible no-argument constructor. Only the three reflective
        // failures are caught, and each is rethrown with the class name appended to the message.
        try {
            return (IBinder) appContext.getClassLoader().loadClass(fullClassName).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException ex) {
            String className = String.valueOf(fullClassName);
            throw new LoaderException(SG.d("").concat(className), ex);
        }
    }
}
