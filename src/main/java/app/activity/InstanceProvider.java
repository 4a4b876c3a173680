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

import async.Awaits;
import async.Dispatcher;
import async.ExecutorHolder;
import async.Key;
import async.NullScope;
import async.Scope;
import async.ScopeFactory;
import app.storage.CameraControl;
import camera.CaptureEngine;
import camera.DeviceAdminGuard;
import camera.ExposureController;
import app.storage.ListenerRegistry;
import app.storage.RequestCoordinator;
import app.storage.StateHolder;
import app.storage.StorageOperation;
import camera.StorageService;
import camera.StorageSession;
import camera.SurfaceDefaults;
import camera.SystemGateway;
import app.plugin.TaggedHandler;
import common.Handle;
import config.ContextWrapper2;
import config.ExposureTracker;
import config.ProviderModule;
import config.RegistryKey;
import config.RequestDefaults;
import config.ServiceHolder;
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
import resources.CallbackRegistry;
import resources.RegistryHolder;
import resources.ThreadMode;
import scope.ScopeContext;
import support.Contexts;
import support.FrameProcessor;
import app.util.NullChecks;
import app.bridge.DispatchTask;
import app.bridge.DispatchTask2;
import threading.CoroutineScopes;
import threading.ExecutorFactory;
import threading.NamedThreadFactory;
import threading.ThreadNameFactory;
import threading.ThreadNames;
import threading.ThreadPool;

import com.apkhardener.SG;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** Creates the dependency selected by its type index. */
public final class InstanceProvider implements LazyValue {
  public final int type;
  public final Object value;

  public InstanceProvider(ArrayList list) {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    this.type = 0;
    this.value = list;
  }

  public InstanceProvider() {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    this.type = 1;
    this.value = Collections.singletonList(null);
  }

