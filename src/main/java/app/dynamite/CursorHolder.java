package app.dynamite;

import android.database.Cursor;

/** The module cursor a load on this thread keeps until it is done. */
public final class CursorHolder {
    public Cursor cursor;
}
