/*
 * Encodes a Descriptor into an ObjectEncoderContext under nine fixed field descriptors. The static
 * initializer builds each FieldDescriptor from a name and a map built from Message3.class and a
 * TagDescriptor numbered 1 to 9, each with EntryHandler.DEFAULT. encode then adds all nine fields
 * in tag order. It writes four Descriptor fields and null for the other five. One shared INSTANCE
 * serves all callers.
 */
package app.util;

import app.camera3.Utils;

import com.apkhardener.SG;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class ImageInfoEncoder implements ObjectEncoder {
    public static final ImageInfoEncoder INSTANCE;
    /**
     * Tags run 1 to 9 in declaration order, from primaryKey through timestampKey.
     */
    public static final FieldDescriptor primaryKey;
    public static final FieldDescriptor secondaryKey;
    public static final FieldDescriptor sizeKey;
    public static final FieldDescriptor uriKey;
    public static final FieldDescriptor widthKey;
    public static final FieldDescriptor heightKey;
    public static final FieldDescriptor rotationKey;
    public static final FieldDescriptor flagKey;
    public static final FieldDescriptor timestampKey;

    static {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        INSTANCE = new ImageInfoEncoder();
        Class<?> cls = Message3.class;
        EntryHandler tag = EntryHandler.DEFAULT;
        // Each tag map is built from Message3.class and a TagDescriptor whose number is that
        // field's tag, here 1.
        Map primaryTags = Utils.unmodifiableCopy(Utils.singletonRegistry(cls, new TagDescriptor(1, tag)));
        String primaryName = SG.d("");
        primaryKey = Utils.newDescriptor(primaryName, primaryTags);
        Map secondaryTags = Utils.unmodifiableCopy(Utils.singletonRegistry(Message3.class, new TagDescriptor(2, EntryHandler.DEFAULT)));
        String secondaryName = SG.d("");
        secondaryKey = Utils.newDescriptor(secondaryName, secondaryTags);
        Map sizeTags = Utils.unmodifiableCopy(Utils.singletonRegistry(Message3.class, new TagDescriptor(3, EntryHandler.DEFAULT)));
        String sizeName = SG.d("");
        sizeKey = Utils.newDescriptor(sizeName, sizeTags);
        Map uriTags = Utils.unmodifiableCopy(Utils.singletonRegistry(Message3.class, new TagDescriptor(4, EntryHandler.DEFAULT)));
        // uriKey takes the literal name "uri", while every other key takes an SG.d result.
        uriKey = Utils.newDescriptor("uri", uriTags);
        Map widthTags = Utils.unmodifiableCopy(Utils.singletonRegistry(Message3.class, new TagDescriptor(5, EntryHandler.DEFAULT)));
        String widthName = SG.d("");
        widthKey = Utils.newDescriptor(widthName, widthTags);
        Map heightTags = Utils.unmodifiableCopy(Utils.singletonRegistry(Message3.class, new TagDescriptor(6, EntryHandler.DEFAULT)));
        String heightName = SG.d("");
        heightKey = Utils.newDescriptor(heightName, heightTags);
        Map rotationTags = Utils.unmodifiableCopy(Utils.singletonRegistry(Message3.class, new TagDescriptor(7, EntryHandler.DEFAULT)));
        String rotationName = SG.d("");
        rotationKey = Utils.newDescriptor(rotationName, rotationTags);
        Map flagTags = Utils.unmodifiableCopy(Utils.singletonRegistry(Message3.class, new TagDescriptor(8, EntryHandler.DEFAULT)));
        String flagName = SG.d("");
        flagKey = Utils.newDescriptor(flagName, flagTags);
        Map timestampTags = Utils.unmodifiableCopy(Utils.singletonRegistry(Message3.class, new TagDescriptor(9, EntryHandler.DEFAULT)));
        String timestampName = SG.d("");
        // timestampKey carries tag 9, the last of the nine, and its value is always null in
        // encode.
        timestampKey = Utils.newDescriptor(timestampName, timestampTags);
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        // Either cast throws ClassCastException if the value is not a Descriptor or the context is
        // not an ObjectEncoderContext.
        Descriptor descriptor = (Descriptor) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The mapping is name to tag 1, options to tag 3, label to tag 5 and listener to tag 6.
        // Tags 2, 4, 7, 8 and 9 always receive null.
        objectEncoderContext.add(primaryKey, descriptor.name);
        objectEncoderContext.add(secondaryKey, null);
        objectEncoderContext.add(sizeKey, descriptor.options);
        objectEncoderContext.add(uriKey, null);
        objectEncoderContext.add(widthKey, descriptor.label);
        objectEncoderContext.add(heightKey, descriptor.listener);
        objectEncoderContext.add(rotationKey, null);
        objectEncoderContext.add(flagKey, null);
        objectEncoderContext.add(timestampKey, null);
    }
}
