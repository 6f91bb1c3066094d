/*
 * Turns a loaded image into a circular bitmap of a fixed square size and passes it to the stored
 * callback. On failure it reports an error event when the reporter returns one and passes null to
 * the same callback, so the callback gets either the cropped bitmap or null.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import kotlin.jvm.functions.Function1;

public final class CircleBitmapCallback implements MediaRequest {
    public final int size;
    public final Function1 transform;

    @Override
    public final void onImageFailed(ImageRequest request, ImageError error) {
        ErrorReport errorReport = ErrorReporter.INSTANCE.getEvent("Exception getting bitmap from user profile image url", 817896325);
        if (errorReport != null) {
            errorReport.report();
        }
        this.transform.invoke(null);
    }

    @Override
    public final void onImageProgress(ImageRequest request, int progress) {
    }

    public CircleBitmapCallback(Function1 function1, int i) {
        this.transform = function1;
        this.size = i;
    }

    @Override
    public final void onImageLoaded(ImageRequest request, BitmapResult result) {
        Bitmap bitmap = result.bitmap;
        int i = this.size;
        Function1 function1 = this.transform;
        BitmapPreconditions.check(bitmap);
        // Scaling to size by size always yields a square, so a 300x200 image at size 100 becomes
        // 100x100 with its aspect ratio stretched, not cropped.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, i, i, false);
        Bitmap circleCrop = MiscUtils.createArgbBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight());
        Paint createPaint = ExperimentReader.createPaint(3);
        Rect rect = new Rect(0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());
        Canvas canvas = CanvasFactory.newCanvas(circleCrop);
        createPaint.setAntiAlias(true);
        createPaint.getColor();
        // Clearing to transparent, drawing an opaque circle and then drawing the bitmap with
        // SRC_IN keeps only the pixels inside the circle; the order matters because SRC_IN keys
        // off what is already on the canvas.
        canvas.drawARGB(0, 0, 0, 0);
        // For size 100 the circle is centred at (50, 50) with radius 50, touching all four edges.
        canvas.drawCircle(scaledBitmap.getWidth() / 2, scaledBitmap.getHeight() / 2, scaledBitmap.getWidth() / 2, createPaint);
        CodepointJoiner.setXfermode(createPaint, PorterDuff.Mode.SRC_IN);
        canvas.drawBitmap(scaledBitmap, rect, rect, createPaint);
        function1.invoke(circleCrop);
    }
}
