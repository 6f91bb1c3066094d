package app.ui;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.os.Build;

public final class HardwareBufferBitmapHolder {
    public Bitmap cachedBitmap;
    public HardwareBuffer hardwareBuffer;

    /**
     * Wraps the buffer once and caches the bitmap. A null result is not cached, so each call
     * rechecks. hardwareBuffer must be non-null on API 29 and above.
     */
    public final Bitmap getBitmap() {
        Bitmap bitmap = this.cachedBitmap;
        if (bitmap == null) {
            HardwareBuffer buffer = this.hardwareBuffer;
            // The buffer must be GPU-sampleable and not protected content
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    || (buffer.getUsage() & HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE) == 0L
                    || (buffer.getUsage() & HardwareBuffer.USAGE_PROTECTED_CONTENT) != 0L) {
                return null;
            }
            bitmap = Bitmap.wrapHardwareBuffer(buffer, null);
            this.cachedBitmap = bitmap;
        }
        return bitmap;
    }
}
