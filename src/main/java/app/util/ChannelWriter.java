/*
 * Accepts exactly one value for its field and forwards it to the context, which must actually be a
 * ProtoDataWriter or the cast fails. Every add variant sets writtenFragment before writing, so a
 * second add on the same instance throws EncodingException. Strings, floats, doubles and byte
 * arrays go to encodeValue, ints and booleans to encodeInt, and longs to encodeLong, each with the
 * current field and skipDefault.
 */
package app.util;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;
import com.apkhardener.SG;

import app.encoding.ProtoDataWriter;

import java.io.IOException;

/**
 * Writes a single value for a field through the encoder context selected by kind.
 */
public final class ChannelWriter implements ValueEncoderContext {
  public final int kind;
  public final ObjectEncoderContext context;
  /**
   * Not set by the constructor or anywhere else in this class, so it is null until assigned from
   * outside.
   */
  public FieldDescriptor field;
  /**
   * Once true, every further add throws; nothing in this class resets it.
   */
  public boolean writtenFragment;
  public boolean skipDefault;

  public ChannelWriter(ObjectEncoderContext ctx, int kind) {
    this.kind = kind;
    this.writtenFragment = false;
    this.skipDefault = false;
    this.context = ctx;
  }

  @Override
  public final ValueEncoderContext add(String str) throws IOException {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    // Both branches are identical, so kind does not change what is written.
    switch (kind) {
      default:
        // The flag is set before the write, so an add whose write throws still blocks any later
        // add.
        if (!this.writtenFragment) {
          this.writtenFragment = true;
          ((ProtoDataWriter) this.context).encodeValue(this.field, str, this.skipDefault);
          return this;
        } else throw new EncodingException(SG.d(""));

      case 0:
        if (!this.writtenFragment) {
          this.writtenFragment = true;
          ((ProtoDataWriter) this.context).encodeValue(this.field, str, this.skipDefault);
          return this;
        } else throw new EncodingException(SG.d(""));
    }
  }

  @Override
  public final ValueEncoderContext add(boolean bool) throws IOException {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    switch (kind) {
      default:
        if (!this.writtenFragment) {
          this.writtenFragment = true;
          ((ProtoDataWriter) this.context).encodeInt(this.field, bool ? 1 : 0, this.skipDefault);
          return this;
        } else throw new EncodingException(SG.d(""));

      case 0:
        if (!this.writtenFragment) {
          this.writtenFragment = true;
          ((ProtoDataWriter) this.context).encodeInt(this.field, bool ? 1 : 0, this.skipDefault);
          return this;
        } else throw new EncodingException(SG.d(""));
    }
  }

  // The rest of ValueEncoderContext: one value per field, like add(String) and add(boolean).
  @Override
  public final ValueEncoderContext add(float f) throws IOException {
    return addValue(f);
  }

  @Override
  public final ValueEncoderContext add(double d) throws IOException {
    return addValue(d);
  }

  @Override
  public final ValueEncoderContext add(int i) throws IOException {
    markWritten();
    ((ProtoDataWriter) this.context).encodeInt(this.field, i, this.skipDefault);
    return this;
  }

  @Override
  public final ValueEncoderContext add(long j) throws IOException {
    markWritten();
    ((ProtoDataWriter) this.context).encodeLong(this.field, j, this.skipDefault);
    return this;
  }

  @Override
  public final ValueEncoderContext add(byte[] bytes) throws IOException {
    return addValue(bytes);
  }

  /**
   * Shared by float, double and byte[], which all reach encodeValue as an Object.
   */
  private ValueEncoderContext addValue(Object v) throws IOException {
    markWritten();
    ((ProtoDataWriter) this.context).encodeValue(this.field, v, this.skipDefault);
    return this;
  }

  /**
   * Used by the int, long and addValue paths, with the same check and ordering as the inline
   * switch branches.
   */
  private void markWritten() {
    if (this.writtenFragment) {
      throw new EncodingException(SG.d(""));
    }
    this.writtenFragment = true;
  }
}
