/*
 * Exposes one ObjectEncoder instance for a one-field shape; encode writes nothing and throws the
 * exception ResourceCloser.encodingFailure builds, and class loading builds a single tag entry
 * with tag 1.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class SingleFieldSchemaRegistrar
  implements com.google.firebase.encoders.ObjectEncoder
{
  public static final SingleFieldSchemaRegistrar INSTANCE;
  
  static
  {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    INSTANCE = new SingleFieldSchemaRegistrar();
    // tag properties of the single field
    Utils.freeze(Utils.mapOf(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
  }
  
  @Override
  public final void encode(Object paramObject, Object paramObjectEncoderContext)
  {
    throw ResourceCloser.encodingFailure(paramObject);
  }
}
