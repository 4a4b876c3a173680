package app.util;

/** A part of the second ML Kit logger's event that this app never fills. */
public final class ComponentFour {
}
