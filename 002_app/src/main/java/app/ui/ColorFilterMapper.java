/*
 * Maps a curve spec to an easing curve. Its integer type picks one of the named EasingCurve2
 * constants, and type 28 builds a cubic Bézier from four control points. Type 0, and type 28
 * without exactly four points, fall back to LINEAR. Any type outside 0 to 28 throws from the
 * no-match branch instead of returning a curve.
 */
package app.ui;

import java.util.List;

public abstract class ColorFilterMapper {
    public static final EasingCurve2 toColorFilter(CurveSpec curveSpec) {
        switch (curveSpec.type.intValue()) {
            // Type 0 leaves the switch and reaches the LINEAR return at the end.
            case 0:
                break;
            case 1:
                return EasingCurve2.EASE_IN_OUT_CIRC;
            case 2:
                return EasingCurve2.EASE_IN_OUT_SINE;
            case 3:
                return EasingCurve2.EASE_IN_OUT_CUBIC;
            case 4:
                return EasingCurve2.EASE_OUT_CUBIC;
            case 5:
                return EasingCurve2.EASE_IN_OUT_EXPO;
            case 6:
                return EasingCurve2.EASE_OUT_CIRC;
            case 7:
                return EasingCurve2.EASE_OUT_QUART;
            case 8:
                return EasingCurve2.EASE_OUT_QUINT;
            case 9:
                return EasingCurve2.EASE_IN_CIRC;
            case 10:
                return EasingCurve2.CONSTANT;
            case 11:
                return EasingCurve2.EASE_IN_QUAD;
            case 12:
                return EasingCurve2.EASE_OUT_QUAD;
            case 13:
                return EasingCurve2.EASE_IN_OUT_QUAD;
            case 14:
                return EasingCurve2.EASE_IN_CUBIC;
            case 15:
                return EasingCurve2.EASE_IN_SINE;
            case 16:
                return EasingCurve2.EASE_OUT_SINE;
            case 17:
                return EasingCurve2.EASE_IN_EXPO;
            case 18:
                return EasingCurve2.EASE_OUT_EXPO;
            case 19:
                return EasingCurve2.EASE_IN_QUART;
            case 20:
                return EasingCurve2.EASE_IN_OUT_QUART;
            case 21:
                return EasingCurve2.EASE_IN_QUINT;
            case 22:
                return EasingCurve2.EASE_IN_OUT_QUINT;
            case 23:
                return EasingCurve2.EASE_IN_BOUNCE;
            case 24:
                return EasingCurve2.EASE_OUT_BOUNCE;
            case 25:
                return EasingCurve2.EASE_IN_OUT_BOUNCE;
            case 26:
                return EasingCurve2.STEP;
            case 27:
                return EasingCurve2.TRIANGLE;
            case 28:
                {
                    // Custom curve from four control-point values
                    List list = curveSpec.controlPoints;
                    // A null list or any other size, for example three points, skips the custom
                    // curve and falls through to LINEAR.
                    if (list != null && list.size() == 4) {
                        // Values are read from indexes 0 to 3 and passed to the CUBIC_BEZIER
                        // holder in that same order.
                        float x1 = ListHelper2.floatAt(list, 0);
                        float y1 = ListHelper2.floatAt(list, 1);
                        float x2 = ListHelper2.floatAt(list, 2);
                        float y2 = ListHelper2.floatAt(list, 3);
                        return ValueHelpers.newFloatArrayHolder(Constants2.CUBIC_BEZIER, new float[]{x1, y1, x2, y2});
                    }
                    break;
                }
            // Types below 0 or above 28 end here with an exception rather than a default curve.
            default:
                throw CollectionUtils4.noWhenBranchMatched();
        }
        // Reached only for type 0 and for type 28 without exactly four control points.
        return EasingCurve2.LINEAR;
    }
}
