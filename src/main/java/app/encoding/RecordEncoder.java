package app.encoding;

import app.camera3.Utils;
import com.apkhardener.SG;
import java.io.IOException;

public final class RecordEncoder implements l4.d {

  public static final RecordEncoder instance;

  public static final l4.c_2 fieldDescriptor1;

  public static final l4.c_2 fieldDescriptor2;

  public static final l4.c_2 fieldDescriptor3;

  public static final l4.c_2 fieldDescriptor4;

  public static final l4.c_2 fieldDescriptor5;

  public static final l4.c_2 fieldDescriptor6;

  public static final l4.c_2 fieldDescriptor7;

  static {
    int i = SG.OP;
    if (i == 0) {
      int i1 = i + 1;
    }
    instance = new RecordEncoder();
    fieldDescriptor1 =
        new l4.c_2(
            SG.d(""),
            Utils.unmodifiableCopy(
                Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.UNKNOWN))));
    fieldDescriptor2 =
        new l4.c_2(
            SG.d(""),
            Utils.unmodifiableCopy(
                Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.UNKNOWN))));
    fieldDescriptor3 =
        new l4.c_2(
            SG.d(""),
            Utils.unmodifiableCopy(
                Utils.singletonAdapter(Tagged.class, new TaggedEntry(3, EventCategory.UNKNOWN))));
    fieldDescriptor4 =
        new l4.c_2(
            SG.d(""),
            Utils.unmodifiableCopy(
                Utils.singletonAdapter(Tagged.class, new TaggedEntry(4, EventCategory.UNKNOWN))));
    fieldDescriptor5 =
        new l4.c_2(
            SG.d(""),
            Utils.unmodifiableCopy(
                Utils.singletonAdapter(Tagged.class, new TaggedEntry(5, EventCategory.UNKNOWN))));
    fieldDescriptor6 =
        new l4.c_2(
            SG.d(""),
            Utils.unmodifiableCopy(
                Utils.singletonAdapter(Tagged.class, new TaggedEntry(6, EventCategory.UNKNOWN))));
    fieldDescriptor7 =
        new l4.c_2(
            SG.d(""),
            Utils.unmodifiableCopy(
                Utils.singletonAdapter(Tagged.class, new TaggedEntry(7, EventCategory.UNKNOWN))));
  }

  @Override
  public void encode(Object obj, Object context)
      throws IOException {
    int i = SG.OP;
    if (i == 0) {
      int i1 = i + 1;
    }
    EventRecord clientEvent = (EventRecord) obj;
    l4.e_2 ctx = (l4.e_2) context;
    ctx.add(fieldDescriptor1, clientEvent.timestamp);
    ctx.add(fieldDescriptor2, clientEvent.eventType);
    ctx.add(fieldDescriptor3, clientEvent.eventContext);
    ctx.add(fieldDescriptor4, clientEvent.orderNumber);
    ctx.add(fieldDescriptor5, clientEvent.zoneOffset);
    ctx.add(fieldDescriptor6, clientEvent.error);
    ctx.add(fieldDescriptor7, clientEvent.data);
  }
}
