package app.bridge;

// Barcode scanner start failure: The camera could not be set up.
public final class DisabledException extends Exception {
}
