/*
 * Writes an EventRecord into a Firebase ObjectEncoderContext as seven numbered fields. The static
 * initializer builds one FieldDescriptor per field, each carrying a Tagged property with a field
 * number from 1 to 7. Encode then adds the record's fields in that same order through those
 * descriptors. Because encode reads the descriptors through static fields of this class, class
 * initialization has filled them before the first add runs.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.camera3.Utils;
import com.apkhardener.SG;
import java.io.IOException;

public final class RecordEncoder implements ObjectEncoder {

  public static final RecordEncoder instance;

  public static final FieldDescriptor fieldDescriptor1;

  public static final FieldDescriptor fieldDescriptor2;

  public static final FieldDescriptor fieldDescriptor3;

  public static final FieldDescriptor fieldDescriptor4;

  public static final FieldDescriptor fieldDescriptor5;

  public static final FieldDescriptor fieldDescriptor6;

  public static final FieldDescriptor fieldDescriptor7;

  static {
    int i = SG.OP;
    if (i == 0) {
      int i1 = i + 1;
    }
    instance = new RecordEncoder();
    // Each descriptor pairs a name from SG.d with an unmodifiable copy of a one-entry map from
    // Tagged to a TaggedEntry. The tag sets the field number: 1 for timestamp, 2 for payload, 3
    // for context, 4 for sdkVersion, 5 for osVersion, 6 for ordinal and 7 for type.
    fieldDescriptor1 =
        Utils.newDescriptor(
            SG.d(""),
            Utils.unmodifiableCopy(
                Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.UNKNOWN))));
    fieldDescriptor2 =
        Utils.newDescriptor(
            SG.d(""),
            Utils.unmodifiableCopy(
                Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.UNKNOWN))));
    fieldDescriptor3 =
        Utils.newDescriptor(
            SG.d(""),
            Utils.unmodifiableCopy(
                Utils.singletonAdapter(Tagged.class, new TaggedEntry(3, EventCategory.UNKNOWN))));
    fieldDescriptor4 =
        Utils.newDescriptor(
            SG.d(""),
            Utils.unmodifiableCopy(
                Utils.singletonAdapter(Tagged.class, new TaggedEntry(4, EventCategory.UNKNOWN))));
    fieldDescriptor5 =
        Utils.newDescriptor(
            SG.d(""),
            Utils.unmodifiableCopy(
                Utils.singletonAdapter(Tagged.class, new TaggedEntry(5, EventCategory.UNKNOWN))));
    fieldDescriptor6 =
        Utils.newDescriptor(
            SG.d(""),
            Utils.unmodifiableCopy(
                Utils.singletonAdapter(Tagged.class, new TaggedEntry(6, EventCategory.UNKNOWN))));
    fieldDescriptor7 =
        Utils.newDescriptor(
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
    // Both casts come before the first add, so a wrong obj or context type throws
    // ClassCastException before anything is written.
    EventRecord clientEvent = (EventRecord) obj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    // Each add may throw IOException, which propagates out of encode; fields added before the
    // failing one stay written and later ones are skipped.
    ctx.add(fieldDescriptor1, clientEvent.timestamp);
    ctx.add(fieldDescriptor2, clientEvent.payload);
    ctx.add(fieldDescriptor3, clientEvent.context);
    ctx.add(fieldDescriptor4, clientEvent.sdkVersion);
    ctx.add(fieldDescriptor5, clientEvent.osVersion);
    ctx.add(fieldDescriptor6, clientEvent.ordinal);
    ctx.add(fieldDescriptor7, clientEvent.type);
  }
}
