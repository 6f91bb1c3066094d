/*
 * Computes the pixel width of one grid cell. It splits the given width, or the display width when
 * none is given, into columnCount cells separated by the photo grid spacing.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

public final class GridLayoutCalculator {
    public static final GridLayoutCalculator INSTANCE = new GridLayoutCalculator(0);

    public GridLayoutCalculator() {
    }

    public final int computeGridItemWidth(Context context, Integer availableWidth, int columnCount) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.photo_grid_spacing);
        // Round the spacing up to a multiple of the column count.
        int remainder = dimensionPixelSize % columnCount;
        if (remainder != 0) {
            dimensionPixelSize += columnCount - remainder;
        }
        // For example, spacing 10 with 3 columns rounds up to 12, and a width of 1080 gives (1080
        // - 24) / 3 = 352. A columnCount of zero makes the modulo above throw ArithmeticException.
        return ((availableWidth != null ? availableWidth.intValue() : DimenUtils.getDisplayWidth(context)) - (dimensionPixelSize * (columnCount - 1))) / columnCount;
    }

    public GridLayoutCalculator(int i) {
    }
}
