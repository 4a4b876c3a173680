package app.util;

import java.util.AbstractMap;

/** Shaded Guava ImmutableMap (this copy): the map an {@link ImmutableMapEntrySet} looks values up in. */
public abstract class BaseImmutableMap extends AbstractMap {
}
