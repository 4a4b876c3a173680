/*
 * Handles ImageDecoder's header callback. It sets the decoder's target color space from
 * ColorSpaces and passes the decoder to e_2.r. Then, if the owner's target is a RemoteModule, it
 * sends the image width and height to FlutterJNI.b together with that module's handle.
 */
package app.image.decode;

import android.graphics.ImageDecoder;
import android.util.Size;

import app.activity.ColorSpaces;

import camera.frames.TaggedWrapper;

import com.apkhardener.SG;
import com.it_nomads.fluttersecurestorage.ciphers.e_2;

import images.RemoteModule;

import io.flutter.embedding.engine.FlutterJNI;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final TaggedWrapper owner;

    public HeaderDecodedListener(TaggedWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        int x = SG.OP;
        if (x == 0) {
            int x2 = x + 1;

        }
        TaggedWrapper taggedresult = owner;
        // ColorSpaces.prepare is called on every header, ahead of reading targetSpace.
        ColorSpaces.prepare();
        decoder.setTargetColorSpace(ColorSpaces.targetSpace());
        e_2.r(decoder);
        // The cast expects owner.target to be a RemoteModule or null; a null target skips the size
        // report, but the decoder settings above still take effect.
        RemoteModule module = (RemoteModule) taggedresult.target;
        if (module != null) {
            // Report the decoded image dimensions to the native side
            Size size = info.getSize();
            FlutterJNI.b(module.handle, size.getWidth(), size.getHeight());
        }
    }
}
