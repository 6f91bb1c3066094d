package app.ui;

import android.graphics.RectF;

/**
 * Holds one fixed RectF crop rectangle, given as left, top, right and bottom.
 */
public abstract class DefaultCropBounds {
    public static final RectF BOUNDS = new RectF(64.799995F, 268.8F, 1015.2F, 1152.0F);
}
