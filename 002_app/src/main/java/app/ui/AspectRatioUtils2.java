/*
 * Turns two side lengths into a normalized aspect-ratio pair and resizes item dimensions to a
 * target ratio. makeAspectRatio raises both inputs to at least 0.01, so a zero or negative side
 * never divides by zero. fitToAspectRatio builds on it to reshape an item's width-by-height area.
 */
package app.ui;

public abstract class AspectRatioUtils2 {
    public static final Pair2 makeAspectRatio(float f, float f2) {
        if (f2 < 0.01f) {
            f2 = 0.01f;
        }
        if (f < 0.01f) {
            f = 0.01f;
        }
        Float oneFloat = CoreUtils.oneFloat();
        // A wide or square shape keeps the fixed first component and scales the height side, so 4
        // by 2 gives f2 / f = 0.5; a tall shape takes the other branch.
        if (f >= f2) {
            return PairFactory.pairWithFloat(oneFloat, f2 / f);
        }
        return CollectionUtils4.pairOf(CoreUtils.divideFloats(f, f2), oneFloat);
    }

    public static final float applyAspectRatio(Item3 item3, float f) {
        if (f < 0.01f) {
            f = 0.01f;
        }
        Number number = item3.width;
        Number number2 = item3.height;
        if (number != null && number2 != null) {
            float floatValue = number.floatValue();
            if (!(floatValue <= 0.0f)) {
                float floatValue2 = number2.floatValue();
                if (!(floatValue2 <= 0.0f)) {
                    // Width over height times f, floored at 0.01: a 200 by 100 item with f = 1.5
                    // gives 3.0. A missing or non-positive dimension returns the clamped f
                    // unchanged.
                    float scaled = floatValue / floatValue2 * f;
                    return scaled < 0.01f ? 0.01f : scaled;
                }
            }
        }
        return f;
    }

    public static final Pair2 fitToAspectRatio(Item3 item3, float f, float f2) {
        Number number = item3.width;
        // Null is returned only when both dimensions are missing; a single missing one counts as 1
        // in the area.
        if (number == null && item3.height == null) {
            return null;
        }
        float width = number != null ? number.floatValue() : 1.0f;
        Number number2 = item3.height;
        float area = width * (number2 != null ? number2.floatValue() : 1.0f);
        Pair2 ratio = makeAspectRatio(f, f2);
        // keep the area while matching the target ratio
        float fittedWidth = (float) Math.sqrt(InteropUtils.firstFloat(ratio) / PairValues.secondFloat(ratio) * area);
        // If the ratio's components divide to 4 and the area is 100, width is sqrt(400) = 20 and
        // height is 100 / 20 = 5.
        return PairFactory.pairWithFloat(fittedWidth, area / fittedWidth);
    }
}
