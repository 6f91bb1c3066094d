/*
 * Rebuilds scaledPoints after the inherited point update. It copies sourcePoints, appends each
 * source point with its y multiplied by getScaleFactor(), and wraps the result in a new list.
 */
package app.ui;

import android.content.Context;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PolyScaleYView extends TextViewBase {
    public Integer mode;
    public List startPoints;
    public List sourcePoints;
    public int stepCount;
    public List scaledPoints;

    public PolyScaleYView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    @Override
    public final void updatePoints() {
        super.updatePoints();

        float scaleFactor = getScaleFactor();
        ArrayList mutableCopy = ListFactory2.createCopy(this.sourcePoints);
        // The loop iterates the original list, not the copy, so appending never affects it; a
        // factor of 3 turns (2, 1) into (2, 3).
        for (PointF pointF : (List<PointF>) this.sourcePoints) {
            DrawingHelpers.addPointF(mutableCopy, pointF.x, pointF.y * scaleFactor);
        }
        this.scaledPoints = ObjectHelpers.newArrayList(mutableCopy);
    }
}
