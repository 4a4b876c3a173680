package app.compat;

import java.util.Arrays;

/** One of the known Google signing certificates; {@link #kind} tells which. */
public final class RemoteModule extends SignatureBinder {
    public final int kind;
    public final byte[] certificate;

    public RemoteModule(byte[] certificate, int kind) {
        super(Arrays.copyOfRange(certificate, 0, 25));
        this.kind = kind;
        this.certificate = certificate;
    }

    @Override
    public final byte[] getSignatureBytes() {
        return certificate;
    }
}