  @Override
  public Object get() {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    AppContainer container = (AppContainer) this.value;
    CameraHolder extension = null;
    switch (this.type) {
      case 0:
        return new CallbackRegistry((Dispatcher) container.dispatcherProvider.get());
      case 1:
        return new NullScope(null);
      case 2:
        return new RegistryHolder((AppRegistry) container.appRegistryProvider.get());
      case 3: {
        ContextWrapper2 contextWrapper = (ContextWrapper2) container.registry.value;
        InstanceProvider storageService = container.storageServiceProvider;
        Context context = container.getContext();
        ThreadPool threadPool = (ThreadPool) container.threadPoolProvider.get();
        CallbackRegistry callbackRegistry = (CallbackRegistry) container.callbacksProvider.get();
        TaggedHandler taggedHandler = contextWrapper.providers;
        Map definitions = (Map) taggedHandler.value;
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
        return new StorageService((ThreadPool) container.threadPoolProvider.get(), (SystemGateway) container.gatewayProvider.get(), (CameraControl) container.cameraControlProvider.get(), (RequestCoordinator) container.requestCoordinatorProvider.get(), new TaggedHandler(14, container), container.getContext());
      case 5: {
        ExecutorConfig config = container.config;
        CallbackRegistry threadRegistry = (CallbackRegistry) container.callbacksProvider.get();
        Dispatcher dispatcher = (Dispatcher) container.dispatcherProvider.get();
        int threadPriority = config.priority;
        ArrayList executors = new ArrayList();
        ThreadFactory baseFactory = ThreadNames.factory;
        ThreadNameFactory eventNames = ThreadNames.named(baseFactory, SG.d(""));
        ScheduledExecutorService eventService = ThreadNames.newPool(new NamedThreadFactory(threadPriority, eventNames), 8);
        executors.add(eventService);
        ExecutorHolder eventHolder = new ExecutorHolder(eventService);
        ThreadNameFactory ioNames = ThreadNames.named(baseFactory, SG.d(""));
        ScheduledExecutorService ioService = ThreadNames.newPool(new NamedThreadFactory(threadPriority, ioNames), config.ioThreads);
        executors.add(ioService);
        ExecutorHolder ioHolder = new ExecutorHolder(ioService);
        ThreadNameFactory diskIoNames = ThreadNames.named(baseFactory, SG.d(""));
        int diskPriority = config.diskPriority;
        ScheduledExecutorService diskIoService = ThreadNames.newPool(new NamedThreadFactory(diskPriority, diskIoNames), config.diskThreads);
        executors.add(diskIoService);
        ExecutorHolder diskIoHolder = new ExecutorHolder(diskIoService);
        threadRegistry.register(ThreadMode.THREAD, new DispatchTask2(16, executors));

        ThreadProvider ioProvider = new ThreadProvider(config, threadRegistry, 0);
        ThreadProvider computationProvider = new ThreadProvider(config, threadRegistry, 1);

        m6.p_2 deferred = new m6.p_2();
        m6.p_2 deferred2 = new m6.p_2();

        ScopeContext diskContext = Contexts.combine(new ScopeFactory(dispatcher), diskIoHolder);
        Object defaultKey = Key.DEFAULT;
        String firstScopeName = SG.d("");
        deferred.T = Awaits.scope(diskContext.plus(new Key(firstScopeName)));

        ScopeFactory scopeFactory = new ScopeFactory(dispatcher);
        String secondScopeName = SG.d("");
        deferred2.T = Awaits.scope(Contexts.combine(scopeFactory, new Key(secondScopeName)));

        threadRegistry.register(ThreadMode.SCOPE, new DispatchTask(24, deferred, deferred2));

        Scope firstScope = (Scope) deferred.T;
        Scope secondScope = (Scope) deferred2.T;

        return new ThreadPool(firstScope, secondScope, eventService, eventHolder, ioService, ioHolder,
                diskIoService, diskIoHolder, ioProvider, computationProvider);
      }
      case 6: {
        LazyValue broadcaster = container.eventsProvider;
        ThreadPool threadPool2 = (ThreadPool) container.threadPoolProvider.get();
        return new SystemGateway(broadcaster, threadPool2, container.getContext(),
                (PackageManager) container.packageManagerProvider.get(), (StorageOperation) container.storageOpProvider.get(),
                container.extensionsProvider,
                (CallbackRegistry) container.callbacksProvider.get(), (Dispatcher) container.dispatcherProvider.get());
      }
      case 7: {
        Object obj = container.getContext().getSystemService(SG.d(""));
        return (CameraManager) obj;
      }
      case 8: {
        PackageManager pm = container.getContext().getPackageManager();
        return pm;
      }
      case 9:
        return new StorageOperation();
      case 10: {
        Context resolver = container.getContext();
        CameraHolderFactory factory = new CameraHolderFactory();
        if (Build.VERSION.SDK_INT >= 35) {
          factory.platformExtension = new CameraHolder(resolver);
        }
        PackageInfo pkg;
        try {
          // 132 = GET_SERVICES | GET_META_DATA
          pkg = resolver.getPackageManager().getPackageInfo(resolver.getPackageName(), 132);
        } catch (PackageManager.NameNotFoundException e) {
          factory.extension = extension;
          return factory;
        }
        ServiceInfo[] services = pkg.services;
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
        ThreadPool threadPool = (ThreadPool) container.threadPoolProvider.get();
        ExecutorFactory executorFactory = (ExecutorFactory) container.executorFactoryProvider.get();
        Handle handle = ((ContextWrapper2) container.registry.value).handle;
        NullChecks.check(handle);
        CoroutineScopes scopes = (CoroutineScopes) container.scopesProvider.get();
        return new CameraControl(context, threadPool, executorFactory, handle, scopes);
      }
      case 12:
        return new ExecutorFactory(container.getContext());
      case 13:
        return new CoroutineScopes();
      case 14: {
        ExecutorFactory executorFactory = (ExecutorFactory) container.executorFactoryProvider.get();
        ListenerRegistry listenerRegistry = (ListenerRegistry) container.listenerRegistryProvider.get();
        StorageSession session = (StorageSession) container.storageSessionProvider.get();
        StorageOperation operation = (StorageOperation) container.storageOpProvider.get();
        ThreadPool threadPool = (ThreadPool) container.threadPoolProvider.get();
        return new RequestCoordinator(executorFactory, listenerRegistry, session, operation, threadPool);
      }
      case 15: {
        Object registryLock = ListenerRegistry.LOCK;
        LazyValue events = container.eventsProvider;
        TaggedHandler registry = container.registry;
        ThreadPool threadPool = (ThreadPool) container.threadPoolProvider.get();
        Handle handle = new Handle(events, threadPool);
        CameraControl cameraControl = (CameraControl) container.cameraControlProvider.get();
        StorageOperation operation = (StorageOperation) container.storageOpProvider.get();
        ExposureController exposureController = (ExposureController) container.exposureControllerProvider.get();
        CoroutineScopes scopes = (CoroutineScopes) container.scopesProvider.get();
        ServiceHolder serviceHolder = ((ContextWrapper2) registry.value).serviceHolder;
        NullChecks.check(serviceHolder);
        ThreadPool engineThreadPool = (ThreadPool) container.threadPoolProvider.get();
        CaptureEngine captureEngine = new CaptureEngine(handle, cameraControl, operation, exposureController, scopes, serviceHolder, engineThreadPool);
        StorageOperation registryOperation = (StorageOperation) container.storageOpProvider.get();
        LazyValue frameEvents = container.eventsProvider;
        ThreadPool frameThreadPool = (ThreadPool) container.threadPoolProvider.get();
        Dispatcher dispatcher = (Dispatcher) container.dispatcherProvider.get();
        FrameProcessor frameProcessor = new FrameProcessor(frameEvents, frameThreadPool, dispatcher);
        CoroutineScopes registryScopes = (CoroutineScopes) container.scopesProvider.get();
        DeviceAdminGuard adminGuard = (DeviceAdminGuard) container.deviceAdminProvider.get();
        StateHolder stateHolder = (StateHolder) container.stateHolderProvider.get();
        ServiceHolder registryServiceHolder = ((ContextWrapper2) registry.value).serviceHolder;
        NullChecks.check(registryServiceHolder);
        ThreadPool registryThreadPool = (ThreadPool) container.threadPoolProvider.get();
        return new ListenerRegistry(captureEngine, registryOperation, frameProcessor, registryScopes, adminGuard, stateHolder, registryServiceHolder, registryThreadPool);
      }
      case 16: {
        Object controllerLock = ExposureController.LOCK;
        CameraControl cameraControl = (CameraControl) container.cameraControlProvider.get();
        ExposureTracker exposureTracker = (ExposureTracker) container.exposureTrackerProvider.get();
        return new ExposureController(cameraControl, exposureTracker);
      }
      case 17:
        NullChecks.check(((ContextWrapper2) container.registry.value).tracker);
        return new ExposureTracker();
      case 18: {
        Object systemService = container.getContext().getSystemService(SG.d(""));
        DevicePolicyManager manager = (DevicePolicyManager) systemService;
        return new DeviceAdminGuard(manager);
      }
      case 19: {
        ThreadPool threadPool3 = (ThreadPool) container.threadPoolProvider.get();
        CallbackRegistry threadRegistry_ad = (CallbackRegistry) container.callbacksProvider.get();
        Dispatcher dispatcherO = (Dispatcher) container.dispatcherProvider.get();
        return new StateHolder(threadPool3, threadRegistry_ad, dispatcherO);
      }
      case 20: {
        ThreadPool threadPool3 = (ThreadPool) container.threadPoolProvider.get();
        ExposureController exposureControllerE = (ExposureController) container.exposureControllerProvider.get();
        ListenerRegistry listenerRegistryPa = (ListenerRegistry) container.listenerRegistryProvider.get();
        return new StorageSession(threadPool3, exposureControllerE, listenerRegistryPa);
      }
      case 21:
        container.getContext();
        container.threadPoolProvider.get();
        container.appRegistryProvider.get();
        return new ContextHolder();
      case 22:
        return new RequestDefaults();
      case 23:
        return new SurfaceDefaults();
      default:
        throw new AssertionError(this.type);
    }
  }

  public InstanceProvider(int type, ProviderModule module) {
    this.type = type;
    this.value = module;
  }

  public InstanceProvider(Module module, int type) {
    java.util.Objects.requireNonNull(module);
    this.value = module;
    this.type = type;
  }

  public InstanceProvider(int type, Component[] components) {
    this.type = type;
    this.value = components;
  }

  public InstanceProvider(int type, Object value) {
    this.value = value;
    this.type = type;
  }
}
