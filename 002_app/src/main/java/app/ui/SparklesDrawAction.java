/*
 * A lambda with two behaviours, picked by type. Type 0 draws the four sparkles of a
 * ButtonSparklesAnimationState. Each sparkle's size is an animated value times scale or stepSize,
 * and the canvas is translated to the sparkle's position for the draw; if a draw throws, its
 * translation is undone before the exception is rethrown. Any other type takes a DensityScope and
 * returns a placement built from the offset of the last item. The meaning of the Object fields
 * depends on type. For drawing, animator, sparklesState and transform are a Painter3, the
 * animation state and a ColorFilterHolder. Otherwise they are a state-held ItemOffsetCalculator,
 * an ItemCountHolder and a PagerStateHolder.
 */
package app.ui;

import com.dalnera.barcelona.interactive.ButtonSparklesAnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SparklesDrawAction extends ArityLambda implements Function1 {
    public final int type;
    public final Object animator;
    public final Object sparklesState;
    public final Object transform;
    public final float scale;
    public final float baseOffset;
    public final float stepSize;

    public SparklesDrawAction(Object animator, Object sparklesState, Object transform, float scale, float baseOffset, float stepSize, int type) {
        super(1);
        this.type = type;
        this.animator = animator;
        this.sparklesState = sparklesState;
        this.transform = transform;
        this.scale = scale;
        this.baseOffset = baseOffset;
        this.stepSize = stepSize;
    }

    @Override
    public final Object invoke(Object object) {
        if (this.type != 0) {
            DensityScope densityScope = (DensityScope) object;
            Preconditions.checkArgNotNull(densityScope);
            ItemOffsetCalculator calculator = (ItemOffsetCalculator) ComposerUtils.stateValue(this.animator);
            // offsetOf gets the last index, itemCount - 1 (4 for 5 items), along with the source
            // value and scale; leadingOffset is then added.
            float offset = calculator.offsetOf(((ItemCountHolder) this.sparklesState).getItemCount() - 1, ((PagerStateHolder) this.transform).source.readValue(), this.scale) + calculator.leadingOffset();
            ContainerHandler2 containerHandler2 = HandlerDefaults.DEFAULT_CONFIG;
            int clamped = MathUtil.clampToInt(offset, densityScope.toPx(20.0f));
            // The returned placement packs toPx(40) with baseOffset + stepSize / 2 (for example 12
            // + 8 / 2 = 16) and pairs it with the clamped offset.
            return MapFactory.placeAt(ListFactory3.packOffset(densityScope.toPx(40.0f), this.baseOffset + (this.stepSize / 2)), clamped);
        }
        // Draws the four sparkles, translating the canvas to each one's position and back
        DrawScope drawScope = ListFactory3.asDrawScope(object);
        float f = this.scale;
        ButtonSparklesAnimationState state = (ButtonSparklesAnimationState) this.sparklesState;
        float f2 = f * Animator4.currentValue(state.bottomSparkle);
        float f3 = this.baseOffset;
        float f4 = f3 * f;
        float f5 = f2 / 2.0f;
        // Example with scale 10, baseOffset 2 and bottomSparkle at 1: f2 = 10, f4 = 20, f5 = 5, so
        // x = 15. Then f7 = 15, and with drawHeight 100, y = 100 - 15 - 5 = 80. Subtracting half
        // the size keeps the centre at (20, 85) while the size animates.
        float f6 = f4 - f5;
        float drawHeight = ComposerUtils.maskBitsToFloat(drawScope.getSize(), 4294967295L);
        float f7 = 1.5f * f;
        float f8 = drawHeight + (-f7 - f5);
        Painter3 painter3 = (Painter3) this.animator;
        ColorFilterHolder colorFilterHolder = (ColorFilterHolder) this.transform;
        PaintHandle paintHandle = DrawScopeUtils.translateBy(drawScope, f6, f8);
        try {
            long bits = ImageUrlFactory.floatBitsAsLong(f2);
            // Puts the 32-bit pattern of f2 into both halves of one long, the high half shifted up
            // by 32.
            painter3.drawAt(colorFilterHolder, drawScope, (bits << 32) | (bits & 4294967295L));
        } catch (Throwable th) {
            paintHandle.translate(-f6, -f8);
            throw th;
        }
        MathUtil.translateBack(paintHandle, f6, f8);
        float f9 = this.stepSize;
        float f10 = f9 * Animator4.currentValue(state.bottomAccentSparkle);
        float f11 = f9 / 2.0f;
        float f12 = f10 / 2.0f;
        // The accent sparkle's centre sits at x = scale + stepSize / 2 and y = height - baseOffset
        // × stepSize. With scale 10, stepSize 8 and a value of 0.5, f10 = 4 and x = 10 + 4 - 2 =
        // 12.
        float f13 = (f + f11) - f12;
        float height = DrawScopeUtils.height(drawScope);
        float f14 = f3 * f9;
        float f15 = height + (-f14 - f12);
        paintHandle.translate(f13, f15);
        try {
            painter3.drawAt(colorFilterHolder, drawScope, DrawScopeUtils.squareSize(f10));
        } catch (Throwable th) {
            paintHandle.translate(-f13, -f15);
            throw th;
        }
        MathUtil.translateBack(paintHandle, f13, f15);
        float f16 = f * Animator4.currentValue(state.topSparkle);
        float width = DrawScopeUtils.width(drawScope);
        float f17 = f16 / 2.0f;
        // The top sparkle mirrors the bottom one: its centre is baseOffset × scale in from the
        // right edge and 1.5 × scale down from the top.
        float f18 = width + (-f4 - f17);
        float f19 = f7 - f17;
        paintHandle.translate(f18, f19);
        try {
            painter3.drawAt(colorFilterHolder, drawScope, DrawScopeUtils.squareSize(f16));
        } catch (Throwable th) {
            paintHandle.translate(-f18, -f19);
            throw th;
        }
        MathUtil.translateBack(paintHandle, f18, f19);
        float f20 = f9 * Animator4.currentValue(state.topAccentSparkle);
        float width2 = DrawScopeUtils.width(drawScope);
        float f21 = f20 / 2.0f;
        // The top accent mirrors the bottom accent: its centre is scale + stepSize / 2 in from the
        // right edge and baseOffset × stepSize down from the top.
        float f22 = width2 + (-f - f11 - f21);
        float f23 = f14 - f21;
        paintHandle.translate(f22, f23);
        try {
            painter3.drawAt(colorFilterHolder, drawScope, DrawScopeUtils.squareSize(f20));
        } catch (Throwable th) {
            paintHandle.translate(-f22, -f23);
            throw th;
        }
        MathUtil.translateBack(paintHandle, f22, f23);
        return Unit.INSTANCE;
    }
}
