/*
 * Draws one image element as a two-argument composable callback and picks between two renderers by
 * mode. The same constructor slots carry different types depending on the mode, so a caller must
 * match the slot contents to the mode it sets.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ImageDrawLambda extends LambdaBase implements SuspendFunction2 {
    public final int mode;
    public final Object target;
    public final float offsetX;
    public final float offsetY;
    public final Object source;
    public final int width;
    public final int height;

    @NeverInline
    public ImageDrawLambda(Object source, Object target, float offsetX, float offsetY, int width, int height, int mode) {
        super(2);
        this.mode = mode;
        this.target = target;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.source = source;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = CollectionUtils4.asComposer(obj, obj2);
        // Mode 0 reads target as an ImageUrl and source as the modifier for ColorOverlay. Any
        // other mode reads target as the modifier and source as a three-argument content lambda
        // for drawImageOverlay, which also gets two false flags.
        if (i != 0) {
            float f = this.offsetX;
            float f2 = this.offsetY;
            // In both branches the width goes through BitSpreader.spreadOddBits before use, while
            // the height is passed unchanged.
            ComposeRenderer.drawImageOverlay(composer, (Modifier3) this.target, (Function3) this.source, f, f2, BitSpreader.spreadOddBits(this.width), this.height, false, false);
        } else {
            ImageUrl url = (ImageUrl) this.target;
            float f3 = this.offsetX;
            float f4 = this.offsetY;
            ColorOverlay.applyOverlay(composer, (Modifier3) this.source, url, f3, f4, BitSpreader.spreadOddBits(this.width), this.height);
        }
        return Unit.INSTANCE;
    }
}
