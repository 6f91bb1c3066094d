/*
 * Produces a story-sized JPEG from a sticker image file. The sticker is decoded and drawn centred
 * onto a 1080x1920 canvas filled with the light or dark background colour, and the result is
 * written to a new file. computeStickerBounds supplies the drawing rectangle, and
 * composeStoryImage recycles each bitmap once it is no longer needed. Failures after the argument
 * checks are logged and reported as a null result.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.dalnera.barcelona.R;

import java.io.File;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Composes a sticker image onto a 1080x1920 story background and writes the result as a JPEG file.
 */
public final class StoryImageCompositor {
    public static final StoryImageCompositor instance = new StoryImageCompositor(0);

    /**
     * Rounded up from the limits used in computeStickerBounds: 1009.8 becomes 1010, and 1536 stays
     * 1536.
     */
    public static final int REFERENCE_WIDTH = (int) Math.ceil(1009.8f);
    public static final int REFERENCE_HEIGHT = (int) Math.ceil(1536.0f);

    public StoryImageCompositor() {
    }

    public static final RectF computeStickerBounds(int width, int height) {
        if (width > 0 && height > 0) {
            float scaledSourceWidth = width;
            float scaledSourceHeight = height;
            // The scale comes from the 1536 height limit and the 1009.8/width ratio. The rectangle
            // is centred because right and bottom mirror left and top, so a scaled width of 1009.8
            // gives left 35.1 and right 1044.9.
            float scale = ViewMathUtils.minQuotient(1536.0f, scaledSourceHeight, 1009.8f / scaledSourceWidth);
            float canvasWidth = 1080.0f;
            float canvasHeight = 1920.0f;
            float left = (canvasWidth - scaledSourceWidth * scale) / 2.0f;
            float top = (canvasHeight - scaledSourceHeight * scale) / 2.0f;
            return new RectF(left, top, canvasWidth - left, canvasHeight - top);
        }
        // A zero or negative width or height is rejected with a message naming both, for example
        // "Empty sticker: 0 x 200".
        throw CollectionUtils4.illegalArgument(StringUtils.format(width, height, "Empty sticker: ", " x "));
    }

    public final File composeStoryImage(Context context, String stickerImagePath, boolean isDarkMode) {
        Preconditions.requireNonNull(context);
        Preconditions.requireNonNullValue(stickerImagePath);

        try {
            Bitmap sticker = BitmapFactory.decodeFile(stickerImagePath);
            // A missing or undecodable file gives a null bitmap and no output.
            if (sticker == null) {
                return null;
            }
            Bitmap composite;
            try {
                int bgRes;
                int backgroundColor;
                if (isDarkMode) {
                    bgRes = R.color.barcelona_story_share_dark_mode;
                } else {
                    bgRes = R.color.barcelona_story_share_light_mode;
                }
                backgroundColor = context.getColor(bgRes);
                composite = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
                Preconditions.checkNotNull(composite);
                Canvas canvas = new Canvas(composite);
                canvas.drawColor(backgroundColor);
                RectF bounds = computeStickerBounds(sticker.getWidth(), sticker.getHeight());
                Paint paint = new Paint(3); // FILTER_BITMAP_FLAG | ANTI_ALIAS_FLAG
                canvas.drawBitmap(sticker, null, bounds, paint);
            } finally {
                // The sticker is recycled even when drawing fails, since only the composite is
                // needed afterwards.
                sticker.recycle();
            }

            try {
                File dir = StoryDirectories.getDirectory(context);
                File outputFile = TempFiles.createFile(dir, ".jpg", CollectionUtils4.prefixedName(UUID.randomUUID(), "threads_story_"));

                try {
                    OutputStream out = ObjectHelpers.newFileOutputStream(outputFile);
                    boolean success;
                    try {
                        // JPEG at quality 95; when compress returns false, the file is deleted and
                        // null is returned.
                        success = composite.compress(Bitmap.CompressFormat.JPEG, 95, out);
                    } catch (Throwable t) {
                        // On a write failure the stream is closed with the original throwable, and
                        // the error is rethrown to the catch below, which logs it and deletes the
                        // file; a failing close goes the same way.
                        StreamCloser.closeFinally(out, t);
                        throw t;
                    }
                    out.close();
                    if (!success) {
                        outputFile.delete();
                        outputFile = null;
                    }
                } catch (Exception e) {
                    Logger9.logError("ThreadsStoryCompositeUtil", (Throwable) e, "Could not write the Threads story image");
                    outputFile.delete();
                    outputFile = null;
                }

                return outputFile;
            } finally {
                // The composite is recycled after the file is written or abandoned, including when
                // creating the file throws.
                composite.recycle();
            }
        } catch (Exception e) {
            Logger9.logError("ThreadsStoryCompositeUtil", (Throwable) e, "Could not compose the Threads story image");
            return null;
        } catch (OutOfMemoryError e) {
            Logger9.logError("ThreadsStoryCompositeUtil", (Throwable) e, "Ran out of memory composing the Threads story image");
            return null;
        }
    }

    public StoryImageCompositor(int i) {
    }
}
