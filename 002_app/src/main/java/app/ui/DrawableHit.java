/*
 * Declares a drawable element that can be hit-tested at a point and outlined into a Path and
 * RectF. It can also be scaled, rotated and transformed through a Matrix, selected, and made to
 * invalidate its bounds.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public interface DrawableHit extends Comparable, Layered, Drawable.Callback, BottomSheetListener2, Transformable, Selectable {
    void invalidateBounds();

    int hitTest(float f, float f2);

    float getRotation();

    void getOutline(Path path, RectF rectF);

    float getScaleX();

    float getScaleY();

    void getTransform(Matrix matrix);

    void setSelected(boolean z);

    void resetTransform();

    void setScaleX(float f);

    void setScaleY(float f);

    void setRotation(float f);

    void updateTransform();
}
