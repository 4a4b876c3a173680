// Stand-in for a helper the build placed in flutter_secure_storage's ciphers package (its name is
// obfuscated): the platform image decoder's allocator setting used by the engine's image decoder.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.graphics.ImageDecoder;

public final class e_2 {
    /** Decodes into software memory, so the engine can read the pixels. */
    public static void r(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
