package engine;

import java.util.List;

import route.RouteSettings;

/** The launch options of an engine: entrypoint, initial route and the Dart arguments. */
public final class LaunchArgs {
    public RouteSettings settings;
    public String initialRoute;
    public List extras;
}
