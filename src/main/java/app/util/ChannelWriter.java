package app.util;

import com.apkhardener.SG;

import app.encoding.ProtoDataWriter;

import java.io.IOException;

/**
 * Writes a single value for a field through the encoder context selected by kind.
 */
public final class ChannelWriter implements l4.g_2 {
  public final int kind;
  public final l4.e_2 context;
  public l4.c_2 value;
  public boolean writtenFragment;
  public boolean writingList;

  public ChannelWriter(l4.e_2 ctx, int kind) {
    this.kind = kind;
    this.writtenFragment = false;
    this.writingList = false;
    this.context = ctx;
  }

  @Override
  public final l4.g_2 add(String str) throws IOException {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    switch (kind) {
      default:
        if (!this.writtenFragment) {
          this.writtenFragment = true;
          ((ProtoDataWriter) this.context).encodeValue(this.value, str, this.writingList);
          return this;
        } else throw new l4.b_2(SG.d(""));

      case 0:
        if (!this.writtenFragment) {
          this.writtenFragment = true;
          ((Encoder) this.context).encodeValue(this.value, str, this.writingList);
          return this;
        } else throw new l4.b_2(SG.d(""));
    }
  }

  @Override
  public final l4.g_2 add(boolean bool) throws IOException {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    switch (kind) {
      default:
        if (!this.writtenFragment) {
          this.writtenFragment = true;
          ((ProtoDataWriter) this.context).encodeInt(this.value, bool ? 1 : 0, this.writingList);
          return this;
        } else throw new l4.b_2(SG.d(""));

      case 0:
        if (!this.writtenFragment) {
          this.writtenFragment = true;
          ((Encoder) this.context).encodeInt(this.value, bool ? 1 : 0, this.writingList);
          return this;
        } else throw new l4.b_2(SG.d(""));
    }
  }

}
