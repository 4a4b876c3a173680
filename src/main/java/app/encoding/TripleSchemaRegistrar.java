/*
 * One shared ObjectEncoder with no instance state; encode never succeeds and throws the exception
 * built by ResourceCloser.encodingFailure.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class TripleSchemaRegistrar
  implements com.google.firebase.encoders.ObjectEncoder
{
  public static final TripleSchemaRegistrar INSTANCE;
  
  static
  {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    // Three tag entries follow, one per field and numbered 1 to 3; a throw in any of them fails
    // class initialization.
    INSTANCE = new TripleSchemaRegistrar();
    // tag properties of the fields, in field order
    Utils.freeze(Utils.mapOf(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
    Utils.freeze(Utils.mapOf(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
    Utils.freeze(Utils.mapOf(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
  }
  
  @Override
  public final void encode(Object paramObject, Object paramObjectEncoderContext)
  {
    throw ResourceCloser.encodingFailure(paramObject);
  }
}
