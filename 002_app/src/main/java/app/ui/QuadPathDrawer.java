/*
 * Draw callback that builds a small closed shape from two quadratic curves and draws it through
 * FilledPathDrawable with the given color and filled flag.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import kotlin.jvm.functions.Function1;

public final class QuadPathDrawer extends LambdaBase implements Function1 {
    public final long colorValue;
    public final boolean filled;

    public QuadPathDrawer(long j, boolean z) {
        super(1);
        this.filled = z;
        this.colorValue = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope5 drawScope5 = (DrawScope5) obj;
        NullChecks.checkIndex(drawScope5, 0);
        float fPx = drawScope5.toPx() * 20.0f;
        float fPx2 = (drawScope5.toPx() * 10.0f) + 0.0f;
        PointF pointF = new PointF(0.0f, fPx2);
        float f = fPx / 2.0f;
        PointF pointF2 = new PointF(0.0f - f, 0.0f);
        PointF pointF3 = new PointF(0.0f + f, 0.0f);
        PathBuilder3 pathBuilderCreate = PathFactory.create();
        pathBuilderCreate.moveTo(pointF3.x, pointF3.y);
        PointF pointF4 = new PointF(0.0f, pointF.y);
        float f2 = pointF4.x;
        float f3 = pointF4.y;
        float f4 = pointF.x;
        float f5 = pointF.y;
        Path path = pathBuilderCreate.path;
        // The control point and end point are equal here, so this segment is a straight line from
        // the right point down to the tip. The next curve bends toward the left point before
        // returning to the start. With toPx() equal to 2, the start is (20, 0), the tip (0, 20)
        // and the control point (-20, 0).
        path.quadTo(f2, f3, f4, f5);
        path.quadTo(pointF2.x, pointF2.y, pointF3.x, pointF3.y);
        pathBuilderCreate.close();
        return drawScope5.draw(new FilledPathDrawable(pathBuilderCreate, this.colorValue, this.filled));
    }
}
