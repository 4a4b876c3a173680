/*
 * Each TaskHandler plays one of several roles, chosen by the constructor that builds it: a camera
 * still-capture setup, a secure-storage callback, a span builder, a mutex-guarded suspend state
 * machine, a message-channel endpoint, a glyph table or a lazy factory. Each constructor fills the
 * four untyped slots first to fourth, and sets kind either itself or from its argument. Each
 * method casts the slots back to the types that its role stored, so it only works on an instance
 * built for that role. The onSuccess and onError methods switch on kind. The drainFlow method
 * drives runSuspended over the same slots that the kind-6 constructor fills. The kind-2
 * constructor wires readers and targets that flushPending later closes.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.text.SpannableString;
import android.text.style.LocaleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk;

import com.apkhardener.SG;

import adapters.ReaderAdapter;
import app.bridge2.PluginDispatcher;
import app.camera2.CameraRepository;
import app.camera2.CaptureConfigBuilder;
import app.camera2.CaptureOptions;
import app.camera2.DeferredSurface;
import app.camera2.FixedSurface;
import app.camera2.FrameReader;
import app.camera2.OptionKeys;
import app.camera2.QuirkLookup;
import app.camera2.UseCaseKeys;
import app.database.SqlTagStore;
import app.future.FutureOps;
import app.plugin.PlatformContext;
import app.sync.CaptureResolver;
import app.camera4.CameraCoroutine;
import camera.pipeline.CallbackRelay;
import camera.pipeline.CaptureConfig;
import camera.pipeline.DispatchTask;
import camera.pipeline.ReaderTracker;
import casts.Values;
import collections.ListOps;
import app.lazy.LazyValue;
import app.emoji.GlyphSlot;
import emoji.GlyphNode;
import executors.IoExecutor;
import app.provider.AltFactory;
import app.provider.DefaultFactory;
import util.Checks;
import helpers.CaptureUnpacker;
import helpers.Texts;
import holders.OutputHolder;
import imaging.ImageSurface;
import imaging.SurfaceOutput;
import jobs.Job;
import jobs.JobKey;
import app.check.Assertions;
import loader.LoaderFactory;
import locks.Mutex;
import app.channel.MessageSender;
import app.channel.ResponseHandler;
import app.messaging.BinaryMessenger;
import app.messaging.MessageCodec;
import messaging.ReplyHandler;
import options.ExecutorKeys;
import options.TargetKeys;
import queues.DataSink;
import quirks.QuirkRegistry;
import readers.ReaderHandle;
import app.executor.SequentialExecutor;
import settings.JpegQuirkSettings;
import state.CancellationHandler;
import state.CollectContinuation;
import state.CollectJob;
import state.Deferred;
import state.RunContinuation;
import state.StateListener;
import app.storage.StorageOperation;
import app.storage.StorageOptions;
import storage.ResultCallback;
import storage.SecureStorage;
import storage.StoredValueCallback;
import app.camera.CameraConfig;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

/** Multi-purpose callback, factory and holder; {@link #kind} selects the role. */
public final class TaskHandler implements LazyValue, ResultCallback {
  /**
   * Role tag. onSuccess and onError branch on 13, 14 and 15, and send every other value to their
   * default branch. The typed constructors set 2, 6, 7, 8, 9, 11, 12, 13, 17 or 18; the generic
   * constructors take kind as an argument.
   */
  public final int kind;
  /**
   * The meaning of each slot depends on kind. For example, first is the channel name for kind 9,
   * the preference key for kind 13 and the Mutex for kind 6.
   */
  public Object first;
  public Object second;
  public Object third;
  public Object fourth;

