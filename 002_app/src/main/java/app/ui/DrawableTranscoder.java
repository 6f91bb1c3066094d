/*
 * Routes a drawable resource by its runtime type. A bitmap drawable is wrapped with the pool and
 * passed to the bitmap transcoder, an animated drawable goes unchanged to the animated transcoder,
 * and any other type yields null.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Transcodes a Drawable resource: BitmapDrawable goes to the bitmap transcoder,
 * AnimatedDrawable to the animated transcoder; anything else yields null.
 */
public final class DrawableTranscoder implements ImageTransform {

    /**
     * These public fields must be assigned before transform runs. If the field for the matching
     * branch is null, the call throws NullPointerException.
     */
    public BitmapPool2 bitmapPool;
    public ImageTransform bitmapTranscoder;
    public ImageTransform animatedTranscoder;

    @Override
    public final ResourceReference transform(TransformContext context, ResourceReference resourceReference) {
        Drawable drawable = (Drawable) resourceReference.get();
        if (drawable instanceof BitmapDrawable) {
            ImageTransform imageTransform = this.bitmapTranscoder;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapPool2 bitmapPool2 = this.bitmapPool;
            // A BitmapDrawable with no bitmap still reaches the bitmap transcoder, which then
            // receives null instead of a resource.
            return imageTransform.transform(context, bitmap == null ? null : new BitmapResource2(bitmap, bitmapPool2));
        }
        if (drawable instanceof AnimatedDrawable) {
            return this.animatedTranscoder.transform(context, resourceReference);
        }
        return null;
    }
}
