/*
 * Exposes the entries of an ImmutableMapEntrySet as a list, with its size taken from the set. The
 * key for position i is at index 2i of the set's flat array and the value is at 2i+1.
 */
package app.util;

import com.apkhardener.SG;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ImmutableList {

  public final ImmutableMapEntrySet source;

  public MapEntryList(ImmutableMapEntrySet map) {
    super();
    source = map;
  }

  @Override
  public final Object get(int i) {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    ImmutableMapEntrySet map = this.source;
    IndexChecks.checkIndex(i, map.size);
    Object[] entries = map.entries;
    // keys and values are stored interleaved
    int keyIndex = i + i;
    Object key = entries[keyIndex];
    Objects.requireNonNull(key);
    Object value = entries[keyIndex + 1];
    Objects.requireNonNull(value);
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }

  @Override
  public final int size() {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    return this.source.size;
  }
}