  /**
   * Kind-2 setup. It builds a capture config and a resolver from the options, then creates one or
   * two image readers of the chosen formats. It also fills the targets and outputs that
   * flushPending later closes, and it must run on the main thread.
   */
  public TaskHandler(
      CaptureOptions options, Size size, CameraCharacteristics characteristics, boolean virtualCamera) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    kind = 2;
    MainThreads.checkMainThread();
    first = options;
    CaptureUnpacker unpacker =
        (CaptureUnpacker) options.retrieveOption(UseCaseKeys.CAPTURE_UNPACKER, null);
    // Without an unpacker the options cannot be unpacked into a config, so construction fails;
    // `throw null` raises a NullPointerException.
    if (unpacker == null) {
      String fallbackName = options.toString();
      String targetName = (String) options.retrieveOption(TargetKeys.TARGET_NAME, fallbackName);
      androidx.lifecycle.u_2.h(SG.d(""), targetName);
      throw null;
    }
    CaptureConfigBuilder builder = new CaptureConfigBuilder();
    unpacker.unpack(options, builder);
    builder.build();
    // Stored in second; flushPending later reads this resolver's config, primary and secondary
    // back from it.
    CaptureResolver resolver = new CaptureResolver(6, false);
    second = resolver;
    IoExecutor defaultExecutor = CameraSession.getIoExecutor();
    // Uses the executor given in the options if present, otherwise the session's shared IO
    // executor. A null from either source fails at requireNonNull.
    Executor executor = (Executor) options.retrieveOption(ExecutorKeys.IO_EXECUTOR, defaultExecutor);
    Objects.requireNonNull(executor);
    QuirkLookup quirks = QuirkRegistry.QUIRKS;
    JpegQuirkSettings quirkSettings = new JpegQuirkSettings();
    if (QuirkRegistry.QUIRKS.get(LowMemoryQuirk.class) != null) {
      new SequentialExecutor(executor);
    }
    quirkSettings.quirks = quirks;
    // Cached here so that later code needs no fresh lookup in the quirk registry for this flag.
    quirkSettings.hasIncorrectJpegMetadata = quirks.contains(IncorrectJpegMetadataQuirk.class);
    third = quirkSettings;
    // A nonzero OUTPUT_FORMAT yields two formats, RAW_SENSOR then JPEG, and so a secondary reader.
    // Otherwise there is one format: BUFFER_FORMAT if set; else JPEG_R or RAW_SENSOR when
    // INPUT_FORMAT names one of them; else JPEG. Example: no buffer format and INPUT_FORMAT equal
    // to RAW_SENSOR gives [RAW_SENSOR].
    ArrayList<Integer> formats = new ArrayList<>();
    if (((Integer) options.retrieveOption(OptionKeys.OUTPUT_FORMAT, Integer.valueOf(0))).intValue()
        != 0) {
      formats.add(Integer.valueOf(ImageFormat.RAW_SENSOR));
      formats.add(Integer.valueOf(ImageFormat.JPEG));
    } else {
      Integer bufferFormat = (Integer) options.retrieveOption(CaptureOptions.BUFFER_FORMAT, null);
      int format;
      if (bufferFormat != null) {
        format = bufferFormat;
      } else {
        Integer inputFormat = (Integer) options.retrieveOption(OptionKeys.INPUT_FORMAT, null);
        format = inputFormat != null && inputFormat.intValue() == ImageFormat.JPEG_R ? ImageFormat.JPEG_R
            : inputFormat != null && inputFormat.intValue() == ImageFormat.RAW_SENSOR ? ImageFormat.RAW_SENSOR : ImageFormat.JPEG;
      }
      formats.add(Integer.valueOf(format));
    }
    // This format, not the list above, sizes the single reader and is passed to every FixedSurface
    // built below.
    int readerFormat = options.getBufferFormat();
    // A custom reader provider is rejected outright: Assertions.fail runs and then a
    // NullPointerException is thrown.
    if (options.retrieveOption(CaptureOptions.READER_PROVIDER, null) != null) {
      Assertions.fail();
      throw null;
    }
    OutputHolder primaryHolder = new OutputHolder();
    OutputHolder secondaryHolder = new OutputHolder();
    CaptureConfig config =
        new CaptureConfig(size, readerFormat, formats, virtualCamera, primaryHolder, secondaryHolder);
    fourth = config;
    // A resolver takes its config only once, so it must have neither a config nor a primary output
    // yet.
    boolean unset = resolver.config == null && resolver.primary == null;
    Checks.checkState(SG.d(""), unset);
    resolver.config = config;
    ReaderTracker tracker = new ReaderTracker();
    boolean hasSecondary = formats.size() > 1;
    FrameReader reader;
    CallbackRelay relay;
    ImageSurface secondaryReader;
    boolean readersCreated;
    // With a physical camera, each reader is an ImageSurface holding at most 4 images, and its
    // capture callback is attached to the shared tracker. The two-format case makes a JPEG primary
    // and a RAW_SENSOR secondary of the same size, and relay variant 0 is used. A virtual camera
    // gets one adapted reader and relay variant 1.
    if (!virtualCamera) {
      ImageSurface primaryReader;
      if (hasSecondary) {
        int width = size.getWidth();
        int height = size.getHeight();
        primaryReader = new ImageSurface(width, height, ImageFormat.JPEG, 4);
        reader = primaryReader;
        CallbackLinks.attach(tracker, primaryReader.captureCallback);
        int secondaryWidth = size.getWidth();
        int secondaryHeight = size.getHeight();
        secondaryReader = new ImageSurface(secondaryWidth, secondaryHeight, ImageFormat.RAW_SENSOR, 4);
        CallbackLinks.attach(tracker, secondaryReader.captureCallback);
      } else {
        int width = size.getWidth();
        int height = size.getHeight();
        primaryReader = new ImageSurface(width, height, readerFormat, 4);
        reader = primaryReader;
        CallbackLinks.attach(tracker, primaryReader.captureCallback);
        secondaryReader = null;
      }
      relay = new CallbackRelay(0, resolver);
      readersCreated = true;
    } else {
      ReaderHandle handle =
          ImageReaders.create(size.getWidth(), size.getHeight(), readerFormat, 4);
      reader = new ReaderAdapter(9, handle);
      readersCreated = true;
      relay = new CallbackRelay(1, resolver);
      secondaryReader = null;
    }
    // The primary surface must exist and config.primaryTarget must still be unset before the
    // reader is exposed as a fixed target and a resolver output.
    Surface surface = reader.getSurface();
    Objects.requireNonNull(surface);
    boolean primaryUnset = config.primaryTarget == null;
    Checks.checkState(SG.d(""), primaryUnset);
    config.primaryTarget = new FixedSurface(surface, size, readerFormat);
    resolver.primary = new SurfaceOutput(reader);
    // Frames from this reader reach the resolver on the background executor rather than on the
    // main thread.
    reader.setListener(
        new camera.pipeline.FrameListener(resolver), CameraSession.getBackgroundExecutor());
    // Runs only in the two-format physical case, the only case that creates secondaryReader. The
    // state check passes when secondaryTarget is still null, because readersCreated is true on
    // every path.
    if (hasSecondary && secondaryReader != null) {
      Surface secondarySurface = secondaryReader.getSurface();
      boolean secondaryUnset = config.secondaryTarget != null ? false : readersCreated;
      Checks.checkState(SG.d(""), secondaryUnset);
      config.secondaryTarget = new FixedSurface(secondarySurface, size, readerFormat);
      resolver.secondary = new SurfaceOutput(secondaryReader);
      secondaryReader.setListener(
          new camera.pipeline.FrameListener(resolver), CameraSession.getBackgroundExecutor());
    }
    // The secondary holder always receives relay variant 2, even when no secondary reader exists.
    primaryHolder.value = relay;
    secondaryHolder.value = new CallbackRelay(2, resolver);
    IncorrectJpegMetadataQuirk quirk =
        (IncorrectJpegMetadataQuirk)
            ((QuirkLookup) quirkSettings.quirks).get(IncorrectJpegMetadataQuirk.class);
  }

  /**
   * Completes a storage step according to kind. Kind 13 forwards success. Kind 14 finishes a data
   * migration. Kind 15 writes one value. Any other kind reads a stored key value, puts it through
   * the Cipher in second, and continues with the next Cipher.
   */
  @Override
  public void onSuccess(Object value) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    switch (kind) {
      case 13:
        {
          Void ignored = (Void) value;
          Log.i(SG.d(""), SG.d(""));
          ((ResultCallback) second).onSuccess(null);
          return;
        }
      case 14:
        {
          // Kind 14 slots: the map of pending values in second, the StorageOperation in fourth and
          // the Cipher in first. The operation carries the final callback, the storage, the
          // dispatcher and both preference files.
          Values.ignore(value);
          HashMap map = (HashMap) second;
          StorageOperation migrationTask = (StorageOperation) fourth;
          TaskHandler handler = (TaskHandler) migrationTask.callback;
          SecureStorage storage = (SecureStorage) migrationTask.mutex;
          String tag = SG.d("");
          String summaryPrefix = SG.d("");
          try {
            Log.d(tag, SG.d(""));
            PluginDispatcher dispatcher = (PluginDispatcher) migrationTask.result;
            SharedPreferences preferences = (SharedPreferences) migrationTask.preferences;
            Context context = storage.context;
            com.it_nomads.fluttersecurestorage.ciphers.j_2 cipherHolder =
                storage.cipherProvider.d(storage.context, (Cipher) first);
            // An empty map skips the batch write but still runs the reset, policy and cleanup
            // steps, so success is reported with a count of 0.
            if (map.isEmpty()) {
              Log.i(tag, SG.d(""));
            } else {
              Log.d(tag, SG.d(""));
              SecureStorage.batchWriteData(map, preferences, cipherHolder);
            }
            Log.d(tag, SG.d(""));
            PrefsMigrator.resetAll(
                preferences, (SharedPreferences) migrationTask.legacyPreferences, dispatcher, storage.options.keyPrefix);
            Log.d(tag, SG.d(""));
            storage.applyPolicy(dispatcher);
            Log.d(tag, SG.d(""));
            // Failures in this optional step are only logged, so they never turn a migration into
            // an error.
            if (storage.cipherProvider.a() && storage.options.isEnabled()) {
              try {
                storage.cipherProvider.e(context).z();
                ((com.it_nomads.fluttersecurestorage.ciphers.j_2) third).b(context);
                Log.d(tag, SG.d(""));
              } catch (Exception cleanupError) {
                Log.w(tag, SG.d(""), cleanupError);
              }
            }
            // The new holder is installed on storage only after the writes and the reset succeed.
            // An exception earlier leaves the old holder in place and goes to handler.onError.
            storage.cipherHolder = cipherHolder;
            Log.i(tag, SG.d(""));
            // Example: with 3 migrated entries, the message is the prefix, then "3", then the
            // closing text.
            Log.i(
                tag,
                new StringBuilder(summaryPrefix).append(map.size()).append(SG.d("")).toString());
            handler.onSuccess(null);
          } catch (Exception ex) {
            Log.e(tag, SG.d(""), ex);
            handler.onError(ex);
          }
          return;
        }
      case 15:
        {
          // Kind 15 slots: the key in first, the plain text in second, the callback in third and
          // the storage in fourth; the holder to use arrives as value.
          com.it_nomads.fluttersecurestorage.ciphers.j_2 cipherHolder =
              (com.it_nomads.fluttersecurestorage.ciphers.j_2) value;
          String plainText = (String) second;
          String key = (String) first;
          SecureStorage storage = (SecureStorage) fourth;
          ResultCallback callback = (ResultCallback) third;
          try {
            SharedPreferences.Editor editor = storage.preferences.edit();
            // The bytes that cipherHolder.c returns for the text's CHARSET bytes are
            // Base64-encoded with DEFAULT flags. apply() hands the write to SharedPreferences
            // without waiting for disk.
            editor.putString(
                key,
                Base64.encodeToString(cipherHolder.c(plainText.getBytes(SecureStorage.CHARSET)), Base64.DEFAULT));
            editor.apply();
            callback.onSuccess(null);
          } catch (Exception ex) {
            // handleWriteError decides whether to retry. A retry repeats the same write exactly
            // once, and a second failure goes to the callback instead of the first one.
            if (SecureStorage.handleWriteError(storage, SG.d(""), key, ex)) {
              try {
                SharedPreferences.Editor editor = storage.preferences.edit();
                editor.putString(
                    key,
                    Base64.encodeToString(
                        cipherHolder.c(plainText.getBytes(SecureStorage.CHARSET)), Base64.DEFAULT));
                editor.apply();
                callback.onSuccess(null);
              } catch (Exception retryError) {
                callback.onError(retryError);
              }
            } else {
              callback.onError(ex);
            }
          }
          return;
        }
      default:
        {
          Values.ignore(value);
          // Default-kind slots: the StorageOptions in first, the Cipher in second, the callback in
          // third and the storage in fourth.
          StorageOptions keyInfo = (StorageOptions) first;
          SecureStorage storage = (SecureStorage) fourth;
          try {
            Context context = storage.context;
            Cipher cipher = (Cipher) second;
            String alias = keyInfo.getPreferencesName();
            // The key preferences file comes from the default fallback or from the fallback for
            // this alias. It is opened with MODE_PRIVATE.
            String stored =
                context
                    .getSharedPreferences(
                        (keyInfo.usesDefaultFallback() ? keyInfo.defaultFallback() : keyInfo.fallbackFor(alias))
                            .getKeyPreferencesName(),
                        Context.MODE_PRIVATE)
                    .getString(SG.d(""), null);
            // A missing stored value is turned into an exception, so it reaches the same
            // log-and-onError path as a failure in doFinal.
            if (stored == null) {
              throw new Exception(SG.d(""));
            }
            byte[] decrypted = cipher.doFinal(Base64.decode(stored, Base64.DEFAULT));
            Cipher nextCipher =
                com.it_nomads.fluttersecurestorage.ciphers.a_2.e(context, keyInfo).q(context);
            // The decrypted bytes and the new Cipher travel together in a StoredValueCallback,
            // which continues the chain once the storage has switched to nextCipher.
            storage.withCipher(nextCipher, new StoredValueCallback(this, nextCipher, decrypted, 0));
          } catch (Exception ex) {
            Log.e(SG.d(""), SG.d(""), ex);
            ((ResultCallback) third).onError(ex);
          }
          return;
        }
    }
  }

  /**
   * Builds the label in first with spans. A null label returns null. The attribute list in third
   * adds spans per range. A non-empty URL in fourth and a non-empty locale tag in second each
   * cover the whole text.
   */
  public SpannableString buildSpannedText() {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    if ((String) first == null) {
      return null;
    }
    SpannableString text = new SpannableString((String) first);
    List attributes = (List) third;
    if (attributes != null) {
      for (io.flutter.view.p_2 attribute : (List<io.flutter.view.p_2>) attributes) {
        // The ordinal of attribute.c selects the span: 0 adds a TtsSpan, 1 adds a LocaleSpan from
        // the tag in attribute.d, and any other value is skipped. Ranges run from attribute.a to
        // attribute.b.
        int ordinal = attribute.c.ordinal();
        if (ordinal != 0) {
          if (ordinal != 1) {
            continue;
          }
          Locale locale = Locale.forLanguageTag(((io.flutter.view.n_2) attribute).d);
          text.setSpan(new LocaleSpan(locale), attribute.a, attribute.b, 0);
          continue;
        }
        text.setSpan(new TtsSpan.Builder<>("").build(), attribute.a, attribute.b, 0);
      }
    }
    String url = (String) fourth;
    if (url != null && !url.isEmpty()) {
      // Example: for the label "hello" with a URL, the URLSpan covers 0 to 5.
      text.setSpan(new URLSpan((String) fourth), 0, ((String) first).length(), 0);
    }
    String localeTag = (String) second;
    if (localeTag != null && !localeTag.isEmpty()) {
      Locale locale = Locale.forLanguageTag((String) second);
      text.setSpan(new LocaleSpan(locale), 0, ((String) first).length(), 0);
    }
    return text;
  }

  /**
   * Closes the targets that the kind-2 constructor created, on the main thread. Each DispatchTask
   * runs on the background executor once the closed target's future completes. Tag 0 carries the
   * primary output, tag 1 the optional fallback with no output, and tag 2 the secondary.
   */
  public void flushPending() {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    MainThreads.checkMainThread();
    CaptureResolver resolver = (CaptureResolver) second;
    resolver.getClass();
    MainThreads.checkMainThread();
    // The config and primary output must have been set by construction; requireNonNull fails fast
    // otherwise.
    CaptureConfig captureConfig = (CaptureConfig) resolver.config;
    Objects.requireNonNull(captureConfig);
    SurfaceOutput output = (SurfaceOutput) resolver.primary;
    Objects.requireNonNull(output);
    SurfaceOutput secondaryOutput = (SurfaceOutput) resolver.secondary;
    DeferredSurface primaryTarget = captureConfig.primaryTarget;
    Objects.requireNonNull(primaryTarget);
    primaryTarget.close();
    DeferredSurface closedTarget = captureConfig.primaryTarget;
    Objects.requireNonNull(closedTarget);
    FutureOps.wrap(closedTarget.future)
        .whenDone(new DispatchTask(output, 0), CameraSession.getBackgroundExecutor());
    DeferredSurface fallbackTarget = captureConfig.fallbackTarget;
    if (fallbackTarget != null) {
      fallbackTarget.close();
      FutureOps.wrap(captureConfig.fallbackTarget.future)
          .whenDone(new DispatchTask(null, 1), CameraSession.getBackgroundExecutor());
    }
    // The secondary target is closed only in the two-format case and only when it exists.
    if (captureConfig.outputs.size() > 1) {
      DeferredSurface secondaryTarget = captureConfig.secondaryTarget;
      if (secondaryTarget != null) {
        secondaryTarget.close();
        FutureOps.wrap(captureConfig.secondaryTarget.future)
            .whenDone(
                new DispatchTask(secondaryOutput, 2), CameraSession.getBackgroundExecutor());
      }
    }
    ((JpegQuirkSettings) third).getClass();
  }

  /**
   * Resumable body run by drainFlow. Label 0 starts the work. Label 1 resumes after waitForIdle
   * and label 2 after the deferred await. Either path ends by storing the resulting state on the
   * holder in fourth.
   */
  public Object runSuspended(c6.d coroutine) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    o1.a0_2 holder = (o1.a0_2) fourth;
    CollectContinuation frame;
    resume:
    {
      if (coroutine instanceof CollectContinuation) {
        frame = (CollectContinuation) coroutine;
        int label = frame.label;
        // A reused frame whose label has its sign bit set is resumed with the bit cleared.
        // Example: 0x80000002 becomes 2. Any other input gets a fresh frame.
        if ((label & 0x80000000) != 0) {
          frame.label = label - Integer.MIN_VALUE;
          break resume;
        }
      }
      frame = new CollectContinuation(this, coroutine);
    }
    Object result = frame.result;
    Object suspended = d6.a_2.COROUTINE_SUSPENDED;
    int label = frame.label;
    TaskHandler owner;
    o1.t0_2 stateValue;
    if (label == 0) {
      rd.b(result);
      List pending = (List) third;
      // A non-empty pending list awaits the holder's deferred through a CollectJob. An empty or
      // null list waits for the holder to go idle instead.
      if (pending != null && !pending.isEmpty()) {
        Deferred deferred = holder.getDeferred();
        CollectJob collectJob = new CollectJob(holder, this, null);
        frame.owner = this;
        // The label is set before the call, so that a suspended call resumes in the matching
        // branch below.
        frame.label = 2;
        result = deferred.await(collectJob, frame);
        if (result == suspended) {
          return suspended;
        }
        owner = this;
        stateValue = (o1.t0_2) result;
      } else {
        frame.owner = this;
        frame.label = 1;
        result = o1.a0_2.waitForIdle(holder, false, frame);
        if (result == suspended) {
          return suspended;
        }
        owner = this;
        stateValue = (o1.t0_2) result;
      }
    } else if (label == 1) {
      owner = frame.owner;
      rd.b(result);
      stateValue = (o1.t0_2) result;
    } else {
      // Labels other than 0, 1 and 2 are invalid for this frame; the call reports them and returns
      // null.
      if (label != 2) {
        androidx.lifecycle.u_2.r(SG.d(""));
        return null;
      }
      owner = frame.owner;
      rd.b(result);
      stateValue = (o1.t0_2) result;
    }
    ((o1.a0_2) owner.fourth).a0.setValue(stateValue);
    return y5.m_2.a;
  }

  /**
   * Kind-17 use, with the loader in second. System.mapLibraryName adds the platform prefix and
   * suffix, so "foo" becomes "libfoo.so" on Android. The file sits in the app-private directory
   * that getDir creates for "lib".
   */
  public File getLibraryFile(Context context) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    ((LoaderFactory) second).getClass();
    String libraryName = System.mapLibraryName(SG.d(""));
    return new File(context.getDir("lib", 0), libraryName);
  }

  public void logFormatted(String format, Object... args) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    // Locale.US keeps digits and separators fixed whatever the device locale is. The message is
    // forwarded only when fourth is non-null.
    String message = String.format(Locale.US, format, args);
    if ((androidx.lifecycle.u_2) fourth != null) {
      FlutterJNI.a(message);
    }
  }

  /** Resumable state machine: runs {@link #runSuspended} under the mutex unless already done. */
  public Object drainFlow(c6.d coroutine) {
    try {
      int guard = SG.OP;
      if (guard == 0) {
        int next = guard + 1;
      }
      RunContinuation frame;
      resume:
      {
        // Same frame-reuse rule as runSuspended: a set sign bit means resume and is cleared.
        if (coroutine instanceof RunContinuation) {
          frame = (RunContinuation) coroutine;
          int label = frame.label;
          if ((label & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
            break resume;
          }
        }
        frame = new RunContinuation(this, coroutine);
      }
      Object result = frame.result;
      Object suspended = d6.a_2.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object unit = y5.m_2.a;
      Mutex mutex;
      TaskHandler owner;
      Throwable failure;
      completed:
      {
        // Label 1 means the mutex was just acquired after suspending. Label 2 means runSuspended
        // has finished after suspending. Any other nonzero label is invalid.
        if (label != 0) {
          if (label != 1) {
            if (label == 2) {
              mutex = frame.mutex;
              owner = frame.owner;
              try {
                rd.b(result);
                break completed;
              } catch (Throwable th) {
                failure = th;
                mutex.unlock(null);
                throw failure;
              }
            }
            androidx.lifecycle.u_2.r(SG.d(""));
            return null;
          }
          mutex = frame.mutex;
          owner = frame.owner;
          rd.b(result);
        } else {
          rd.b(result);
          // Returns at once, without taking the lock, when the job in second is already cancelled.
          if (((u6.n_2) second).isCancelled()) {
            return unit;
          }
          mutex = (Mutex) first;
          frame.owner = this;
          frame.mutex = mutex;
          frame.label = 1;
          // The owner and mutex are saved in the frame first, so that a suspended lock resumes
          // with both.
          if (mutex.lock(frame) == suspended) {
            return suspended;
          }
          owner = this;
        }
        try {
          // The job is checked again after locking, because it may have been cancelled while this
          // call waited. When cancelled, the lock is released and unit is returned without running
          // the body.
          if (!((u6.n_2) owner.second).isCancelled()) {
            frame.owner = owner;
            frame.mutex = mutex;
            frame.label = 2;
            if (owner.runSuspended(frame) == suspended) {
              return suspended;
            }
            break completed;
          }
        } catch (Throwable th) {
          // Every exit after locking unlocks the mutex, including a throw, so a failure in the
          // body never leaves the mutex held.
          failure = th;
          mutex.unlock(null);
          throw failure;
        }
        mutex.unlock(null);
        return unit;
      }
      // On normal completion, the job in second receives unit before the mutex is released.
      try {
        ((u6.n_2) owner.second).R(unit);
      } catch (Throwable th) {
        failure = th;
        mutex.unlock(null);
        throw failure;
      }
      mutex.unlock(null);
      return unit;
    } catch (Throwable thrown) {
      // Rethrows any Throwable as it is, including checked ones, without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Resolves all four lazy slots in order and returns a new kind-3 handler built from them;
   * nothing is cached.
   */
  @Override
  public Object get() {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    Executor executor = (Executor) ((LazyValue) first).get();
    SqlTagStore primaryStore = (SqlTagStore) ((LazyValue) second).get();
    CaptureResolver resolver = (CaptureResolver) ((CaptureResolver) third).get();
    SqlTagStore secondaryStore = (SqlTagStore) ((LazyValue) fourth).get();
    return new TaskHandler(executor, primaryStore, resolver, secondaryStore, 3);
  }

  /**
   * Kind-9 use: the codec in third encodes the value, and the messenger in second sends it on the
   * channel name in first. A null reply handler sends no reply handler.
   */
  public void sendValue(Object value, ResponseHandler reply) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    ((BinaryMessenger) second)
        .send(
            (String) first,
            ((MessageCodec) third).encodeMessage(value),
            reply == null ? null : new ReplyHandler(0, this, reply));
  }

  /**
   * Wraps a non-null handler in a PluginDispatcher bound to this channel, or passes null when the
   * handler is null. When fourth holds a DataSink, the three-argument overload is used.
   */
  public void setHandler(MessageSender handler) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    String channel = (String) first;
    DataSink dataSink = (DataSink) fourth;
    BinaryMessenger messenger = (BinaryMessenger) second;
    if (dataSink != null) {
      messenger.setMessageHandler(
          channel,
          handler != null ? new PluginDispatcher(12, this, handler) : null,
          dataSink);
      return;
    }
    messenger.setMessageHandler(
        channel, handler != null ? new PluginDispatcher(12, this, handler) : null);
  }

  /**
   * Error counterpart of onSuccess, switching on the same kinds.
   */
  @Override
  public void onError(Exception ex) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    switch (kind) {
      case 13:
        {
          ResultCallback callback = (ResultCallback) second;
          String failureText =
              new StringBuilder(SG.d("")).append(ex.getMessage()).toString();
          String tag = SG.d("");
          Log.e(tag, failureText, ex);
          SecureStorage secureStorage = (SecureStorage) fourth;
          // With retryOnError set, the failure is only logged and the operation is retried with
          // the stored dispatcher. Otherwise the callback gets a new exception whose message names
          // the key, with the original as its cause.
          if (secureStorage.options.retryOnError) {
            Log.w(tag, SG.d(""));
            secureStorage.retryWith((PluginDispatcher) third, callback);
          } else {
            Log.e(tag, SG.d(""));
            String key = (String) first;
            String formattedFailure = Texts.concat(SG.d(""), key, SG.d(""));
            callback.onError(new Exception(formattedFailure, ex));
          }
          return;
        }
      case 14:
        {
          Log.e(SG.d(""), SG.d(""), ex);
          ((TaskHandler) ((StorageOperation) fourth).callback).onError(new Exception(SG.d(""), ex));
          return;
        }
      case 15:
        ((ResultCallback) third).onError(ex);
        return;
      default:
        {
          Log.e(SG.d(""), SG.d(""), ex);
          ((ResultCallback) third).onError(ex);
          return;
        }
    }
  }

  /**
   * Generic holder: fills the slots in argument order with any role's values.
   */
  public TaskHandler(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, int kind) {
    this.kind = kind;
    first = firstValue;
    second = secondValue;
    third = thirdValue;
    fourth = fourthValue;
  }

  /**
   * Same as the constructor above, but takes the fourth slot's value first. The boolean is never
   * read and only separates the two signatures.
   */
  public TaskHandler(
      Object fourthValue,
      Object firstValue,
      Object secondValue,
      Object thirdValue,
      int kind,
      boolean fourthFirst) {
    this.kind = kind;
    fourth = fourthValue;
    first = firstValue;
    second = secondValue;
    third = thirdValue;
  }

  public TaskHandler(u6.v_2 scope, StateListener listener, CameraCoroutine block) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    // Kind 7: scope in first, block in second, and in third a channel created with capacity
    // Integer.MAX_VALUE.
    kind = 7;
    first = scope;
    second = block;
    third = ChannelBuilder.create(Integer.MAX_VALUE, null, null, 6);
    fourth = new j0.e_2(12);
    // When the scope's context holds a Job, a CancellationHandler is registered to run on its
    // completion. With no Job, nothing is registered.
    Job job = (Job) scope.f().y(JobKey.KEY);
    if (job != null) {
      job.invokeOnCompletion(new CancellationHandler(listener, this));
    }
  }

  public TaskHandler() {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    // Kind 17: an empty set in first and two loaders, variant 9 in second and variant 8 in third;
    // getLibraryFile reads second.
    kind = 17;
    LoaderFactory primaryLoader = new LoaderFactory(9);
    LoaderFactory fallbackLoader = new LoaderFactory(8);
    first = new HashSet<>();
    second = primaryLoader;
    third = fallbackLoader;
  }

  public TaskHandler(BinaryMessenger messenger, String channel, MessageCodec codec, DataSink dataSink) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    // Kind 9 slots as read by sendValue and setHandler; the DataSink may be null.
    kind = 9;
    second = messenger;
    first = channel;
    third = codec;
    fourth = dataSink;
  }

  public TaskHandler(
      CameraRepository control,
      j.c_2 session,
      app.camera3.CameraStore sessionState,
      app.bridge.CameraHub listener) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    kind = 18;
    // Each getClass call throws a NullPointerException on a null argument, so a null argument
    // aborts construction before any slot is set.
    control.getClass();
    session.getClass();
    sessionState.getClass();
    listener.getClass();
    first = control;
    second = session;
    third = sessionState;
    fourth = listener;
  }

  public TaskHandler(Typeface typeface, AltFactory metadataList) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    // Kind 12: the typeface in fourth, the metadata in first, a root node of size 1024 in third,
    // and in second a char array holding two chars per entry.
    kind = 12;
    fourth = typeface;
    first = metadataList;
    third = new GlyphNode(1024);
    // A vtable offset of 0 means field 6 is absent and gives length 0. Otherwise the int at the
    // field's position is a relative jump to the vector, whose first int is the length. Example:
    // position 100 and offset 8 read the int at 108; if it holds 20, the length is read at 128.
    int listOffset = metadataList.offset(6);
    int listLength;
    if (listOffset != 0) {
      int vectorPosition = listOffset + metadataList.position;
      int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
      listLength = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
    } else {
      listLength = 0;
    }
    // Two chars per entry leave room for a surrogate pair. A code point in the Basic Multilingual
    // Plane fills one char and leaves the second at its initial 0.
    second = new char[listLength * 2];
    int countOffset = metadataList.offset(6);
    int count;
    if (countOffset != 0) {
      int vectorPosition = countOffset + metadataList.position;
      int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
      count = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
    } else {
      count = 0;
    }
    // For each entry: its code point from field 4 (0 when absent) is written at index*2. Its
    // field-16 vector must be non-empty, or checkArgument rejects it. The entry is then put into
    // the root over 0 to length-1.
    for (int index = 0; index < count; index++) {
      GlyphSlot entry = new GlyphSlot(this, index);
      DefaultFactory idTable = entry.getProvider();
      int idOffset = idTable.offset(4);
      Character.toChars(
          idOffset != 0 ? ((ByteBuffer) idTable.buffer).getInt(idOffset + idTable.position) : 0,
          (char[]) second,
          index * 2);
      DefaultFactory pointsTable = entry.getProvider();
      int pointsOffset = pointsTable.offset(16);
      int pointCount;
      if (pointsOffset != 0) {
        int vectorPosition = pointsOffset + pointsTable.position;
        int vectorStart = ((ByteBuffer) pointsTable.buffer).getInt(vectorPosition) + vectorPosition;
        pointCount = ((ByteBuffer) pointsTable.buffer).getInt(vectorStart);
      } else {
        pointCount = 0;
      }
      boolean hasPoints = pointCount > 0;
      Checks.checkArgument(SG.d(""), hasPoints);
      GlyphNode root = (GlyphNode) third;
      DefaultFactory lengthTable = entry.getProvider();
      int lengthOffset = lengthTable.offset(16);
      int length;
      if (lengthOffset != 0) {
        int vectorPosition = lengthOffset + lengthTable.position;
        int vectorStart = ((ByteBuffer) lengthTable.buffer).getInt(vectorPosition) + vectorPosition;
        length = ((ByteBuffer) lengthTable.buffer).getInt(vectorStart);
      } else {
        length = 0;
      }
      root.put(entry, 0, length - 1);
    }
  }

  /**
   * Bare instance with only kind set; all four slots stay null.
   */
  public TaskHandler(int kind) {
    this.kind = kind;
  }

  public TaskHandler(LazyValue provider, CameraConfig monitor, Job job) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    // Kind 11: the provider, monitor and job, each null-checked through getClass, then in fourth a
    // flow built around a CameraCoroutine bound to this handler, with the SUSPEND overflow policy.
    kind = 11;
    provider.getClass();
    monitor.getClass();
    job.getClass();
    first = provider;
    second = monitor;
    third = job;
    CameraCoroutine block = new CameraCoroutine(this, null, 7);
    w6.a_2 overflow = w6.a_2.SUSPEND;
    c6.i_2 context = c6.i_2.T;
    fourth = new x6.c_2(block, context, -2, overflow);
  }

  public TaskHandler(o1.a0_2 holder, List list) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    // Kind 6 supplies exactly what drainFlow and runSuspended read: the holder in fourth, a fresh
    // Mutex in first, the job in second and the list from ListOps.toList in third.
    kind = 6;
    fourth = holder;
    first = new Mutex();
    second = new u6.n_2();
    third = ListOps.toList(list);
  }

  public TaskHandler(String name, String[] arguments, String extra, PlatformContext platformContext) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    // Kind 8: the name in first, the extra in second, the arguments array in third and the
    // platform context in fourth.
    kind = 8;
    first = name;
    third = arguments;
    second = extra;
    fourth = platformContext;
  }

  public TaskHandler(
      SecureStorage storage, ResultCallback callback, PluginDispatcher dispatcher, String key) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    // Kind 13: the slots that onSuccess and onError read for a forwarded result, with the key in
    // first used in the failure message.
    kind = 13;
    fourth = storage;
    second = callback;
    third = dispatcher;
    first = key;
  }

  /**
   * Through erasure, the cast to E performs no check, so any Throwable escapes as unchecked. The
   * RuntimeException return type only lets callers write `throw sneakyThrow(t)`; the method never
   * returns.
   */
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
