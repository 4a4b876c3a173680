package app.util;

import app.camera3.Utils;

import com.apkhardener.SG;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class ImageInfoEncoder implements ObjectEncoder {
    public static final ImageInfoEncoder INSTANCE;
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
        Class<?> cls = EncodedMessage.class;
        ObjectTypeTag tag = ObjectTypeTag.DEFAULT;
        Map primaryTags = Utils.unmodifiableCopy(Utils.singletonRegistry(cls, new TagDescriptor(1, tag)));
        String primaryName = SG.d("");
        primaryKey = new FieldDescriptor(primaryName, primaryTags);
        Map secondaryTags = Utils.unmodifiableCopy(Utils.singletonRegistry(EncodedMessage.class, new TagDescriptor(2, ObjectTypeTag.DEFAULT)));
        String secondaryName = SG.d("");
        secondaryKey = new FieldDescriptor(secondaryName, secondaryTags);
        Map sizeTags = Utils.unmodifiableCopy(Utils.singletonRegistry(EncodedMessage.class, new TagDescriptor(3, ObjectTypeTag.DEFAULT)));
        String sizeName = SG.d("");
        sizeKey = new FieldDescriptor(sizeName, sizeTags);
        Map uriTags = Utils.unmodifiableCopy(Utils.singletonRegistry(EncodedMessage.class, new TagDescriptor(4, ObjectTypeTag.DEFAULT)));
        uriKey = new FieldDescriptor("uri", uriTags);
        Map widthTags = Utils.unmodifiableCopy(Utils.singletonRegistry(EncodedMessage.class, new TagDescriptor(5, ObjectTypeTag.DEFAULT)));
        String widthName = SG.d("");
        widthKey = new FieldDescriptor(widthName, widthTags);
        Map heightTags = Utils.unmodifiableCopy(Utils.singletonRegistry(EncodedMessage.class, new TagDescriptor(6, ObjectTypeTag.DEFAULT)));
        String heightName = SG.d("");
        heightKey = new FieldDescriptor(heightName, heightTags);
        Map rotationTags = Utils.unmodifiableCopy(Utils.singletonRegistry(EncodedMessage.class, new TagDescriptor(7, ObjectTypeTag.DEFAULT)));
        String rotationName = SG.d("");
        rotationKey = new FieldDescriptor(rotationName, rotationTags);
        Map flagTags = Utils.unmodifiableCopy(Utils.singletonRegistry(EncodedMessage.class, new TagDescriptor(8, ObjectTypeTag.DEFAULT)));
        String flagName = SG.d("");
        flagKey = new FieldDescriptor(flagName, flagTags);
        Map timestampTags = Utils.unmodifiableCopy(Utils.singletonRegistry(EncodedMessage.class, new TagDescriptor(9, ObjectTypeTag.DEFAULT)));
        String timestampName = SG.d("");
        timestampKey = new FieldDescriptor(timestampName, timestampTags);
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        Descriptor descriptor = (Descriptor) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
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
