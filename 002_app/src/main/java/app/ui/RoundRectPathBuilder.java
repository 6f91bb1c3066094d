/*
 * Builds a closed Path for a rectangle whose corners are drawn as chains of cubic curves instead
 * of circular arcs. buildRoundRectPath scales the corner radii to the rectangle and works out, for
 * each edge, how much room is left beyond its two radii. It then traces the outline clockwise from
 * the top edge, with addCubicCorner drawing each straight edge and the corner after it. The curve
 * points come from the SMOOTH_OFFSETS and SMOOTH_SCALES tables, blended per corner by that room
 * fraction. When both horizontal or both vertical edges have no room, it falls back to
 * Path.addRoundRect.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.RectF;

public final class RoundRectPathBuilder {
    public static final RoundRectPathBuilder INSTANCE = new RoundRectPathBuilder(0);
    public static final float[] SMOOTH_OFFSETS;
    public static final float[] SMOOTH_SCALES;

    static {
        float[] offsets = {1.0884932f, 0.0f, 0.8684069f, 0.0f, 0.631494f, 0.074911f, 0.37282392f, 0.169059f};
        float[] reversedOffsets = new float[8];
        for (int i = 0; i < 8; i++) {
            reversedOffsets[7 - i] = offsets[i];
        }
        SMOOTH_OFFSETS = CollectionUtils.concat(CollectionUtils.concat(offsets, reversedOffsets), new float[]{0.0f, 1.5286648f});
        float[] scales = {0.82446337f, 0.0f, 0.6520192f, 0.04620626f, 0.5f, 0.1339746f, 0.3479808f, 0.22174293f};
        float[] reversedScales = new float[8];
        for (int i = 0; i < 8; i++) {
            reversedScales[7 - i] = scales[i];
        }
        SMOOTH_SCALES = CollectionUtils.concat(CollectionUtils.concat(scales, reversedScales), new float[]{0.0f, 1.0f});
    }

    public RoundRectPathBuilder() {
    }

    /**
     * Only radii[0], radii[2], radii[4] and radii[6] are read, one per corner from top-left
     * clockwise. The full array is passed to addRoundRect in the fallback case. An empty rect
     * leaves outPath untouched.
     */
    public final void buildRoundRectPath(Path outPath, RectF rect, float[] radii) {
        Preconditions.checkIndex(radii, 2);
        if (rect.isEmpty()) {
            return;
        }
        float w = rect.width();
        float h = rect.height();
        CornerRadii radii2 = new CornerRadii(radii[0], radii[2], radii[4], radii[6]).scaledTo(w, h);
        float ctl = radii2.topLeft;
        float ctr = radii2.topRight;
        float cbr = radii2.bottomRight;
        float cbl = radii2.bottomLeft;
        // One fraction per edge: top, right, bottom and left in that order. Each fraction compares
        // the edge length with the sum of the radii at its two ends.
        float ftl = solveFraction(rect.left, rect.right, ctl + ctr);
        float ftr = solveFraction(rect.top, rect.bottom, ctr + cbr);
        float fbr = solveFraction(rect.left, rect.right, cbr + cbl);
        float fbl = solveFraction(rect.top, rect.bottom, cbl + ctl);
        if (!(ftl == 0.0f && fbr == 0.0f) && !(fbl == 0.0f && ftr == 0.0f)) {
            // A corner's blend fraction is the smaller of its two adjacent edges' fractions, so
            // the tighter edge limits that corner.
            float maxTL = Math.min(fbl, ftl);
            float maxTR = Math.min(ftl, ftr);
            float maxBR = Math.min(ftr, fbr);
            float maxBL = Math.min(fbr, fbl);
            outPath.moveTo(rect.left + (maxTL * 0.5286648f + 1.0f) * ctl, rect.top);
            addCubicCorner(outPath, rect.right, rect.top, -1.0f, 0.0f, ctr, maxTR);
            addCubicCorner(outPath, rect.right, rect.bottom, 0.0f, -1.0f, cbr, maxBR);
            addCubicCorner(outPath, rect.left, rect.bottom, 1.0f, 0.0f, cbl, maxBL);
            addCubicCorner(outPath, rect.left, rect.top, 0.0f, 1.0f, ctl, maxTL);
            outPath.close();
            return;
        }
        outPath.addRoundRect(rect, radii, Path.Direction.CW);
    }

    /**
     * Computes ((b - a) - 4 ulp) / r - 1, with the ulp taken from the largest of |a|, |b| and the
     * length. That value goes to divideCoerceFloat with 0.5286648 and 0. Example: a = 0, b = 100,
     * r = 40 gives about 1.5 before that call. A zero radius sum returns 1 without dividing.
     */
    public static final float solveFraction(float a, float b, float r) {
        if (r == 0.0f) {
            return 1.0f;
        }
        float sum = b - a;
        float ulp = Math.ulp(MathUtils.max3(Math.abs(a), Math.abs(b), sum));
        return CoerceKt.divideCoerceFloat(((sum - (ulp * 4.0f)) / r) - 1.0f, 0.5286648f, 0.0f);
    }

    /**
     * Scales radius r by a linear blend between SMOOTH_OFFSETS[idx] and SMOOTH_SCALES[idx] at the
     * given fraction.
     */
    public static final float cornerScale(int idx, float r, float fraction) {
        return r * ViewMathUtils.lerp(SMOOTH_OFFSETS[idx], SMOOTH_SCALES[idx], fraction);
    }

    public static float cornerCoordinate(float r, float fraction, float axisSign, float base, int idx) {
        return base + (axisSign * cornerScale(idx, r, fraction));
    }

    /**
     * First draws a straight line to a point cornerRadius * stretch from the corner, along (xDir,
     * yDir). The stretch runs from 1 at fraction 0 to 1.5286648 at fraction 1. A zero radius stops
     * there, leaving a sharp corner.
     */
    private final void addCubicCorner(Path outPath, float x, float y, float xDir, float yDir, float cornerRadius, float fraction) {
        float stretch = fraction * 0.5286648f + 1.0f;
        outPath.lineTo(x + xDir * cornerRadius * stretch, y + yDir * cornerRadius * stretch);
        if (cornerRadius == 0.0f) {
            return;
        }
        // The tables hold 18 entries, so i takes 0, 6 and 12. Each corner gets three cubicTo
        // calls, and each call uses six table entries for two control points and an end point.
        int last = ProgressionUtils.lastElement(0, SMOOTH_OFFSETS.length - 1, 6);
        for (int i = 0; i <= last; i += 6) {
            float c1Base = cornerCoordinate(cornerRadius, fraction, xDir, x, i);
            float c1x = cornerCoordinate(cornerRadius, fraction, yDir, c1Base, i + 1);
            float c1y = cornerCoordinate(cornerRadius, fraction, yDir, y, i) - (xDir * cornerScale(i + 1, cornerRadius, fraction));
            float c2Base = cornerCoordinate(cornerRadius, fraction, xDir, x, i + 2);
            float c2x = cornerCoordinate(cornerRadius, fraction, yDir, c2Base, i + 3);
            float c2y = cornerCoordinate(cornerRadius, fraction, yDir, y, i + 2) - (xDir * cornerScale(i + 3, cornerRadius, fraction));
            float tBase = cornerCoordinate(cornerRadius, fraction, xDir, x, i + 4);
            float tx = cornerCoordinate(cornerRadius, fraction, yDir, tBase, i + 5);
            float ty = cornerCoordinate(cornerRadius, fraction, yDir, y, i + 4) - (xDir * cornerScale(i + 5, cornerRadius, fraction));
            outPath.cubicTo(c1x, c1y, c2x, c2y, tx, ty);
        }
    }

    public RoundRectPathBuilder(int unused) {
    }
}
