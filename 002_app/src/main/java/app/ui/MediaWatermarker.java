/*
 * Draws watermark text at the centre of a pending media item's image file and overwrites that file
 * as a JPEG. Nothing happens when the item has no file path or when the file does not decode to a
 * bitmap. I/O failures are rethrown without a throws clause.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class MediaWatermarker {
    public static final void watermark(PendingMedia pendingMedia, String watermarkText) {
        try {
            String inputPath = pendingMedia.filePath;
            if (inputPath == null) {
                return;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // A mutable bitmap is required because the Canvas draws directly into its pixels.
            options.inMutable = true;
            Bitmap bitmap = BitmapFactory.decodeFile(inputPath, options);
            if (bitmap != null) {
                Canvas canvas = new Canvas(bitmap);
                // Flag 1 turns on anti-aliasing. The text is white, 80 px, centred on its x
                // position, and has a black drop shadow offset by 2 px.
                Paint textPaint = new Paint(1);
                textPaint.setColor(-1);
                textPaint.setTextSize(80.0F);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setShadowLayer(4.0F, 2.0F, 2.0F, -16777216);
                // With CENTER alignment the x coordinate is the middle of the text, but the y
                // coordinate is the baseline, so the glyphs sit just above the bitmap's centre.
                canvas.drawText(watermarkText, bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F, textPaint);

                // Opening the stream truncates the source file, so the image is replaced in place
                // at quality 95.
                OutputStream outputStream = new FileOutputStream(inputPath);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                } catch (Throwable e) {
                    CloseSuppressor.suppress(outputStream, e);
                    throw e;
                }
                outputStream.close();
                bitmap.recycle();
            }
        } catch (IOException e) {
            // The IOException passes through the generic helper unchanged, so callers receive the
            // original exception.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
