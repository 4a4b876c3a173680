package app.barcode.proto2;

/** A message type named only in a barcode message's field layout; this app never builds one. */
public final class ScanFormat {
}
