/*
 * An ObjectEncoder with two behaviours chosen by kind: kind 0 writes a Map.Entry as key field 1
 * and value field 2 through ProtoDataWriter's descriptors, and any other kind refuses the value
 * with an EncodingException.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.apkhardener.SG;
import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder
  implements ObjectEncoder
{
  public static final MapEntryEncoder mapEntryEncoder;
  public static final MapEntryEncoder throwingEncoder;
  /**
   * Fixed at construction; only 0 selects entry encoding, and every other value takes the throwing
   * branch.
   */
  public final int kind;
  
  static
  {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    mapEntryEncoder = new MapEntryEncoder(0);
    throwingEncoder = new MapEntryEncoder(1);
  }
  
  public MapEntryEncoder(int kind)
  {
    this.kind = kind;
  }
  
  @Override
  public final void encode(Object value, Object context)
    throws IOException
  {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    switch (this.kind)
    {
    case 0: 
      Map.Entry entry = (Map.Entry)value;
      ObjectEncoderContext ctx = (ObjectEncoderContext)context;
      // Through ProtoDataWriter these adds skip default values, so a null, zero or empty key or
      // value is left out of the entry message.
      ctx.add(ProtoDataWriter.keyDescriptor, entry.getKey());
      ctx.add(ProtoDataWriter.valueDescriptor, entry.getValue());
      return;
    default: 
      // String.valueOf keeps the message buildable when getCanonicalName returns null, as it does
      // for anonymous classes.
      String className = String.valueOf(value.getClass().getCanonicalName());
      throw new EncodingException(SG.d("").concat(className));
    }
  }
}
