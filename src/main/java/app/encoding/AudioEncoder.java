package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class AudioEncoder implements l4.d {

  public static final AudioEncoder INSTANCE;

  static {
    // hardener guard
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    INSTANCE = new AudioEncoder();
    // Field properties for tags 1-5; the results are not kept.
    Utils.freeze(Utils.mapOf(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
    Utils.freeze(Utils.mapOf(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
    Utils.freeze(Utils.mapOf(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
    Utils.freeze(Utils.mapOf(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
    Utils.freeze(Utils.mapOf(FieldTag.class, new FieldTagValue(5, TagEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    throw ResourceCloser.classCastError(obj);
  }
}
