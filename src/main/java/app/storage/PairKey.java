/*
 * Pairs an owner with a tag as a value key. Two keys are equal when both their owners and their
 * tags are equal, and hashing combines the same two fields.
 */
package app.storage;

import app.source.Tag;

import com.apkhardener.SG;

public final class PairKey implements Keyed {
    public final ClassLoaderCompat owner;
    public final Tag key;

    public PairKey(ClassLoaderCompat classLoaderCompat, Tag tag) {
        this.owner = classLoaderCompat;
        this.key = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PairKey) {
                PairKey pairKey = (PairKey) obj;
                if (this.owner.equals(pairKey.owner) && this.key.equals(pairKey.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here and in equals. For example, owner hash 2 and key hash
        // 5 give 5 + 2 * 31 = 67.
        return this.key.hashCode() + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return SG.d("") + this.owner + SG.d("") + this.key + ')';
    }
}
