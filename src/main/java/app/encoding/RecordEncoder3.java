package app.encoding;

import app.camera3.Utils;
import com.apkhardener.SG;

import java.io.IOException;
import java.util.Map;

public final class RecordEncoder3 implements l4.d {

  public static final RecordEncoder3 INSTANCE;

  /**
   * Field descriptors for tags 1-14.
   */
  public static final l4.c_2 appIdKey;
  public static final l4.c_2 appVersionKey;
  public static final l4.c_2 osVersionKey;
  public static final l4.c_2 localeKey;
  public static final l4.c_2 timezoneKey;
  public static final l4.c_2 fillerKeyG;
  public static final l4.c_2 fillerKeyH;
  public static final l4.c_2 consentKey;
  public static final l4.c_2 tokenKey;
  public static final l4.c_2 debugKey;
  public static final l4.c_2 testKey;
  public static final l4.c_2 optOutKey;
  public static final l4.c_2 sampleRateKey;
  public static final l4.c_2 timeoutKey;

  static {
    // hardener guard
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    INSTANCE = new RecordEncoder3();
    Map properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
    appIdKey = new l4.c_2(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
    appVersionKey = new l4.c_2(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
    osVersionKey = new l4.c_2(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
    localeKey = new l4.c_2(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(5, TagEncoding.DEFAULT)));
    timezoneKey = new l4.c_2(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(6, TagEncoding.DEFAULT)));
    fillerKeyG = new l4.c_2(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(7, TagEncoding.DEFAULT)));
    fillerKeyH = new l4.c_2(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(8, TagEncoding.DEFAULT)));
    consentKey = new l4.c_2(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(9, TagEncoding.DEFAULT)));
    tokenKey = new l4.c_2(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(10, TagEncoding.DEFAULT)));
    debugKey = new l4.c_2(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(11, TagEncoding.DEFAULT)));
    testKey = new l4.c_2(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(12, TagEncoding.DEFAULT)));
    optOutKey = new l4.c_2(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(13, TagEncoding.DEFAULT)));
    sampleRateKey = new l4.c_2(SG.d(""), properties);
    properties = Utils.unmodifiableCopy(Utils.mapOf(FieldTag.class, new FieldTagValue(14, TagEncoding.DEFAULT)));
    timeoutKey = new l4.c_2(SG.d(""), properties);
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    RequestInfo input = (RequestInfo) obj;
    l4.e_2 out = (l4.e_2) ctx;

    out.add(appIdKey,      input.appId);
    out.add(appVersionKey, input.appVersion);
    out.add(osVersionKey,  null);
    out.add(localeKey,     input.osVersion);
    out.add(timezoneKey,   input.locale);
    out.add(fillerKeyG,    null);
    out.add(fillerKeyH,    null);
    out.add(consentKey,    input.consent);
    out.add(tokenKey,      input.token);
    out.add(debugKey,      input.debugFlag);
    out.add(testKey,       input.testFlag);
    out.add(optOutKey,     input.optOut);
    out.add(sampleRateKey, input.sampleRate);
    out.add(timeoutKey,    input.timeout);
  }
}
