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
  
  public MapEntryEncoder(int paramInt)
  {
    this.kind = paramInt;
  }
  
  @Override
  public final void encode(Object paramObject1, Object paramObject2)
    throws IOException
  {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    switch (this.kind)
    {
    case 0: 
      paramObject1 = (Map.Entry)paramObject1;
      paramObject2 = (ObjectEncoderContext)paramObject2;
      ((ObjectEncoderContext)paramObject2).add(ProtoDataWriter.keyDescriptor, ((Map.Entry)paramObject1).getKey());
      ((ObjectEncoderContext)paramObject2).add(ProtoDataWriter.valueDescriptor, ((Map.Entry)paramObject1).getValue());
      return;
    default: 
      paramObject1 = String.valueOf(paramObject1.getClass().getCanonicalName());
      throw new EncodingException(SG.d("").concat((String)paramObject1));
    }
  }
}
