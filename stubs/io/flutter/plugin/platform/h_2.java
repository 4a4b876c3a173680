// Stand-in for the Flutter embedding's PlatformView (io.flutter.plugin.platform): an Android view
// shown inside the Flutter UI.
package io.flutter.plugin.platform;

import android.view.View;

public interface h_2 {
    View getView();

    void dispose();
}
