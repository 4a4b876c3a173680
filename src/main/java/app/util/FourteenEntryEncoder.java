/*
 * Provides a shared ObjectEncoder whose encode always throws the error that
 * ResourceCloser.classCastError makes from the value. Class initialization creates INSTANCE and
 * then builds fourteen Message3 tag descriptors, numbered 1 to 14 in ascending order, each using
 * EntryHandler.DEFAULT_TAG. Each descriptor passes through Utils.singletonRegistry and then
 * Utils.copyUnmodifiable, one pair of calls per number.
 */
package app.util;

import app.camera3.Utils;
import com.apkhardener.SG;

import com.google.firebase.encoders.ObjectEncoder;
import app.errors.ResourceCloser;

public final class FourteenEntryEncoder implements ObjectEncoder {

  public static final FourteenEntryEncoder INSTANCE;

  static {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    // INSTANCE is set before any descriptor is built, so code reached during these calls on the
    // same thread already sees it. Other threads wait until all fourteen calls finish.
    INSTANCE = new FourteenEntryEncoder();
    // Descriptor numbers climb by one per call, from 1 here. Adding a fifteenth would follow the
    // same pattern with number 15.
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(1, EntryHandler.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(2, EntryHandler.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(3, EntryHandler.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(4, EntryHandler.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(5, EntryHandler.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(6, EntryHandler.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(7, EntryHandler.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(8, EntryHandler.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(9, EntryHandler.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(10, EntryHandler.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(11, EntryHandler.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(12, EntryHandler.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(13, EntryHandler.DEFAULT_TAG)));
    // If any of the fourteen calls throws, class initialization fails and INSTANCE becomes
    // unusable from other classes.
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(14, EntryHandler.DEFAULT_TAG)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // Every input, including null, ends in this throw, so no value is ever written by this
    // encoder.
    throw ResourceCloser.classCastError(value);
  }
}
