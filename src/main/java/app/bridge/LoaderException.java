package app.bridge;

// Barcode scanner start failure: The scanner is already started.
public final class LoaderException extends Exception {
}
