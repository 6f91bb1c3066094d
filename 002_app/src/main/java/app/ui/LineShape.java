/*
 * Draws a straight segment between two packed points, with equality and hashing over both packed
 * longs.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class LineShape implements Painter {
    public long startPoint;
    public long endPoint;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Both points are absolute coordinates here, unlike the oval and rounded-rectangle shapes,
        // where the second point is added to the first as a size.
        float startX = CollectionUtils4.unpackX(this.startPoint);
        float startY = HashUtils3.unpackY(this.startPoint);
        float endX = CollectionUtils4.unpackX(this.endPoint);
        float endY = HashUtils3.unpackY(this.endPoint);
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof LineShape &&
                    this.startPoint == ((LineShape) other).startPoint &&
                    this.endPoint == ((LineShape) other).endPoint;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return CoreUtils.hashLong(this.endPoint, UiHelpers.hashLong(this.startPoint));
    }
}
