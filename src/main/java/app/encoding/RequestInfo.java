/*
 * Fixed set of request values copied from a ReferenceHolder into typed final fields, which
 * RecordEncoder3 reads when it writes each tagged field.
 */
package app.encoding;

import app.util.ReferenceHolder;

import com.apkhardener.SG;

/** Represents request data fields. */
public final class RequestInfo {
  public final String appId;
  public final String appVersion;
  public final String osVersion;
  public final String locale;
  public final String token;
  public final ImmutableList consent;
  public final Boolean debugFlag;
  public final Boolean testFlag;
  public final Boolean optOut;
  public final Integer sampleRate;
  public final Integer timeout;

  public RequestInfo(final ReferenceHolder fields) {
    // hardener guard
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    // Every field is a cast of the matching holder field, so a wrongly typed value throws
    // ClassCastException here, while null values are kept as null.
    this.appId = (String) fields.appId;
    this.appVersion = (String) fields.appVersion;
    this.osVersion = (String) fields.osVersion;
    this.locale = (String) fields.locale;
    this.consent = (ImmutableList) fields.consent;
    this.token = (String) fields.token;
    // Flags and numbers stay boxed, so each can hold null and reach the encoder that way.
    this.debugFlag = (Boolean) fields.debugFlag;
    this.testFlag = (Boolean) fields.testFlag;
    this.optOut = (Boolean) fields.optOut;
    this.sampleRate = (Integer) fields.sampleRate;
    this.timeout = (Integer) fields.timeout;
  }
}
