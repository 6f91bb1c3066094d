/*
 * Turns a preset row of four fractions into the endpoints of a linear gradient over a rect,
 * scaling the x values by the rect's width and the y values by its height. The caller's colors are
 * passed through unchanged. The caller's segment index picks the row, and the gradient clamps its
 * end colors past the two points.
 */
package app.ui;

import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import com.dalnera.barcelona.R;

import java.util.Arrays;
import java.util.List;

/** Builds linear gradients across a rect from preset start and end points. */
public abstract class GradientFactory3 {
    public static final List colorStops;
    public static final List gradientMatrices;

    static {
        colorStops = Arrays.asList(
            Arrays.asList(ArrayFactory.arrayOf(R.attr.igds_color_brand_ig_red, R.attr.igds_color_brand_ig_yellow)),
            Arrays.asList(ArrayFactory.arrayOf(R.attr.igds_color_brand_ig_red, R.attr.igds_color_gradient_lavender)),
            Arrays.asList(ArrayFactory.arrayOf(R.attr.igds_color_brand_ig_purple, R.attr.igds_color_brand_ig_pink))
        );
        // Each row is {x1, y1, x2, y2} as fractions of the rect. Row 0 runs from the top-left
        // corner straight down to the bottom-left. Row 3 runs from the top-right corner to the
        // top-left. Row 4 runs diagonally from top-left to bottom-right.
        gradientMatrices = Arrays.asList(
            new float[]{0.0f, 0.0f, 0.0f, 1.0f},
            new float[]{0.0f, 1.0f, 0.0f, 0.0f},
            new float[]{0.0f, 0.0f, 1.0f, 0.0f},
            new float[]{1.0f, 0.0f, 0.0f, 0.0f},
            new float[]{0.0f, 0.0f, 1.0f, 1.0f},
            new float[]{0.0f, 1.0f, 1.0f, 0.0f}
        );
    }

    public static final LinearGradient createLinearGradient(Rect rect, int[] colors, int segmentIndex) {
        // The segment index goes through wrapIndex, and the result goes through it once more.
        // Every step below looks up the same row with that wrapped index, so all four coordinates
        // come from one row.
        int wrappedIndex = RenderUtils.wrapIndex(gradientMatrices, segmentIndex);
        int wrappedStart = RenderUtils.wrapIndex(gradientMatrices, wrappedIndex);
        // Step 0: width * coeff[0] → x1
        float[] m0 = (float[]) ListUtils4.getOrNull(gradientMatrices, wrappedStart);
        Number coeff0;
        float x1;
        // A missing row or a missing coefficient leaves that coordinate at 0 instead of failing.
        if (m0 != null && (coeff0 = CollectionUtils.getOrNull(m0, 0)) != null) {
            x1 = (float) rect.width() * coeff0.floatValue();
        } else {
            x1 = 0.0f;
        }
        // Step 1: height * coeff[1] → y1
        float[] m1 = (float[]) ListUtils4.getOrNull(gradientMatrices, RenderUtils.wrapIndex(gradientMatrices, wrappedIndex));
        Number coeff1;
        float y1;
        if (m1 != null && (coeff1 = CollectionUtils.getOrNull(m1, 1)) != null) {
            y1 = (float) rect.height() * coeff1.floatValue();
        } else {
            y1 = 0.0f;
        }
        // Step 2: width * coeff[2] → x2
        float[] m2 = (float[]) ListUtils4.getOrNull(gradientMatrices, RenderUtils.wrapIndex(gradientMatrices, wrappedIndex));
        Number coeff2;
        float x2;
        if (m2 != null && (coeff2 = CollectionUtils.getOrNull(m2, 2)) != null) {
            x2 = (float) rect.width() * coeff2.floatValue();
        } else {
            x2 = 0.0f;
        }
        // Step 3: height * coeff[3] → y2
        float[] m3 = (float[]) ListUtils4.getOrNull(gradientMatrices, RenderUtils.wrapIndex(gradientMatrices, wrappedIndex));
        Number coeff3;
        float y2;
        if (m3 != null && (coeff3 = CollectionUtils.getOrNull(m3, 3)) != null) {
            y2 = (float) rect.height() * coeff3.floatValue();
        } else {
            y2 = 0.0f;
        }
        // Coordinates are measured from (0, 0), not from the rect's left and top, because only
        // width and height are used. For example, a 200 by 100 rect with row 4 gives (0, 0) to
        // (200, 100). With null positions the colors are spread evenly, and CLAMP repeats the end
        // colors beyond the two points.
        return new LinearGradient(x1, y1, x2, y2, colors, null, Shader.TileMode.CLAMP);
    }
}
