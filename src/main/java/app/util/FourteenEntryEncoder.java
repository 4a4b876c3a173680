package app.util;

import com.apkhardener.SG;

import encoding.ObjectEncoder;
import app.errors.ResourceCloser;

public final class FourteenEntryEncoder implements ObjectEncoder {

  public static final FourteenEntryEncoder INSTANCE;

  static {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    INSTANCE = new FourteenEntryEncoder();
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(1, ObjectTypeTag.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(2, ObjectTypeTag.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(3, ObjectTypeTag.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(4, ObjectTypeTag.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(5, ObjectTypeTag.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(6, ObjectTypeTag.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(7, ObjectTypeTag.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(8, ObjectTypeTag.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(9, ObjectTypeTag.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(10, ObjectTypeTag.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(11, ObjectTypeTag.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(12, ObjectTypeTag.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(13, ObjectTypeTag.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            EncodedMessage.class, new TagDescriptor(14, ObjectTypeTag.DEFAULT_TAG)));
  }

  @Override
  public final void encode(Object value, Object context) {
    throw ResourceCloser.classCastError(value);
  }
}
