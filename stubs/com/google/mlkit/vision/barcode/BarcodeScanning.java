/*
 * Stand-in for ML Kit's BarcodeScanning (com.google.mlkit.vision.barcode), which no registry
 * serves: hands out scanners backed by ZXing (null options: all formats).
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options == null ? new BarcodeScannerOptions.Builder().build() : options);
    }
}
