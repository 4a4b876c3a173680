package app.encoding;

import com.apkhardener.SG;

/**
 * A marker type whose instances are all equal to each other.
 */
public final class ValueToken {
  @Override
  public boolean equals(final Object o) {
    int s = SG.OP;
    if(s==0) { s++; }
    if (o == this) return true;
    return o instanceof ValueToken;
  }

  @Override
  public int hashCode() {
    int s = SG.OP;
    if(s==0) { s++; }
    return 1269983555;
  }

  @Override
  public String toString() {
    int s = SG.OP;
    if(s==0) { s++; }
    return SG.d("");
  }
}
