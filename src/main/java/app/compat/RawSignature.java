/*
 * Wraps a complete signature byte array as a SignatureBinder, with the hash taken from its first
 * 25 bytes.
 */
package app.compat;

import com.apkhardener.SG;

import java.util.Arrays;

public final class RawSignature extends SignatureBinder {
    public final byte[] signatureBytes;

    public RawSignature(byte[] signatureBytes) {
        // copyOfRange pads with zero bytes when the array is shorter than 25, so the base
        // constructor always receives exactly 25 bytes.
        super(Arrays.copyOfRange(signatureBytes, 0, 25));
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // Stores the caller's array itself, so later changes to it change what getSignatureBytes
        // returns.
        this.signatureBytes = signatureBytes;
    }

    @Override
    public final byte[] getSignatureBytes() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        return this.signatureBytes;
    }
}
