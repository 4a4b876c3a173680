package app.bridge;

// Barcode scanner start failure: No camera could be bound.
public final class DeniedException extends Exception {
}
