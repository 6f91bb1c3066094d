/*
 * Rebuilds scaledPoints after the inherited point update. It copies sourcePoints, appends each
 * source point with its x multiplied by getScaleFactor(), and wraps the result in a new list.
 */
package app.ui;

import android.content.Context;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PolyScaleXView extends TextViewBase {
    public Integer mode;
    public List startPoints;
    public List sourcePoints;
    public int stepCount;
    public List scaledPoints;

    public PolyScaleXView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    @Override
    public final void updatePoints() {
        super.updatePoints();

        float scaleFactor = getScaleFactor();
        ArrayList mutableCopy = ListFactory2.createCopy(this.sourcePoints);
        // The loop walks the original list, not the copy, so appending never disturbs it; a factor
        // of 2 turns (3, 5) into (6, 5).
        for (PointF pointF : (List<PointF>) this.sourcePoints) {
            DrawingHelpers.addPointF(mutableCopy, pointF.x * scaleFactor, pointF.y);
        }
        this.scaledPoints = ObjectHelpers.newArrayList(mutableCopy);
    }
}
