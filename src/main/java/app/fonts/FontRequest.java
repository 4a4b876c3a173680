package app.fonts;

import java.util.List;

/**
 * What to ask a downloadable-font provider for (FontRequest): the provider's authority and
 * package, the query, and the signing certificates the provider package must have (each inner
 * list holds one accepted set of certificates).
 */
public final class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;

    public FontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
