/*
 * Holds four non-negative insets and resolves a side from a six-slot array with
 * direction-dependent fallbacks; equals and hashCode compare the inset array by content.
 */
package app.ui;

import java.util.Arrays;

public final class EdgeInsets {
    public static final Integer[] sideKeys = {Constants2.STATE_ONE, Constants2.STATE_TWO, Constants2.STATE_THREE, Constants2.STATE_IDLE};
    public final float[] insets;

    public EdgeInsets(float left, float top, float right, float bottom) {
        // NaN or infinite values become 0 and negatives are clamped to 0, so -3 is stored as 0 and
        // 2.5 stays 2.5.
        float clamp_nonneg1 = clampNonNegative(left);
        float clamp_nonneg2 = clampNonNegative(top);
        float clamp_nonneg3 = clampNonNegative(right);
        float clamp_nonneg4 = clampNonNegative(bottom);
        float[] sides = new float[4];
        FloatArrays.setFirstThree(sides, clamp_nonneg1, clamp_nonneg2, clamp_nonneg3);
        // The fourth side is written here, and setFirstThree receives the other three.
        sides[3] = clamp_nonneg4;
        this.insets = sides;
    }

    public static float clampNonNegative(float v) {
        if (!Float.isNaN(v) && !Float.isInfinite(v)) {
            return Math.max(0.0f, v);
        }
        return 0.0f;
    }

    public static Object resolveSide(Object[] values, int physicalSide, boolean isRtl) {
        // Negative sides throw; an index past the array's end throws
        // ArrayIndexOutOfBoundsException.
        if (physicalSide < 0) {
            throw ModelHelpers.newIllegalArgument("Invalid physical side: ", physicalSide);
        }
        Object direct = values[physicalSide];
        if (direct != null) {
            return direct;
        }
        // Sides 1 and 3 fall back to the direction-dependent slots 4 and 5.
        boolean isSideThree = true;
        if (physicalSide != 1) {
            if (physicalSide != 3) {
                return null;
            }
        } else {
            isSideThree = false;
        }
        // Side 1 uses slot 5 in LTR and slot 4 in RTL, and side 3 uses slot 4 in LTR and slot 5 in
        // RTL. Any other side with a null slot returns null.
        Object fallback = values[isSideThree != isRtl ? 4 : 5];
        if (fallback != null) {
            return fallback;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EdgeInsets) && Arrays.equals(this.insets, ((EdgeInsets) obj).insets);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.insets);
    }
}
