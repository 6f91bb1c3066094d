/*
 * Draw callback that, while the state holder is active and the flag's animated value is above
 * zero, translates the canvas and has the painter draw a region of the given size. The x offset
 * depends on the direction sign, the y offset on the two packed sizes, and the painter gets the
 * animated value scaled against alpha.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawRegionAction extends LambdaBase implements Function1 {
    public final ResettableFlag flag;
    public final float direction;
    public final long size;
    public final float inset;
    public final StateHolder6 stateHolder;
    public final Painter3 painter;
    public final float alpha;
    public final ColorFilterHolder colorFilter;

    public DrawRegionAction(StateHolder6 stateHolder6, ColorFilterHolder colorFilterHolder, Painter3 painter, ResettableFlag resettableFlag, float f, float f2, float f3, long j) {
        super(1);
        this.flag = resettableFlag;
        this.direction = f;
        this.size = j;
        this.inset = f2;
        this.stateHolder = stateHolder6;
        this.painter = painter;
        this.alpha = f3;
        this.colorFilter = colorFilterHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        DrawScope drawScope = ScopeCasts.toDrawScope(obj);
        // An inactive state or a value of zero or less draws nothing and leaves the transform
        // untouched.
        if (HashUtils3.isActive(this.stateHolder)) {
            Animatable animatable = this.flag.animatable;
            if (animatable.getFloatValue() > 0.0f) {
                if (this.direction < 0.0f) {
                    // A negative direction aligns the region to the far edge: high-half scope size
                    // minus high-half region size minus inset, e.g. 400 - 100 - 8 = 292; otherwise
                    // x is just inset.
                    f = CollectionUtils4.highFloat(drawScope.getSize()) - CollectionUtils4.highFloat(this.size) - this.inset;
                } else {
                    f = this.inset;
                }
                float f2 = f;
                // The y offset uses the low 32-bit halves of the scope size and the region size.
                float f3 = ImageUrlFactory.offsetBetween(CollectionUtils4.maskedFloat(drawScope.getSize(), 4294967295L), CollectionUtils4.maskedFloat(this.size, 4294967295L));
                Painter3 painter = this.painter;
                float f4 = this.alpha;
                ColorFilterHolder colorFilterHolder = this.colorFilter;
                PaintHandle transform = ((LayerHandle) drawScope.getDrawContext()).transform;
                transform.translate(f2, f3);
                try {
                    painter.draw(colorFilterHolder, drawScope, MathUtils.divideToUnitFloat(animatable.getFloatValue(), f4), this.size);
                } finally {
                    // Undo the translation even when drawing fails.
                    TransformHelpers.restoreTranslation(transform, f2, f3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
