/*
 * Draws an oval inside a rectangle built from a packed corner point and a packed size, with
 * equality and hashing over both packed longs.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class OvalShape2 implements Painter {
    public long startPoint;
    public long endPoint;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float left = CollectionUtils4.unpackX(startPoint);
        float top = HashUtils3.unpackY(startPoint);
        // endPoint is a width and height, not a corner: start (10, 20) with end (30, 40) gives the
        // rectangle 10, 20, 40, 60.
        float right = left + CollectionUtils4.unpackX(endPoint);
        float bottom = top + HashUtils3.unpackY(endPoint);
        canvas.drawOval(PaintFactory.createRect(left, top, right, bottom), paint);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof OvalShape2 &&
                    startPoint == ((OvalShape2) other).startPoint &&
                    endPoint == ((OvalShape2) other).endPoint;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return CoreUtils.hashLong(endPoint, UiHelpers.hashLong(startPoint));
    }
}
