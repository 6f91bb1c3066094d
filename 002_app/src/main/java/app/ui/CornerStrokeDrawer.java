/*
 * Paints a rounded-corner mask. setCornerRadius stores a mode and radius and sets a stroke twice
 * the radius on the shared paint. drawCorners then clips to one radius-sized square and strokes a
 * round rect whose corner arc falls inside that square.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CornerStrokeDrawer {
    public Paint paint;
    public Integer cornerMode;
    public float strokeWidth;
    public float radius;

    public final void drawCorners(Canvas canvas, float x, float y, int color) {
        Integer mode = this.cornerMode;
        float halfStroke = this.strokeWidth / 2.0f;
        // Draws nothing when no mode is set or the stroke width is zero or less, which is the
        // state after setCornerRadius with a radius of 0 or below.
        if (mode == null || !(halfStroke > 0.0f)) {
            return;
        }
        this.paint.setColor(color);
        canvas.save();
        float clipSize = this.radius;
        canvas.clipRect(x, y, x + clipSize, clipSize + y);
        float left;
        float top;
        float right;
        float size;
        // Each mode places the round rect differently, so a different corner arc lands in the clip
        // square. Example, mode 0 after setCornerRadius(0, 4f): stroke 8, half 4, rect (x-4,
        // y-4)-(x+12, y+12) with corner radius 8. The ring around (x+4, y+4) then covers the part
        // of the square outside a quarter circle of radius 4.
        switch (mode.intValue()) {
            case 0:
                left = x - halfStroke;
                top = y - halfStroke;
                size = this.radius * 2.0f;
                right = x + size + halfStroke;
                break;
            case 1: {
                float r = this.radius;
                left = x - halfStroke - r;
                top = y - halfStroke;
                right = x + r + halfStroke;
                size = r * 2.0f;
                break;
            }
            case 2:
                size = this.radius;
                left = x - size - halfStroke;
                top = y - size - halfStroke;
                right = x + size + halfStroke;
                break;
            case 3:
                left = x - halfStroke;
                size = this.radius;
                top = y - size - halfStroke;
                right = x + 2.0f * size + halfStroke;
                break;
            default:
                throw CollectionUtils4.unsupportedMode();
        }
        float cornerRadius = this.strokeWidth;
        canvas.drawRoundRect(left, top, right, y + size + halfStroke, cornerRadius, cornerRadius, this.paint);
        canvas.restore();
    }

    public final void setCornerRadius(Integer mode, float radius) {
        this.radius = radius;
        this.cornerMode = mode;
        if (radius > 0.0f) {
            this.strokeWidth = radius * 2.0f;
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(this.strokeWidth);
        } else {
            this.strokeWidth = 0.0f;
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setStrokeWidth(0.0f);
        }
    }
}
