/*
 * Builds one dependency per call to get, choosing what to build by the integer type fixed at
 * construction. Most cases read other providers from an AppContainer held in value and call get on
 * them, so asking for one object can build its thread pool, callback registry and other pieces in
 * turn. Case 5 assembles three scheduled pools and two scopes and registers them with the callback
 * registry. Case 3 adds a storage service entry to a registry map, and case 10 loads a camera
 * extension class named in service metadata. Any other type throws AssertionError.
 */
package app.activity;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;

import async.ExecutorHolder;
import async.Key;
import async.NullScope;
import camera.DeviceAdminGuard;
import app.storage.RequestCoordinator;
import app.storage.CameraControl;
import app.storage.ExposureController;
import app.storage.ListenerRegistry;
import app.storage.RetryingOpener;
import app.storage.StorageOperation;
import app.bridge2.PluginDispatcher;
import app.callbacks.CallbackRegistry;
import app.callbacks.ThreadMode;
import app.camera.CameraConfig;
import app.config.ContextWrapper2;
import app.lazy.LazyValue;
import app.source.ValueSource;
import app.supplier.CameraManagerSupplier;
import app.threads.NamedThreadFactory;
import app.threads.ThreadNameFactory;
import app.threads.ThreadNames;
import app.storage.StateHolder;
import camera.StorageService;
import camera.StorageSession;
import camera.SurfaceDefaults;
import camera.SystemGateway;
import app.plugin.TaggedHandler;
import config.ExposureTracker;
import config.ProviderModule;
import config.RegistryKey;
import config.RequestDefaults;
import app.errors.AppContainer;
import di.ContextHolder;
import app.errors.ExecutorConfig;
import di.ServiceWrapper;
import app.errors.ThreadProvider;
import app.camera6.CameraHolder;
import extensions.CameraHolderFactory;
import app.lazy.LazyValue;
import model.Module;
import resources.AppRegistry;
import resources.RegistryHolder;
import app.util.NullChecks;
import app.bridge.DispatchTask;
import app.bridge.DispatchTask2;
import threading.ExecutorFactory;

import com.apkhardener.SG;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** Creates the dependency selected by its type index. */
public final class InstanceProvider implements LazyValue {
  /**
   * Selects the branch in get. value holds whatever the constructor received; get treats it as an
   * AppContainer only when it is one.
   */
  public final int type;
  public final Object value;

  /**
   * Type 0 with the list stored as value.
   */
  public InstanceProvider(ArrayList list) {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    this.type = 0;
    this.value = list;
  }

  /**
   * Type 1; value is a one-element list holding null, which case 1 of get never reads.
   */
  public InstanceProvider() {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    this.type = 1;
    this.value = Collections.singletonList(null);
  }

