package mouse;

import android.view.PointerIcon;

/** The view whose mouse pointer icon the mouse cursor channel sets. */
public interface CursorHost {
    void setPointerIcon(PointerIcon icon);
}
