/*
 * Shares one cubic PathInterpolator with control points (0.1, 1.0) and (0.36, 1.0).
 */
package app.ui;

import android.view.animation.PathInterpolator;

public abstract class InterpolatorConstants {
    public static final PathInterpolator SMOOTH_INTERPOLATOR = new PathInterpolator(0.1f, 1.0f, 0.36f, 1.0f);
}
