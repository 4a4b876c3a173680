/*
 * Provides one shared Firebase ObjectEncoder, held in INSTANCE, whose encode call writes no fields
 * and ends in a throw for any input; class loading also builds five one-entry maps from
 * Tagged.class to a TaggedEntry, tags 1 to 5 with EventCategory.DEFAULT, and passes each to
 * Utils.freeze.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class AudioEncoder implements com.google.firebase.encoders.ObjectEncoder {

  public static final AudioEncoder INSTANCE;

  static {
    // hardener guard
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    INSTANCE = new AudioEncoder();
    // Field properties for tags 1-5; the results are not kept.
    Utils.freeze(Utils.mapOf(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
    Utils.freeze(Utils.mapOf(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
    Utils.freeze(Utils.mapOf(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
    Utils.freeze(Utils.mapOf(Tagged.class, new TaggedEntry(4, EventCategory.DEFAULT)));
    Utils.freeze(Utils.mapOf(Tagged.class, new TaggedEntry(5, EventCategory.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    throw ResourceCloser.classCastError(obj);
  }
}
