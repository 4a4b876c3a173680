package a5;

// Barcode scanner: zoom asked while no camera is bound.
public final class l0_2 extends Exception {
}
