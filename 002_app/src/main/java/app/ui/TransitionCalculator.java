/*
 * Computes one animation frame from a progress value clamped to 0..1 and returns the offset, scale
 * and alpha in a ValueRange. Alpha fades in over the first 15% of progress and out over the last
 * 15%. Scale moves between 1.1, 1.0, targetScale and targetScale times 1.1 in five phases. The
 * position follows a quadratic Bezier arc from start to end.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class TransitionCalculator {
    public static final ValueRange computeTransition(float progress, float arcHeight, float targetScale, long start, long end) {
        float clamped = CoerceKt.coerceToUnitFloat(progress);
        float alpha;
        // Worked values: progress 0.075 gives alpha 0.5, progress 0.5 gives 1, and progress 0.925
        // gives about 0.5.
        if (clamped < 0.15F) {
            alpha = clamped / 0.15F;
        } else if (clamped < 0.85F) {
            alpha = 1.0F;
        } else {
            alpha = (1.0F - clamped) / 0.14999998F;
        }

        float enlargedScale = targetScale * 1.1F;
        float scale;
        if (clamped < 0.15F) {
            scale = ViewMathUtils.lerp(1.1F, 1.0F, clamped / 0.15F);
        } else if (clamped < 0.2F) {
            scale = 1.1F;
        } else if (clamped < 0.8F) {
            scale = ViewMathUtils.lerp(enlargedScale, 1.1F, (clamped - 0.2F) / 0.6F);
        } else if (clamped < 0.85F) {
            scale = enlargedScale;
        } else {
            scale = ViewMathUtils.lerp(targetScale, enlargedScale, (clamped - 0.85F) / 0.14999998F);
        }

        // The arc parameter is 0 up to progress 0.2 and 1 from progress 0.8 on, before easing;
        // progress 0.5 gives 0.5.
        float t = CoerceKt.coerceToUnitFloat((clamped - 0.2F) / 0.6F);
        t = AnimationUtils2.emphasizedCurve.transform(t);
        // Control point sits midway between both ends, raised above the higher one
        long control = HashUtils3.packFloats(
                (CollectionUtils4.longToFloatHigh(start) + CollectionUtils4.longToFloatHigh(end)) / 2.0F,
                Math.min(CollectionUtils4.maskedLong(start, 4294967295L), CollectionUtils4.maskedLong(end, 4294967295L))
                        - 2.0F * arcHeight
        );
        // Start and end are packed float pairs, and each term is scaled by its Bezier weight and
        // summed into one packed position.
        float inverse = 1.0F - t;
        // Quadratic Bezier: (1-t)^2 * start + 2(1-t)t * control + t^2 * end
        long position = ListFactory3.scaledLong(t * t, end,
                ListFactory3.scaledLong(2.0F * inverse * t, control, OffsetValue.offsetColor(inverse * inverse, start)));
        ValueRange range = new ValueRange();
        range.offset = position;
        range.scale = scale;
        range.alpha = alpha;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return range;
    }
}
