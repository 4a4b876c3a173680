/*
 * Collects static helpers used across camera and encoding code. They fail deferreds with an access
 * error, release several kinds of resources, and join strings. They also build one-entry maps and
 * unmodifiable copies for encoder registries, assemble FieldDescriptors with tag properties, and
 * fill EntryLists with surface selections. The class has no fields, so the helpers share no state,
 * and several names simply forward to one underlying helper.
 */
package app.camera3;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.os.Trace;

import app.camera2.CameraAccessError;
import app.camera2.DynamicRangeSpec;
import app.camera2.EntryList;
import app.camera2.SizeCategory;
import app.camera2.SurfaceFormat;
import app.camera2.SurfaceRequestHolder;
import app.compat.TaskDispatcher;
import app.encoding.TaggedEntry;
import app.state.StateConsumer;
import app.state.StateProvider;
import app.util.ComponentFactory2;
import app.util.EntryHandler;
import app.util.TagDescriptor;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import app.encoding.Tagged;
import completion.CompletionHook;
import com.google.firebase.encoders.FieldDescriptor;
import flush.Flusher;
import app.lazy.LazyValue;
import app.lazy.LazyValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class Utils implements CompletionHook {

    /**
     * Returns at once for null; any non-null object triggers a flush, whatever object it is.
     */
    public static void flushIfPresent(Object obj) {
        if (obj == null) {
            return;
        }
        Flusher.flush();
    }

    /**
     * Fails the deferred with a CameraAccessError carrying the message instead of cancelling it,
     * so waiters see that exception.
     */
    public static void cancelWithMessage(String message, u6.n_2 deferred) {
        deferred.completeExceptionally(new CameraAccessError(message));
    }

    public static void copyUnmodifiable(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Releases obj by the first type it matches: AutoCloseable is closed, an ExecutorService is
     * shut down and awaited, TypedArray is recycled, and MediaMetadataRetriever and MediaDrm are
     * released. Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public static void closeQuietly(Object obj) {
        try {
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
                return;
            }
            if (obj instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) obj;
                // The shared common pool is never shut down.
                if (executorService != ForkJoinPool.commonPool()) {
                    // Shutdown is requested only for a pool that has not terminated; the loop then
                    // waits in one-day slices until awaitTermination reports true.
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                // On the first interrupt the pool is forced down with shutdownNow
                                // and waiting continues. Later interrupts are swallowed, and the
                                // flag is restored once at the end so the caller still sees the
                                // interruption.
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
                return;
            }
            if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
                return;
            }
            if (obj instanceof MediaDrm) {
                ((MediaDrm) obj).release();
                return;
            }
            androidx.lifecycle.u_2.e();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static int sumThree(int value, int first, int second) {
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2.a(value) + first + second;
    }

    public static int sumFour(int value, int first, int second, int third) {
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2.a(value) + first + second + third;
    }

    /**
     * Ends the current trace section before reading the clock, so a matching Trace.beginSection
     * must come earlier on the same thread. startNanos must come from elapsedRealtimeNanos; for
     * example, a start of 1000000 and a current reading of 3500000 return 2500000.
     */
    public static long elapsedSince(long startNanos) {
        Trace.endSection();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        return elapsedRealtimeNanos - startNanos;
    }

    /**
     * Each call builds a new zzfa, so the returned Tagged is independent of earlier calls.
     */
    public static Tagged createWithValue(int value) {
        zzfa builder = new zzfa();
        builder.zza(value);
        return builder.zzb();
    }

    /**
     * The put keyed by the annotation type replaces any entry already under that type. hashMap2 is
     * only copied, never changed, and the returned Tagged carries value, not entry.
     */
    public static Tagged putAndBuild(Tagged annotation, HashMap hashMap, Tagged entry, HashMap hashMap2, int value) {
        hashMap.put(annotation.annotationType(), entry);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        zzfa builder = new zzfa();
        builder.zza(value);
        return builder.zzb();
    }

    /**
     * Appends a default-range selection for format and size to entryList, then pushes
     * nextEntryList onto arrayList and returns a new EntryList for the caller to fill next.
     */
    public static EntryList attachAndAppend(SurfaceFormat format, SizeCategory sizeCategory, EntryList entryList, ArrayList arrayList, EntryList nextEntryList) {
        entryList.add(TaskDispatcher.newSelection(format, sizeCategory, SurfaceRequestHolder.defaultRange));
        arrayList.add(nextEntryList);
        return new EntryList();
    }

    /**
     * Stores the finished list and hands back a new EntryList, so callers can build a sequence of
     * lists by reassigning the result.
     */
    public static EntryList appendNew(ArrayList arrayList, EntryList entryList) {
        arrayList.add(entryList);
        return new EntryList();
    }

    /**
     * The string comes first and the number second, for example (5, "id=") gives "id=5".
     */
    public static String concatIntString(int value, String str) {
        return new StringBuilder(str).append(value).toString();
    }

    /**
     * Alternates strings and numbers, for example ("w=", 640, ",h=", 480) gives "w=640,h=480".
     */
    public static String concatMixed(String str, int first, String str2, int second) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(first).append(str2).append(second);
        return builder.toString();
    }

    public static String concatTwo(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * The number goes between the two strings, for example ("a", "b", 3) gives "a3b".
     */
    public static String concatWithInt(String str, String str2, int value) {
        return new StringBuilder(str).append(value).append(str2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * The builder itself is changed and its whole contents are returned, so repeated calls on one
     * builder accumulate.
     */
    public static String appendIntString(StringBuilder builder, int value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String str, String str2) {
        builder.append(str);
        builder.append(str2);
        return builder.toString();
    }

    /**
     * Only the first length elements become format arguments. A length above objArr.length pads
     * the copy with nulls, which format prints as "null" for %s.
     */
    public static String formatInto(Object[] objArr, int length, Locale locale, String str, StringBuilder builder) {
        Object[] copyOf = Arrays.copyOf(objArr, length);
        builder.append(String.format(locale, str, copyOf));
        return builder.toString();
    }

    public static StringBuilder newBuilderOf(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Returns a mutable map with the single entry cls to tagDescriptor, so callers can add more
     * before taking an unmodifiable copy.
     */
    public static HashMap singletonRegistry(Class cls, TagDescriptor tagDescriptor) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, tagDescriptor);
        return hashMap;
    }

    public static HashMap singletonAdapter(Class cls, TaggedEntry taggedEntry) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, taggedEntry);
        return hashMap;
    }

    /**
     * Copying first means later changes to hashMap do not show through the returned view.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    // Other names the generated encoders call these helpers by.
    public static HashMap mapOf(Class cls, TaggedEntry taggedEntry) {
        return singletonAdapter(cls, taggedEntry);
    }

    public static HashMap withProperty(Class cls, TaggedEntry taggedEntry) {
        return singletonAdapter(cls, taggedEntry);
    }

    public static HashMap annotate(Class cls, TagDescriptor tagDescriptor) {
        return singletonRegistry(cls, tagDescriptor);
    }

    public static HashMap registryOf(Class cls, TagDescriptor tagDescriptor) {
        return singletonRegistry(cls, tagDescriptor);
    }

    public static void freeze(HashMap hashMap) {
        copyUnmodifiable(hashMap);
    }

    public static void buildDescriptor(HashMap hashMap) {
        copyUnmodifiable(hashMap);
    }

    public static void toUnmodifiableMap(HashMap hashMap) {
        copyUnmodifiable(hashMap);
    }

    public static void freezeRegistry(HashMap hashMap) {
        copyUnmodifiable(hashMap);
    }

    public static void build(HashMap hashMap) {
        copyUnmodifiable(hashMap);
    }

    public static Map toMap(HashMap hashMap) {
        return unmodifiableCopy(hashMap);
    }

    public static Map immutableCopy(HashMap hashMap) {
        return unmodifiableCopy(hashMap);
    }

    /** A field descriptor named name carrying the annotations in properties (the values). */
    public static FieldDescriptor newDescriptor(String name, Map properties) {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        // Map keys are ignored and properties are added in the map's iteration order. A value that
        // is not an Annotation fails the cast with ClassCastException.
        for (Object property : properties.values()) {
            builder.withProperty((java.lang.annotation.Annotation) property);
        }
        return builder.build();
    }

    public static FieldDescriptor buildWithTag(int value, FieldDescriptor.Builder descriptorBuilder) {
        zzfa builder = new zzfa();
        builder.zza(value);
        // The passed builder gains the property and stays changed after this call.
        descriptorBuilder.withProperty(builder.zzb());
        return descriptorBuilder.build();
    }

    public static FieldDescriptor sendRecordAndGet(int value, EntryHandler intEncoding, FieldDescriptor.Builder descriptorBuilder) {
        // The property is a TagDescriptor pairing value with intEncoding, not a zzfa-built Tagged.
        descriptorBuilder.withProperty(new TagDescriptor(value, intEncoding));
        return descriptorBuilder.build();
    }

    public static LazyValue createLazy(StateProvider stateProvider, StateConsumer stateConsumer, int value) {
        return LazyValues.build(new ComponentFactory2(value, 2, stateProvider, stateConsumer));
    }

    public static void putAndCopy(Tagged annotation, HashMap hashMap, Tagged entry, HashMap hashMap2) {
        hashMap.put(annotation.annotationType(), entry);
        Collections.unmodifiableMap(new HashMap(hashMap2));
    }

    public static void addTwoEntries(EntryList entryList, SurfaceRequestHolder surfaceRequestHolder, SurfaceFormat format, SizeCategory sizeCategory, DynamicRangeSpec dynamicRangeSpec) {
        // The existing holder is added before the new selection, so the list order is holder then
        // selection.
        entryList.add(surfaceRequestHolder);
        entryList.add(TaskDispatcher.newSelection(format, sizeCategory, dynamicRangeSpec));
    }

    public static void addBothEntries(SurfaceFormat format, SizeCategory sizeCategory, EntryList entryList, SurfaceFormat format2, SizeCategory sizeCategory2) {
        DynamicRangeSpec dynamicRangeSpec = SurfaceRequestHolder.defaultRange;
        // Both selections share the default dynamic range and enter the list in argument order.
        entryList.add(TaskDispatcher.newSelection(format, sizeCategory, dynamicRangeSpec));
        entryList.add(TaskDispatcher.newSelection(format2, sizeCategory2, dynamicRangeSpec));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time. The RuntimeException return
        // type lets callers write throw sneakyThrow(th) to satisfy flow analysis, even though the
        // method never returns.
        throw (T) thrown;
    }
}
