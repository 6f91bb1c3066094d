/*
 * Compares two drawables by turning each into a bitmap and comparing the JPEG encodings of the two
 * bitmaps byte for byte. drawablesEqual gets each bitmap in one of two ways: a mutable copy of a
 * BitmapDrawable's own bitmap when that bitmap exists and has a known config, or otherwise
 * BitmapLoader.toBitmap. Only bitmaps of equal width and height are encoded, through bitmapToJpeg,
 * which compresses at quality 100 into an in-memory stream. The bitmaps used for a comparison are
 * recycled before the result is returned.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public abstract class DrawableComparer {
    public static final byte[] bitmapToJpeg(Bitmap bitmap) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] bytes;
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                bytes = stream.toByteArray();
            } catch (Throwable failure) {
                try {
                    throw failure;
                } finally {
                    CloseSuppressor.closeFinally(stream, failure);
                }
            }
            // On success the stream is closed normally; closing a ByteArrayOutputStream has no
            // effect on bytes already taken.
            stream.close();
            Preconditions.checkNotNull(bytes);
            return bytes;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged without a declared throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final boolean drawablesEqual(Drawable drawable, Drawable drawable2) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap sourceBitmap = bitmapDrawable.getBitmap();
            if (sourceBitmap != null) {
                Bitmap.Config config = sourceBitmap.getConfig();
                if (config != null) {
                    // The copy is what gets recycled after comparing, so the drawable's own bitmap
                    // is left as it was.
                    bitmap = bitmapDrawable.getBitmap().copy(config, true);
                    Preconditions.checkNotNull(bitmap);
                } else {
                    bitmap = BitmapLoader.toBitmap(drawable);
                }
            } else {
                bitmap = BitmapLoader.toBitmap(drawable);
            }
        } else {
            bitmap = BitmapLoader.toBitmap(drawable);
        }
        // A null second drawable gives false.
        if (drawable2 != null) {
            Bitmap otherBitmap;
            if (drawable2 instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable2;
                Bitmap sourceBitmap = bitmapDrawable.getBitmap();
                if (sourceBitmap != null) {
                    Bitmap.Config config = sourceBitmap.getConfig();
                    if (config != null) {
                        otherBitmap = bitmapDrawable.getBitmap().copy(config, true);
                        Preconditions.checkNotNull(otherBitmap);
                    } else {
                        otherBitmap = BitmapLoader.toBitmap(drawable2);
                    }
                } else {
                    otherBitmap = BitmapLoader.toBitmap(drawable2);
                }
            } else {
                otherBitmap = BitmapLoader.toBitmap(drawable2);
            }
            // Bitmaps of different sizes return false without being encoded.
            if (bitmap.getWidth() == otherBitmap.getWidth() && bitmap.getHeight() == otherBitmap.getHeight()) {
                // Equality is decided on the encoded JPEG bytes, not on the raw pixel values.
                boolean equal = Arrays.equals(bitmapToJpeg(bitmap), bitmapToJpeg(otherBitmap));
                StringResolver2.recycleIfNeeded(bitmap);
                // The second bitmap is recycled only if it is not already recycled, and only after
                // both encodings are done.
                if (!otherBitmap.isRecycled()) {
                    otherBitmap.recycle();
                }
                return equal;
            }
        }
        return false;
    }

    // Lets checked exceptions from closing the stream pass without being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
