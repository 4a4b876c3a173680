/*
 * One shared ObjectEncoder whose encode always throws; its static block hands one Tagged map, tag
 * 1 in the default category, to Utils.freeze.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class GeoEncoder implements com.google.firebase.encoders.ObjectEncoder {

  public static final GeoEncoder INSTANCE;

  static {
    // hardener guard
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    INSTANCE = new GeoEncoder();
    // Field properties for tag 1; the result is not kept.
    Utils.freeze(Utils.mapOf(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // obj is passed only to ResourceCloser.classCastError, and ctx is never read.
    throw ResourceCloser.classCastError(obj);
  }
}
