/*
 * Computes a float area measure for the given RectF rectangle.
 */
package app.ui;

import android.graphics.RectF;

public interface AreaMeasurer {
    float measureArea(RectF rectF);
}
