/*
 * Mutable state for cropping a bitmap: an integer rectangle, float source and target rectangles,
 * and enabled and selected flags.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

public final class CropBitmapState {
    public Bitmap bitmap;
    public boolean isEnabled;
    public boolean isSelected;
    public Rect rect;
    public RectF sourceRect;
    public RectF targetRect;
}
