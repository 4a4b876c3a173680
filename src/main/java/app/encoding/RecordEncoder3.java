/*
 * Serializes a RequestInfo through the Firebase encoders API as fourteen tagged fields. Class
 * loading builds one FieldDescriptor per tag, 1 to 14, each from a name given by SG.d and an
 * unmodifiable property map, and stores the shared encoder in INSTANCE. encode casts its arguments
 * to RequestInfo and ObjectEncoderContext and adds every descriptor in ascending tag order,
 * passing null for tags 3, 6 and 7. The descriptors are static and built once, so every call
 * reuses them.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.camera3.Utils;
import com.apkhardener.SG;

import java.io.IOException;
import java.util.Map;

public final class RecordEncoder3 implements ObjectEncoder {

  public static final RecordEncoder3 INSTANCE;

  /**
   * Field descriptors for tags 1-14.
   */
  public static final FieldDescriptor appIdKey;
  public static final FieldDescriptor appVersionKey;
  public static final FieldDescriptor osVersionKey;
  public static final FieldDescriptor localeKey;
  public static final FieldDescriptor timezoneKey;
  public static final FieldDescriptor fillerKeyG;
  public static final FieldDescriptor fillerKeyH;
  public static final FieldDescriptor consentKey;
  public static final FieldDescriptor tokenKey;
  public static final FieldDescriptor debugKey;
  public static final FieldDescriptor testKey;
  public static final FieldDescriptor optOutKey;
  public static final FieldDescriptor sampleRateKey;
  public static final FieldDescriptor timeoutKey;

  static {
    // hardener guard
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    INSTANCE = new RecordEncoder3();
    // Each descriptor takes an unmodifiable copy of a one-entry map from Tagged.class to a
    // TaggedEntry carrying its tag, 1 through 14, with the default category; properties is
    // reassigned before each descriptor, so no two descriptors share a map.
    Map properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
    appIdKey = Utils.newDescriptor(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
    appVersionKey = Utils.newDescriptor(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
    osVersionKey = Utils.newDescriptor(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(4, EventCategory.DEFAULT)));
    localeKey = Utils.newDescriptor(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(5, EventCategory.DEFAULT)));
    timezoneKey = Utils.newDescriptor(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(6, EventCategory.DEFAULT)));
    fillerKeyG = Utils.newDescriptor(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(7, EventCategory.DEFAULT)));
    fillerKeyH = Utils.newDescriptor(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(8, EventCategory.DEFAULT)));
    consentKey = Utils.newDescriptor(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(9, EventCategory.DEFAULT)));
    tokenKey = Utils.newDescriptor(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(10, EventCategory.DEFAULT)));
    debugKey = Utils.newDescriptor(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(11, EventCategory.DEFAULT)));
    testKey = Utils.newDescriptor(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(12, EventCategory.DEFAULT)));
    optOutKey = Utils.newDescriptor(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(13, EventCategory.DEFAULT)));
    sampleRateKey = Utils.newDescriptor(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(Tagged.class, new TaggedEntry(14, EventCategory.DEFAULT)));
    timeoutKey = Utils.newDescriptor(SG.d(""), properties);
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    // A non-RequestInfo object or a context of another type fails here with ClassCastException
    // before anything is written.
    RequestInfo input = (RequestInfo) obj;
    ObjectEncoderContext out = (ObjectEncoderContext) ctx;

    // Adds run in tag order 1 to 14; an IOException from any add leaves the earlier fields already
    // added to the context and skips the rest.
    out.add(appIdKey,      input.appId);
    out.add(appVersionKey, input.appVersion);
    // Tag 3 always receives null; input.osVersion goes to tag 4 and input.locale to tag 5 on the
    // next two lines.
    out.add(osVersionKey,  null);
    out.add(localeKey,     input.osVersion);
    out.add(timezoneKey,   input.locale);
    // Tags 6 and 7 also always receive null, so no RequestInfo field reaches them.
    out.add(fillerKeyG,    null);
    out.add(fillerKeyH,    null);
    // From here on, each tag carries the RequestInfo field its descriptor is named for, with the
    // list, flag and number values passed as their boxed objects, nulls included.
    out.add(consentKey,    input.consent);
    out.add(tokenKey,      input.token);
    out.add(debugKey,      input.debugFlag);
    out.add(testKey,       input.testFlag);
    out.add(optOutKey,     input.optOut);
    out.add(sampleRateKey, input.sampleRate);
    out.add(timeoutKey,    input.timeout);
  }
}
