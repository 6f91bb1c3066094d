/*
 * Rasterises a Picture into a bitmap of its own size in ARGB_8888, writes it to a fresh cache file
 * at quality 100 and returns that file.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;

import java.io.File;

public final class PictureFileWriter {
    public static final PictureFileWriter INSTANCE = new PictureFileWriter(0);

    public PictureFileWriter() {
    }

    public final File renderToFile(Context context, Picture picture) {
        Preconditions.requireNonNull(picture);
        Preconditions.requireNonNullValue(context);
        // The bitmap matches the picture's own size, and a width or height of 0 makes
        // Bitmap.createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        Preconditions.checkNotNull(bitmap);
        new Canvas(bitmap).drawPicture(picture);
        File file = CacheDirectory.createCacheFile(context);
        BitmapLoader.writeBitmap(bitmap, file, 100);
        return file;
    }

    public PictureFileWriter(int i) {
    }
}
