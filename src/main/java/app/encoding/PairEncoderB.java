/*
 * Supplies one shared ObjectEncoder, built in the static initializer, whose encode method never
 * returns normally. Every call throws what ResourceCloser.classCastError(obj) returns, and the
 * context argument is never read.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class PairEncoderB implements com.google.firebase.encoders.ObjectEncoder {

  public static final PairEncoderB instance;

  static {
    int i = SG.OP;
    if (i == 0) {
      int i1 = i + 1;
    }
    instance = new PairEncoderB();
    // Field property maps are built, but their results are not kept.
    Utils.toUnmodifiableMap(
        Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.UNKNOWN)));
    Utils.toUnmodifiableMap(
        Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.UNKNOWN)));
  }

  @Override
  public void encode(Object obj, Object ctx) {
    // Registering this encoder for a type would make every encode of that type fail here, whatever
    // the tag maps for fields 1 and 2 hold.
    throw ResourceCloser.classCastError(obj);
  }
}
