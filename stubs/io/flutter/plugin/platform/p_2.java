// Stand-in for the Flutter embedding's PlatformViewRegistry: the platform view factories by view type.
package io.flutter.plugin.platform;

import java.util.HashMap;

import shared.ViewFactory;

public final class p_2 {
    public final HashMap<String, ViewFactory> U = new HashMap<>();

    /** Registers the factory; false when the view type already has one. */
    public boolean registerViewFactory(String viewTypeId, ViewFactory factory) {
        if (U.containsKey(viewTypeId)) {
            return false;
        }
        U.put(viewTypeId, factory);
        return true;
    }
}
