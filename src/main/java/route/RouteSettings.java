package route;

import java.util.List;

/** Where the Dart side starts: the app bundle path and the entrypoint's arguments. */
public final class RouteSettings {
    public final String bundlePath;
    public final List<String> arguments;

    public RouteSettings(String bundlePath, List<String> arguments) {
        this.bundlePath = bundlePath;
        this.arguments = arguments;
    }
}
