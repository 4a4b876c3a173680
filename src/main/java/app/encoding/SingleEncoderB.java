/*
 * Supplies one shared ObjectEncoder, built in the static initializer, whose encode method never
 * returns normally. Class loading also builds one Tagged map with field number 1.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class SingleEncoderB implements com.google.firebase.encoders.ObjectEncoder {

  public static final SingleEncoderB instance;

  static {
    int i = SG.OP;
    if (i == 0) {
      int i1 = i + 1;
    }
    instance = new SingleEncoderB();
    // Field property map is built, but its result is not kept.
    Utils.toUnmodifiableMap(
        Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.UNKNOWN)));
  }

  @Override
  public void encode(Object obj, Object ctx) {
    // Every call throws what ResourceCloser.classCastError(obj) returns, and ctx is never read.
    throw ResourceCloser.classCastError(obj);
  }
}
