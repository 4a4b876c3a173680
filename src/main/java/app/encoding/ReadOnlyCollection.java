package app.encoding;

import com.apkhardener.SG;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class ReadOnlyCollection extends AbstractCollection
    implements Serializable {

  /** Empty array passed to {@link #toArray(Object[])} by {@link #toArray()}. */
  public static final Object[] EMPTY_ARRAY;

  static {
    // hardener guard
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    EMPTY_ARRAY = new Object[0];
  }

  /**
   * Array holding the elements from {@link #getStartIndex()} up to
   * {@link #getEndIndex()}, or null if there is none.
   */
  public Object[] getBackingArray() {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    return null;
  }

  /**
   * Copies the elements of this collection into the given array, which has
   * room for all of them.
   */
  public abstract int fillArray(Object[] array);

  /** Index of the first element in {@link #getBackingArray()}. */
  public int getStartIndex() {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    throw new UnsupportedOperationException();
  }

  /** Index just past the last element in {@link #getBackingArray()}. */
  public int getEndIndex() {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    throw new UnsupportedOperationException();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object[] toArray(Object[] array) {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    Objects.requireNonNull(array);
    int size = size();
    int length = array.length;
    if (length < size) {
      Object[] backingArray = getBackingArray();
      if (backingArray != null) {
        return Arrays.copyOfRange(backingArray, getStartIndex(), getEndIndex(), array.getClass());
      }
      array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
    } else if (length > size) {
      array[size] = null;
    }
    fillArray(array);
    return array;
  }

  /**
   * Returns an array containing all of the elements in this collection.
   *
   * @return an array containing all of the elements in this collection.
   */
  @Override
  public final Object[] toArray() {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    return toArray(EMPTY_ARRAY);
  }

  /** Throws <code>UnsupportedOperationException</code>. */
  @Override
  public final void clear() {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    throw new UnsupportedOperationException();
  }

  /** Throws <code>UnsupportedOperationException</code>. */
  @Override
  public final boolean add(Object element) {
    throw new UnsupportedOperationException();
  }

  /** Throws <code>UnsupportedOperationException</code>. */
  @Override
  public final boolean addAll(Collection c) {
    throw new UnsupportedOperationException();
  }

  /** Throws <code>UnsupportedOperationException</code>. */
  @Override
  public final boolean retainAll(Collection c) {
    throw new UnsupportedOperationException();
  }

  /** Throws <code>UnsupportedOperationException</code>. */
  @Override
  public final boolean removeAll(Collection c) {
    throw new UnsupportedOperationException();
  }

  /** Throws <code>UnsupportedOperationException</code>. */
  @Override
  public final boolean remove(Object element) {
    throw new UnsupportedOperationException();
  }
}
