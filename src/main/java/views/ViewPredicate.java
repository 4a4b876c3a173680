package views;

import android.view.View;

/** A test on a view. */
public interface ViewPredicate {
    boolean matches(View view);
}