  /**
   * Each call constructs a new object. Types 1, 9, 13, 22 and 23 use no container; every other
   * case needs value to be an AppContainer, because container is null otherwise.
   */
  @Override
  public Object get() {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    AppContainer container = this.value instanceof AppContainer ? (AppContainer) this.value : null;
    CameraHolder extension = null;
    switch (this.type) {
      case 0:
        return new CallbackRegistry((c6.h_2) container.handler.get());
      case 1:
        return new NullScope(null);
      case 2:
        return new RegistryHolder((AppRegistry) container.factory.get());
      // Fetches the storage service inside a trace section, then adds it under a fixed key only
      // when that key is absent. An empty map yields a singleton map; otherwise a LinkedHashMap
      // copy keeps the existing order and appends the new key, leaving definitions itself
      // unchanged. An already present key takes the u_2.o path and returns null.
      case 3: {
        ContextWrapper2 contextWrapper = (ContextWrapper2) container.registry.target;
        InstanceProvider storageService = container.pool;
        Context context = container.getContext();
        CameraConfig threadPool = (CameraConfig) container.executor.get();
        CallbackRegistry callbackRegistry = (CallbackRegistry) container.contextHolder.get();
        TaggedHandler taggedHandler = contextWrapper.providers;
        Map definitions = (Map) taggedHandler.target;
        String name = SG.d("");
        StorageService service;
        try {
          Trace.beginSection(name);
          service = (StorageService) storageService.get();
        } finally {
          Trace.endSection();
        }
        String key = SG.d("");
        if (!definitions.containsKey(new RegistryKey(key))) {
          RegistryKey registryKey = new RegistryKey(key);
          ServiceWrapper wrapped = new ServiceWrapper(service);
          Map sortedMap;
          if (definitions.isEmpty()) {
            sortedMap = Collections.singletonMap(registryKey, wrapped);
          } else {
            LinkedHashMap extended = new LinkedHashMap(definitions);
            extended.put(registryKey, wrapped);
            sortedMap = extended;
          }
          if (sortedMap.containsKey(new RegistryKey(key))) {
            return new AppRegistry(key, sortedMap, context, threadPool, callbackRegistry);
          }
          androidx.lifecycle.u_2.k(new StringBuilder(SG.d("")).append(RegistryKey.format(key)),
                  SG.d(""),
                  sortedMap.keySet());
          return null;
        }
        String formattedKey = RegistryKey.format(key);
        String detail = SG.d("");
        androidx.lifecycle.u_2.o(SG.d(""), formattedKey, detail);
        return null;
      }
      case 4:
        return new StorageService((CameraConfig) container.executor.get(), (SystemGateway) container.sessionFactory.get(), (CameraControl) container.cache.get(), (RequestCoordinator) container.monitor.get(), new TaggedHandler(14, container), container.getContext());
      // Builds three scheduled pools from one base thread factory. The event pool gets 8 and
      // threadPriority, the I/O pool gets ioThreadCount and threadPriority, and the disk I/O pool
      // gets diskIoThreadCount and diskIoPriority. All three go into the executors list registered
      // under ThreadMode.THREAD.
      case 5: {
        ExecutorConfig config = container.config;
        CallbackRegistry threadRegistry = (CallbackRegistry) container.contextHolder.get();
        c6.h_2 dispatcher = (c6.h_2) container.handler.get();
        int threadPriority = config.threadPriority;
        ArrayList executors = new ArrayList();
        ThreadFactory baseFactory = ThreadNames.base;
        ThreadNameFactory eventNames = ThreadNames.withName(baseFactory, SG.d(""));
        ScheduledExecutorService eventService = ThreadNames.newPool(new NamedThreadFactory(threadPriority, eventNames), 8);
        executors.add(eventService);
        ExecutorHolder eventHolder = new ExecutorHolder(eventService);
        ThreadNameFactory ioNames = ThreadNames.withName(baseFactory, SG.d(""));
        ScheduledExecutorService ioService = ThreadNames.newPool(new NamedThreadFactory(threadPriority, ioNames), config.ioThreadCount);
        executors.add(ioService);
        ExecutorHolder ioHolder = new ExecutorHolder(ioService);
        ThreadNameFactory diskIoNames = ThreadNames.withName(baseFactory, SG.d(""));
        int diskPriority = config.diskIoPriority;
        ScheduledExecutorService diskIoService = ThreadNames.newPool(new NamedThreadFactory(diskPriority, diskIoNames), config.diskIoThreadCount);
        executors.add(diskIoService);
        ExecutorHolder diskIoHolder = new ExecutorHolder(diskIoService);
        threadRegistry.register(ThreadMode.THREAD, new DispatchTask2(16, executors));

        ThreadProvider ioProvider = new ThreadProvider(config, threadRegistry, 0);
        ThreadProvider computationProvider = new ThreadProvider(config, threadRegistry, 1);

        // The two holders receive scopes through T. The first combines the dispatcher, the disk
        // I/O holder and a named key; the second has only the dispatcher and its own key. Both are
        // registered under ThreadMode.SCOPE before T is read back as u6.v_2 for CameraConfig.
        m6.p_2 deferred = new m6.p_2();
        m6.p_2 deferred2 = new m6.p_2();

        c6.h_2 diskContext = new NullScope(dispatcher).plus(diskIoHolder);
        Object defaultKey = Key.DEFAULT;
        String firstScopeName = SG.d("");
        deferred.T = new u6.ContextScope(diskContext.plus(new Key(firstScopeName)));

        NullScope scopeFactory = new NullScope(dispatcher);
        String secondScopeName = SG.d("");
        deferred2.T = new u6.ContextScope(scopeFactory.plus(new Key(secondScopeName)));

        threadRegistry.register(ThreadMode.SCOPE, new DispatchTask(24, deferred, deferred2));

        u6.v_2 firstScope = (u6.v_2) deferred.T;
        u6.v_2 secondScope = (u6.v_2) deferred2.T;

        return new CameraConfig(firstScope, secondScope, eventService, eventHolder, ioService, ioHolder,
                diskIoService, diskIoHolder, ioProvider, computationProvider);
      }
      case 6: {
        LazyValue broadcaster = container.lazyHolder;
        CameraConfig threadPool2 = (CameraConfig) container.executor.get();
        // Combines the lazy holder, the thread pool, the package manager, the listener registry
        // and the dispatcher into one gateway.
        return new SystemGateway(broadcaster, threadPool2, container.getContext(),
                (PackageManager) container.provider.get(), (ListenerRegistry) container.lifecycle.get(),
                container.dispatcher,
                (CallbackRegistry) container.contextHolder.get(), (c6.h_2) container.handler.get());
      }
      // Casts the named system service to CameraManager, so a null service yields null.
      case 7: {
        Object obj = container.getContext().getSystemService(SG.d(""));
        return (CameraManager) obj;
      }
      case 8: {
        PackageManager pm = container.getContext().getPackageManager();
        return pm;
      }
      case 9:
        return new ListenerRegistry();
      case 10: {
        Context resolver = container.getContext();
        CameraHolderFactory factory = new CameraHolderFactory();
        // The platform extension is set only on API level 35 or higher.
        if (Build.VERSION.SDK_INT >= 35) {
          factory.platformExtension = new CameraHolder(resolver);
        }
        // When package info cannot be found, the factory is returned with extension still null.
        PackageInfo pkg;
        try {
          // 132 = GET_SERVICES | GET_META_DATA
          pkg = resolver.getPackageManager().getPackageInfo(resolver.getPackageName(), 132);
        } catch (PackageManager.NameNotFoundException e) {
          factory.extension = extension;
          return factory;
        }
        ServiceInfo[] services = pkg.services;
        // Scans every service's metadata for a provider class name. A second declaring service
        // takes the u_2.r path and returns null, so at most one service may declare it. For
        // example, service A declaring X plus service B declaring nothing gives X.
        if (services != null) {
          String serviceClass = null;
          for (ServiceInfo service2 : services) {
            BaseBundle metaData = service2.metaData;
            if (metaData != null) {
              String providerClass = metaData.getString(SG.d(""));
              if (providerClass != null) {
                if (serviceClass != null) {
                  androidx.lifecycle.u_2.r(SG.d(""));
                  return null;
                }
                serviceClass = providerClass;
              }
            }
          }
          if (serviceClass != null) {
            // The named class must be a CameraHolder with a public constructor taking a Context;
            // any reflection or cast failure is wrapped in IllegalStateException.
            try {
              extension = (CameraHolder) Class.forName(serviceClass).getConstructor(Context.class).newInstance(resolver);
            } catch (Exception e) {
              throw new IllegalStateException(SG.d(""), e);
            }
          }
        }
        factory.extension = extension;
        return factory;
      }
      case 11: {
        Context context = container.getContext();
        CameraConfig threadPool = (CameraConfig) container.executor.get();
        ExecutorFactory executorFactory = (ExecutorFactory) container.timeouts.get();
        Object handle = ((ContextWrapper2) container.registry.target).handle;
        // A null handle fails here, before CameraControl is built.
        NullChecks.requireNonNull(handle);
        ValueSource scopes = (ValueSource) container.retries.get();
        return new CameraControl(context, threadPool, executorFactory, handle, scopes);
      }
      case 12:
        return new ExecutorFactory(container.getContext());
      case 13:
        return new ValueSource();
      case 14: {
        ExecutorFactory executorFactory = (ExecutorFactory) container.timeouts.get();
        RetryingOpener listenerRegistry = (RetryingOpener) container.clock.get();
        StorageSession session = (StorageSession) container.tracker.get();
        ListenerRegistry operation = (ListenerRegistry) container.lifecycle.get();
        CameraConfig threadPool = (CameraConfig) container.executor.get();
        return new RequestCoordinator(executorFactory, listenerRegistry, session, operation, threadPool);
      }
      case 15: {
        // Reading RetryingOpener.LOCK makes that class initialize before the opener is assembled.
        Object registryLock = RetryingOpener.LOCK;
        LazyValue events = container.lazyHolder;
        TaggedHandler registry = container.registry;
        CameraConfig threadPool = (CameraConfig) container.executor.get();
        // Builds a StorageOperation around a new PluginDispatcher, then a frame processor over the
        // CameraManager from lazyHolder, and passes both into a RetryingOpener. executor.get() is
        // called several times; whether each call returns the same pool depends on that provider.
        PluginDispatcher handle = new PluginDispatcher(new CameraManagerSupplier(events), threadPool);
        CameraControl cameraControl = (CameraControl) container.cache.get();
        ListenerRegistry operation = (ListenerRegistry) container.lifecycle.get();
        ExposureController exposureController = (ExposureController) container.logger.get();
        ValueSource scopes = (ValueSource) container.retries.get();
        app.camera.SessionConfig serviceHolder = ((ContextWrapper2) registry.target).serviceHolder;
        NullChecks.requireNonNull(serviceHolder);
        CameraConfig engineThreadPool = (CameraConfig) container.executor.get();
        StorageOperation captureEngine = new StorageOperation(handle, cameraControl, operation, exposureController, scopes, serviceHolder, engineThreadPool);
        ListenerRegistry registryOperation = (ListenerRegistry) container.lifecycle.get();
        LazyValue frameEvents = container.lazyHolder;
        CameraConfig frameThreadPool = (CameraConfig) container.executor.get();
        c6.h_2 dispatcher = (c6.h_2) container.handler.get();
        app.storage.o0_2 frameProcessor = new app.storage.o0_2(frameThreadPool, (android.hardware.camera2.CameraManager) frameEvents.get());
        ValueSource registryScopes = (ValueSource) container.retries.get();
        DeviceAdminGuard adminGuard = (DeviceAdminGuard) container.lazyHolder2.get();
        StateHolder stateHolder = (StateHolder) container.metrics.get();
        app.camera.SessionConfig registryServiceHolder = ((ContextWrapper2) registry.target).serviceHolder;
        NullChecks.requireNonNull(registryServiceHolder);
        CameraConfig registryThreadPool = (CameraConfig) container.executor.get();
        return new RetryingOpener(captureEngine, registryOperation, frameProcessor, registryScopes, adminGuard, stateHolder, registryServiceHolder, registryThreadPool);
      }
      case 16: {
        // Reading the lock makes ExposureController initialize before it is constructed.
        Object controllerLock = ExposureController.LOCK;
        CameraControl cameraControl = (CameraControl) container.cache.get();
        ExposureTracker exposureTracker = (ExposureTracker) container.stateStore.get();
        return new ExposureController(cameraControl, exposureTracker);
      }
      case 17:
        // Only checks that the registry's tracker is non-null; the new ExposureTracker is built
        // without it.
        NullChecks.requireNonNull(((ContextWrapper2) container.registry.target).tracker);
        return new ExposureTracker();
      case 18: {
        // Casts the named system service to DevicePolicyManager for the guard.
        Object systemService = container.getContext().getSystemService(SG.d(""));
        DevicePolicyManager manager = (DevicePolicyManager) systemService;
        return new DeviceAdminGuard(manager);
      }
      case 19: {
        CameraConfig threadPool = (CameraConfig) container.executor.get();
        CallbackRegistry threadRegistry = (CallbackRegistry) container.contextHolder.get();
        c6.h_2 dispatcher = (c6.h_2) container.handler.get();
        return new StateHolder(threadPool, threadRegistry, dispatcher);
      }
      case 20: {
        CameraConfig threadPool = (CameraConfig) container.executor.get();
        ExposureController exposureController = (ExposureController) container.logger.get();
        RetryingOpener opener = (RetryingOpener) container.clock.get();
        return new StorageSession(threadPool, exposureController, opener);
      }
      case 21:
        // The three results are discarded, so these calls only make those providers run before an
        // empty ContextHolder is built.
        container.getContext();
        container.executor.get();
        container.factory.get();
        return new ContextHolder();
      case 22:
        return new RequestDefaults();
      case 23:
        return new SurfaceDefaults();
      default:
        // Any type outside 0 to 23 ends here, with the type as the error's message.
        throw new AssertionError(this.type);
    }
  }

  /**
   * Holds a ProviderModule as value; get sees no AppContainer in it.
   */
  public InstanceProvider(int type, ProviderModule module) {
    this.type = type;
    this.value = module;
  }

  /**
   * A null module throws NullPointerException before anything is stored.
   */
  public InstanceProvider(Module module, int type) {
    java.util.Objects.requireNonNull(module);
    this.value = module;
    this.type = type;
  }

  /**
   * Stores the Component array as value; get sees no AppContainer in it.
   */
  public InstanceProvider(int type, Component[] components) {
    this.type = type;
    this.value = components;
  }

  /**
   * Stores any value; the type chosen must match what that value lets get read.
   */
  public InstanceProvider(int type, Object value) {
    this.value = value;
    this.type = type;
  }
}
