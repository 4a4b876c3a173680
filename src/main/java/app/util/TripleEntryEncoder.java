/*
 * Holds a shared ObjectEncoder whose encode always throws the result of
 * ResourceCloser.classCastError. Initializing the class sets INSTANCE and then builds Message3 tag
 * descriptors numbered 1, 2 and 3, each with EntryHandler.DEFAULT_TAG.
 */
package app.util;

import app.camera3.Utils;
import com.apkhardener.SG;

import com.google.firebase.encoders.ObjectEncoder;
import app.errors.ResourceCloser;

public final class TripleEntryEncoder implements ObjectEncoder {

  public static final TripleEntryEncoder INSTANCE;

  static {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    INSTANCE = new TripleEntryEncoder();
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(1, EntryHandler.DEFAULT_TAG)));
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(2, EntryHandler.DEFAULT_TAG)));
    // This is the third and last descriptor. Other classes reading INSTANCE wait until this call
    // returns.
    app.camera3.Utils.copyUnmodifiable(
        app.camera3.Utils.singletonRegistry(
            Message3.class, new TagDescriptor(3, EntryHandler.DEFAULT_TAG)));
  }

  @Override
  public final void encode(Object value, Object context) {
    throw ResourceCloser.classCastError(value);
  }
}
