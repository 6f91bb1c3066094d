/*
 * Writes a cached GIF's raw decoder buffer to a file. It returns true on success and false on an
 * IOException, and reports a fixed encode version.
 */
package app.ui;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class GifDrawableEncoder implements FileEncoder {
    public GifDrawableEncoder() {
    }

    @Override
    public final boolean encode(CacheKey14 cacheKey14, File file, Object obj) {
        GifDrawableHolder gifDrawableHolder = (GifDrawableHolder) ((ResourceReference) obj).get();
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing neither moves the
            // decoder buffer's position nor allows writes to it.
            BufferIo.writeBufferToFile(file, gifDrawableHolder.state.decoder.listener.buffer.asReadOnlyBuffer());
            return true;
        } catch (IOException e) {
            // Level 5 is Log.WARN. The warning is logged only when that tag allows warnings, and
            // false is returned either way.
            if (!Log.isLoggable("GifEncoder", 5)) {
                return false;
            }
            Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            return false;
        }
    }

    @Override
    public final Integer getEncodeVersion(CacheKey14 cacheKey14) {
        return Constants2.VERSION;
    }

    public GifDrawableEncoder(int i) {
    }
}
