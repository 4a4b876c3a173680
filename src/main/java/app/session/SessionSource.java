package app.session;

/** Hands out the session provider of the current camera (Provider of CameraGraph). */
public interface SessionSource {
    SessionProvider get();
}
