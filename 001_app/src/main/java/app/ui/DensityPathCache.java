/*
 * Works out, once per process from the system display density, the pixel sizes, rounded-corner
 * paths, paints and bounding boxes used to draw four small shape variants in six palette colors,
 * and places a shape at a corner of a rectangle. The static initializer fills every table before
 * any caller can read it. computeX and computeY then use insetTables to turn a corner code and a
 * shape index into a whole-pixel position. All the state is static and shared; instances carry
 * none.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;

public final class DensityPathCache {
    public static final float cornerRadiusLarge;
    public static final float cornerRadiusSmall;
    public static final float edgePadding;
    /**
     * 36 dp in pixels, left unrounded, unlike edgePadding.
     */
    public static final float defaultSize;
    public static final float strokeWidth;
    public static final float thinStrokeWidth;
    public static final Paint[] fillPaints;
    public static final Paint[] fillPaintsTranslucent;
    /**
     * Created before the static block runs, which does no harm because both constructors are
     * empty.
     */
    public static final DensityPathCache INSTANCE = new DensityPathCache(0);
    /**
     * Indexed by shape number 0 to 3, the same index that the second level of insetTables and the
     * last int argument of computeX and computeY use.
     */
    public static final Path[] outerPaths = new Path[4];
    public static final Path[] outerStrokePaths = new Path[4];
    public static final Path[] innerPaths = new Path[4];
    public static final Path[] innerStrokePaths = new Path[4];
    /**
     * Assigned before the static block, so the block sees the palette. The block reads its first
     * six entries.
     */
    public static final int[] paletteColors = PaletteColors2.palette;
    public static final Paint[] strokePaints = new Paint[6];
    public static final Paint primaryStrokePaint;
    public static final Paint secondaryStrokePaint;
    /**
     * The first index picks the radius table (1 when the boolean flag of computeX or computeY is
     * true), the second the shape 0 to 3. Each entry holds left, top, right and bottom offsets in
     * pixels.
     */
    public static final float[][][] insetTables = new float[2][][];

    public DensityPathCache() {
    }

    public DensityPathCache(int i) {
    }

    static {
        // Uses the system-wide display metrics, so every value follows the device's default
        // density and stays fixed once the class is loaded.
        float f = Resources.getSystem().getDisplayMetrics().density;
        // Halving, rounding and doubling makes the radius an even whole pixel count of at least 2.
        // At density 2.625, 8 × 2.625 = 21, halved 10.5, rounded 11, doubled 22 px. The large
        // radius gives 12 × 2.625 = 31.5 → 15.75 → 16 → 32 px.
        cornerRadiusSmall = Math.max(2, (Math.round(8.0f * f / 2.0f) * 2));
        cornerRadiusLarge = Math.max(2, (Math.round(12.0f * f / 2.0f) * 2));
        // Rounded to whole pixels: 4 × 2.625 = 10.5 becomes 11.
        edgePadding = Math.round(4.0f * f);
        defaultSize = 36.0f * f;
        strokeWidth = 1.0f * f;
        thinStrokeWidth = f * 0.75f;
        for (int i = 0; i < 4; i++) {
            // Outer shapes use the large radius and inner shapes the small one. The stroke
            // variants differ only in passing half of the matching stroke width as the second
            // argument.
            outerPaths[i] = ShapePaths.buildShapePath(cornerRadiusLarge, 0.0f, i);
        }
        for (int i2 = 0; i2 < 4; i2++) {
            outerStrokePaths[i2] = ShapePaths.buildShapePath(cornerRadiusLarge, strokeWidth / 2.0f, i2);
        }
        for (int i3 = 0; i3 < 4; i3++) {
            innerPaths[i3] = ShapePaths.buildShapePath(cornerRadiusSmall, 0.0f, i3);
        }
        for (int i4 = 0; i4 < 4; i4++) {
            innerStrokePaths[i4] = ShapePaths.buildShapePath(cornerRadiusSmall, thinStrokeWidth / 2.0f, i4);
        }
        int[] iArr = paletteColors;
        Paint[] paintArr = new Paint[6];
        for (int i5 = 0; i5 < 6; i5++) {
            int i6 = iArr[i5];
            int i7 = CachedItem.fillAlpha;
            // Flag 1 is Paint.ANTI_ALIAS_FLAG. setAlpha has to follow setColor, because setColor
            // also replaces the alpha with the color's own.
            Paint paint = new Paint(1);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(i6);
            paint.setAlpha(i7);
            paintArr[i5] = paint;
        }
        fillPaints = paintArr;
        Paint[] paintArr2 = new Paint[6];
        for (int i8 = 0; i8 < 6; i8++) {
            int i9 = iArr[i8];
            int i10 = CachedItem.translucentAlpha;
            Paint paint2 = new Paint(1);
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(i9);
            paint2.setAlpha(i10);
            paintArr2[i8] = paint2;
        }
        fillPaintsTranslucent = paintArr2;
        Paint[] paintArr3 = new Paint[6];
        for (int i11 = 0; i11 < 6; i11++) {
            int i12 = iArr[i11];
            Paint paint3 = new Paint(1);
            paint3.setStyle(Paint.Style.STROKE);
            paint3.setStrokeWidth(thinStrokeWidth);
            paint3.setStrokeJoin(Paint.Join.ROUND);
            paint3.setColor(i12);
            paintArr3[i11] = paint3;
        }
        // Copied into the array created at field initialization, because that final field is
        // already assigned and can't be reassigned.
        System.arraycopy(paintArr3, 0, strokePaints, 0, 6);
        int i13 = PaletteColors2.primary;
        Paint paint4 = new Paint(1);
        paint4.setStyle(Paint.Style.STROKE);
        // The primary and secondary paints use the full stroke width, while the per-color stroke
        // paints use the thin width.
        paint4.setStrokeWidth(strokeWidth);
        paint4.setStrokeJoin(Paint.Join.ROUND);
        paint4.setColor(i13);
        primaryStrokePaint = paint4;
        int i14 = PaletteColors2.secondary;
        Paint paint5 = new Paint(1);
        paint5.setStyle(Paint.Style.STROKE);
        paint5.setStrokeWidth(strokeWidth);
        paint5.setStrokeJoin(Paint.Join.ROUND);
        paint5.setColor(i14);
        secondaryStrokePaint = paint5;
        // Table 0: small shapes without inset; table 1: large shapes grown by half the stroke width.
        int length = 0;
        while (true) {
            if (length >= 2) {
                break;
            }
            float f5 = length == 0 ? cornerRadiusSmall : cornerRadiusLarge;
            float strokeInset = length == 0 ? 0.0f : strokeWidth / 2.0f;
            float[][] fArr = new float[4][];
            for (int i15 = 0; i15 < 4; i15++) {
                float[] fArr2;
                // Shape 0 uses a fixed box just inside the unit square instead of its control
                // points.
                if (i15 == 0) {
                    fArr2 = new float[]{0.03999999f, 0.03999999f, 0.96000004f, 0.96000004f};
                } else {
                    float[] fArrA = i15 == 1 ? ShapePaths.edgeControlPoints : i15 == 2 ? ShapePaths.cornerControlPoints : ShapePaths.hexagonControlPoints;
                    // The points are read as x at even indexes and y at the next odd index, up to
                    // the index this helper returns.
                    int lastPointIndex = Callable3.computeLastIndex(0, fArrA.length - 1, 2);
                    float fMin = Float.MAX_VALUE;
                    // -3.4028235E38f is -Float.MAX_VALUE, so the first pair read sets both the
                    // minimum and the maximum.
                    float fMax = -3.4028235E38f;
                    float fMin2 = Float.MAX_VALUE;
                    float fMax2 = -3.4028235E38f;
                    for (int i16 = 0; i16 <= lastPointIndex; i16 += 2) {
                        float f6 = fArrA[i16];
                        fMin = Math.min(fMin, f6);
                        fMax = Math.max(fMax, f6);
                        float f7 = fArrA[i16 + 1];
                        fMin2 = Math.min(fMin2, f7);
                        fMax2 = Math.max(fMax2, f7);
                    }
                    // Bounding box of the control points, widened by a fixed margin
                    fArr2 = new float[]{fMin - 0.16f, fMin2 - 0.16f, fMax + 0.16f, fMax2 + 0.16f};
                }
                float[] fArr3 = new float[4];
                // The boxes are in units of the corner radius. Scaling gives pixels, and the inset
                // moves left and top outward and right and bottom outward by the same amount.
                // Shape 0 in table 1, at radius 32 and stroke 2.625, gives left 0.04 × 32 − 1.3125
                // ≈ −0.03 and right 0.96 × 32 + 1.3125 ≈ 32.03.
                fArr3[0] = (fArr2[0] * f5) - strokeInset;
                fArr3[1] = (fArr2[1] * f5) - strokeInset;
                fArr3[2] = (fArr2[2] * f5) + strokeInset;
                fArr3[3] = (fArr2[3] * f5) + strokeInset;
                fArr[i15] = fArr3;
            }
            insetTables[length] = fArr;
            length++;
        }
    }

    /**
     * Returns the whole-pixel x that puts the shape's box edgePadding inside the span from i to
     * i2. Corner codes 1 and 3 align the box's left edge to i plus the padding, and every other
     * code aligns its right edge to i2 minus the padding. The boolean picks the large-radius
     * table, and i4 picks the shape, which must be 0 to 3. Example: i = 0, padding 11, table 0
     * shape 0 at radius 22 has left 0.88, giving round(10.12) = 10.
     */
    public final float computeX(int i, int i2, int i3, int i4, boolean z) {
        float f;
        float[] fArr = insetTables[z ? 1 : 0][i4];
        if (i3 == 1 || i3 == 3) {
            f = i + edgePadding;
            // i3 is reused as the index into the box: 0 is left, 2 is right.
            i3 = 0;
        } else {
            f = i2 - edgePadding;
            i3 = 2;
        }
        return Math.round(f - fArr[i3]);
    }

    /**
     * The vertical counterpart: codes 2 and 3 align the box's bottom to i2 minus the padding, and
     * all others align its top to i plus the padding. Taken with computeX, code 0 is top-right, 1
     * top-left, 2 bottom-right and 3 bottom-left.
     */
    public final float computeY(int i, int i2, int i3, int i4, boolean z) {
        float f;
        float[] fArr = insetTables[z ? 1 : 0][i4];
        if (i3 == 3 || i3 == 2) {
            f = i2 - edgePadding;
            i3 = 3;
        } else {
            f = i + edgePadding;
            i3 = 1;
        }
        // i3 now holds the box index, 1 for top or 3 for bottom, and the result is rounded to a
        // whole pixel.
        return Math.round(f - fArr[i3]);
    }
}
