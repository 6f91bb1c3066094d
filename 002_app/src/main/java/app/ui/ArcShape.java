/*
 * Draws an arc of a circle set by a packed center point and a radius, with value equality over all
 * five fields. draw first turns start, sweep and the direction flag into the angles the canvas
 * gets, then builds the circle's bounding square.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class ArcShape implements Painter {
    public long center;
    public float radius;
    public float startAngle;
    public float sweepAngle;
    public boolean clockwise;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        Pair2 adjustedValues = ArcAngles.resolve(startAngle, sweepAngle, clockwise);
        float adjustedStart = PairComponents.firstFloat(adjustedValues);
        float adjustedSweep = PairComponents2.secondFloat(adjustedValues);

        float cx = HashUtils3.unpackX(center);
        float cy = HashUtils3.unpackY(center);
        // Bounding square of the circle: with center (50, 40) and radius 10 it spans left 40, top
        // 30, right 60, bottom 50.
        float left = cx - radius;
        float top = cy - radius;
        float right = cx + radius;
        float bottom = cy + radius;

        RectF rect = PaintFactory.createRect(left, top, right, bottom);
        // Passing false for useCenter draws only the curved outline, not a wedge joined to the
        // center.
        canvas.drawArc(rect, adjustedStart, adjustedSweep, false, paint);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
            return obj instanceof ArcShape &&
                    center == ((ArcShape) obj).center &&
                    Float.compare(radius, ((ArcShape) obj).radius) == 0 &&
                    Float.compare(startAngle, ((ArcShape) obj).startAngle) == 0 &&
                    Float.compare(sweepAngle, ((ArcShape) obj).sweepAngle) == 0 &&
                    clockwise == ((ArcShape) obj).clockwise;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = SharedHelpers2.hashLong(center);
        result = HashUtils3.mixFloat(result, radius);
        result = HashUtils3.mixFloat(result, startAngle);
        result = HashUtils3.mixFloat(result, sweepAngle);
        result = CollectionUtils4.mixBoolean(clockwise, result);
        return result;
    }
}
