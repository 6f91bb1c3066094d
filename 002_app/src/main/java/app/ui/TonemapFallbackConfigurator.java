/*
 * Configures a codec with a MediaFormat. If the first attempt throws while the
 * color-transfer-request key is present, it removes the key from the caller's format and retries
 * once. Failures without the key, and any failure of the retry, propagate.
 */
package app.ui;

import android.media.MediaFormat;
import android.view.Surface;

public abstract class TonemapFallbackConfigurator {
    public static final void configureWithTonemapFallback(MediaFormat format, Surface surface, Functions3 codec) {
        Preconditions.requireNonNullValue(format);
        // Presence is checked before the first attempt, since the fallback removes the key.
        boolean hasTransferRequest = format.containsKey("color-transfer-request");
        try {
            codec.configure(format, surface, 0);
        }
        catch(Exception e) {
            if(!hasTransferRequest) {
                throw e;
            }
            Logger9.warn("TonemapFallbackConfigurator", HashUtils3.concatMessage("configure() rejected format with KEY_COLOR_TRANSFER_REQUEST; retrying without the tonemap request: ", e));
            format.removeKey("color-transfer-request");
            codec.configure(format, surface, 0);
        }
    }
}
