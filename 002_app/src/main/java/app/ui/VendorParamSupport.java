/*
 * Caches in a static field whether an AVC decoder reports one particular vendor parameter, and
 * probes only while that field is null.
 */
package app.ui;

import android.media.MediaCodec;
import android.os.Build;

import java.io.IOException;

public abstract class VendorParamSupport {
    public static Boolean supportsVendorParams;

    public static boolean supportsVendorParams() {
        Boolean cached = supportsVendorParams;
        if (cached == null) {
            // The default is stored first, so if the probe throws IOException the default stays
            // cached and no later call probes again.
            cached = ComposeUtils.defaultFlag();
            supportsVendorParams = cached;
            try {
                // the codec helper can throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                // getSupportedVendorParameters exists only from Android 12 (API 31), so older
                // devices keep the default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    MediaCodec codec = MediaCodecTracker.createDecoder("video/avc");
                    try {
                        cached = codec.getSupportedVendorParameters().contains(ArgKeyTable.lookupString(801));
                        supportsVendorParams = cached;
                    } finally {
                        // Released in finally so the decoder is freed even when the query throws.
                        MediaCodecTracker.release(codec);
                    }
                }
            } catch (IOException unused) {
            }
            cached = supportsVendorParams;
        }
        return cached;
    }
}
