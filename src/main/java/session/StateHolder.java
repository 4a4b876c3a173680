package session;

/** The app's own camera device callbacks to call (the device half of the camera callback map): state lists them. */
public final class StateHolder {
    public Object state;
}
