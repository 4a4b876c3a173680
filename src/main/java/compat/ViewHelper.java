package compat;

import android.os.Build;

/** View helpers; version is the platform API level they are chosen for. */
public abstract class ViewHelper {
    public static final int version = Build.VERSION.SDK_INT;
}
