/*
 * Value object implementing the Message3 annotation type, holding a tag number and an
 * EntryHandler. Equality and hashing depend only on those two fields, so it matches any Message3
 * with the same tag and value type.
 */
package app.util;

import com.apkhardener.SG;

public final class TagDescriptor implements Message3 {
    public final int tag;
    public final EntryHandler valueType;

    public TagDescriptor(int tag, EntryHandler valueType) {
        this.tag = tag;
        this.valueType = valueType;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        // Reports Message3 as its annotation type, as the Annotation interface requires of
        // implementations.
        return Message3.class;
    }

    @Override
    public final boolean equals(Object obj) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message3)) {
            return false;
        }
        Message3 message3 = (Message3) obj;
        // Compares through getTag and getValueType, so instances of other Message3 implementations
        // can be equal too. valueType must not be null here.
        return this.tag == message3.getTag() && this.valueType.equals(message3.getValueType());
    }

    @Override
    public final int hashCode() {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        // Each field is XOR-ed with a fixed constant and the results are summed. The hash depends
        // on the same two fields as equals, so equal objects hash alike.
        return (this.tag ^ 14552422) + (this.valueType.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        // The text is built from two SG.d pieces, the tag, the value type and a closing
        // parenthesis.
        return new StringBuilder(SG.d("")).append(this.tag).append(SG.d("")).append(this.valueType).append(')').toString();
    }

    @Override
    public final int getTag() {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        return this.tag;
    }

    @Override
    public final EntryHandler getValueType() {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        return this.valueType;
    }
}
