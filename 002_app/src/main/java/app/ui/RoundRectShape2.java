/*
 * Draws a rounded rectangle from a packed corner point, a packed size and one corner radius, with
 * equality and hashing over all three fields.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class RoundRectShape2 implements Painter {
    public long startPoint;
    public long endPoint;
    public float cornerRadius;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float left = CollectionUtils4.unpackX(startPoint);
        float top = HashUtils3.unpackY(startPoint);
        // endPoint is added to the corner as width and height: start (0, 0) with end (100, 50)
        // gives the rectangle 0, 0, 100, 50.
        float right = left + CollectionUtils4.unpackX(endPoint);
        float bottom = top + HashUtils3.unpackY(endPoint);
        // The same radius is used on both axes, so the corners are circular rather than
        // elliptical.
        canvas.drawRoundRect(PaintFactory.createRect(left, top, right, bottom), cornerRadius, cornerRadius, paint);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof RoundRectShape2 &&
                    startPoint == ((RoundRectShape2) other).startPoint &&
                    endPoint == ((RoundRectShape2) other).endPoint &&
                    Float.compare(cornerRadius, ((RoundRectShape2) other).cornerRadius) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = HashMixer.mixLong(endPoint, UiHelpers.hashLong(startPoint));
        return UiHelpers.mixFloatBits(hash, cornerRadius);
    }
}
