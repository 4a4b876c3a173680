package app.emojiview;

import android.text.Editable;

/**
 * The editable factory the emoji edit text helper installs (EmojiEditableFactory), shared by
 * all edit texts. With the watcher class found, editables would be made to keep its watchers
 * working; the class name is hidden (SG.d("")), so it is never found and the platform's
 * editable is made.
 */
public final class EditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EditableFactory instance;
    public static Class watcherClass;
}
