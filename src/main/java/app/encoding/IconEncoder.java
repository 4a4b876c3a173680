/*
 * Provides a shared ObjectEncoder whose encode throws for any input, and at class load hands two
 * Tagged property maps, for tags 1 and 2 in the default category, to Utils.freeze.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class IconEncoder implements com.google.firebase.encoders.ObjectEncoder {

  public static final IconEncoder INSTANCE;

  static {
    // hardener guard
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    INSTANCE = new IconEncoder();
    // Field properties for tags 1-2; the results are not kept.
    Utils.freeze(Utils.mapOf(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
    Utils.freeze(Utils.mapOf(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // No output is written to ctx.
    throw ResourceCloser.classCastError(obj);
  }
}
