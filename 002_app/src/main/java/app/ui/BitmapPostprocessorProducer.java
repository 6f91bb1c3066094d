/*
 * Produces a bitmap reference from a source bitmap: without usePostprocessor it defers to the base
 * producer, otherwise it runs the postprocessor and wraps or copies the result.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Paint;

public final class BitmapPostprocessorProducer extends BaseBitmapProducer {
    public static final Paint DEFAULT_PAINT = new Paint(2);
    public Postprocessor postprocessor;
    public boolean usePostprocessor;

    public final CloseableReference postprocessBitmap(Bitmap sourceBitmap, BitmapCreator bitmapFactory, boolean releaseSourceImmediately) {
        if (!this.usePostprocessor) {
            return super.process(sourceBitmap, bitmapFactory);
        } else {
            Bitmap destBitmap = this.postprocessor.postprocess(sourceBitmap);
            CloseableReference bitmapRef;
            // A new bitmap from the postprocessor is wrapped directly with a releaser. If the
            // postprocessor returned the source itself, a bitmap of the source's full width and
            // height is requested from the creator instead of wrapping the source.
            if (destBitmap != sourceBitmap) {
                Object bitmapReleaser;
                if (releaseSourceImmediately) {
                    bitmapReleaser = NoOpBitmapReleaser.INSTANCE;
                } else {
                    // Unless immediate release is asked for, one lazily created
                    // SharedBitmapReleaser is kept in its static instance field and reused on
                    // later calls.
                    bitmapReleaser = SharedBitmapReleaser.instance;
                    if (bitmapReleaser == null) {
                        SharedBitmapReleaser sharedReleaser = new SharedBitmapReleaser(0);
                        bitmapReleaser = sharedReleaser;
                        SharedBitmapReleaser.instance = sharedReleaser;
                    }
                }
                bitmapRef = CloseableReference.of((BitmapReleaser) bitmapReleaser, destBitmap);
            } else {
                bitmapRef = bitmapFactory.createBitmap(sourceBitmap, null, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
            }

            return bitmapRef;
        }
    }

    /**
     * Always passes false, so a new postprocessed bitmap goes through the shared releaser path.
     */
    @Override
    public final CloseableReference process(Bitmap sourceBitmap, BitmapCreator bitmapFactory) {
        return this.postprocessBitmap(sourceBitmap, bitmapFactory, false);
    }
}
