/*
 * A bitmap transform whose behaviour depends on kind, with input and owner cast to different types
 * for each kind. Kind 0 hands the bitmap to a producer, keeps the returned reference in the
 * owner's list and returns the produced bitmap. Kind 1 crops the bitmap to the current effect's
 * bounds plus padding. Any other kind returns null.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

public final class BitmapEffectTransform implements BitmapTransform, CacheableTransform {
    public final int kind;
    public final Object input;
    public final Object owner;

    public BitmapEffectTransform(int i, Object obj, Object obj2) {
        this.kind = i;
        // The argument order is swapped: the second constructor argument becomes owner and the
        // third becomes input.
        this.input = obj2;
        this.owner = obj;
    }

    @Override
    public Bitmap transform(Bitmap sourceBitmap) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(sourceBitmap, 0);
                BitmapReference reference = ((BaseBitmapProducer) this.input).produce(sourceBitmap, new ProduceOptions(false));
                ((PlayerHolder) this.owner).references.add(reference);
                return (Bitmap) reference.get();
            case 1:
                NullChecks.checkNotNull(sourceBitmap);
                EffectState effectState = EffectStore.getInstance((UserSession) this.owner).currentEffect;
                // With no current effect, the source bitmap is returned unchanged and no crop
                // happens.
                if (effectState == null) {
                    return sourceBitmap;
                }
                int dimensionPixelSize = ((Context) this.input).getResources().getDimensionPixelSize(R.dimen.ai_effect_instructions_additional_horizontal_padding_minigallery);
                BitmapLoader bitmapLoader = BitmapLoader.INSTANCE;
                int width = sourceBitmap.getWidth();
                int height = sourceBitmap.getHeight();
                // The effect bounds are scaled with the bitmap's width and height and converted to
                // an integer rect. The same dimension resource is used as both the horizontal and
                // vertical padding for the crop.
                return bitmapLoader.cropWithPadding(sourceBitmap, RectMath.toRect(RectMath.scale((RectF) effectState.bounds.getValue(), width, height, 1, 1)), dimensionPixelSize, dimensionPixelSize);
            default:
                return null;
        }
    }
}
