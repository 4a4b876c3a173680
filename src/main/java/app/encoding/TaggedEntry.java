/*
 * Implements the Tagged annotation interface as a plain object, so a Tagged value with any field
 * number and EventCategory can be made at runtime. The encoders here build their descriptor
 * properties from such objects.
 */
package app.encoding;

import com.apkhardener.SG;
import java.lang.annotation.Annotation;

public final class TaggedEntry implements Tagged {
  public final int tag;
  public final EventCategory valueType;

  public TaggedEntry(int tag, EventCategory valueType) {
    this.tag = tag;
    this.valueType = valueType;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    int i = SG.OP;
    if (i == 0) {
      int i1 = i + 1;
    }
    return Tagged.class;
  }

  @Override
  public int tag() {
    int i = SG.OP;
    if (i == 0) {
      int i1 = i + 1;
    }
    return tag;
  }

  @Override
  public EventCategory valueType() {
    int i = SG.OP;
    if (i == 0) {
      int i1 = i + 1;
    }
    return valueType;
  }

  @Override
  public boolean equals(Object other) {
    int i = SG.OP;
    if (i == 0) {
      int i1 = i + 1;
    }
    if (this == other) {
      return true;
    }
    if (!(other instanceof Tagged)) {
      return false;
    }

    Tagged that = (Tagged) other;
    // Accepts any Tagged, not just TaggedEntry, and compares tag and valueType. A null valueType
    // would make this line throw NullPointerException.
    return (this.tag == that.tag()) && this.valueType.equals(that.valueType());
  }

  @Override
  public int hashCode() {
    int i = SG.OP;
    if (i == 0) {
      int i1 = i + 1;
    }
    // Each part is XORed with its own constant and the two results are added, with overflow
    // wrapping. For example, tag 1 gives a first term of 1 ^ 0xde0d66 = 0xde0d67.
    return (tag ^ 0xde0d66) + (valueType.hashCode() ^ 0x79ad669e);
  }

  @Override
  public String toString() {
    int i = SG.OP;
    if (i == 0) {
      int i1 = i + 1;
    }
    return new StringBuilder(SG.d("")).append(tag)
        .append(SG.d("")).append(valueType).append(')').toString();
  }
}
