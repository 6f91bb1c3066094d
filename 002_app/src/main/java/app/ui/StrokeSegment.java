/*
 * Tracks a stroke point's start position and a running direction vector. The vector starts as the
 * normalized (dx, dy) and then adds each later direction. When a new direction is the exact
 * negation of the current one, the sum would cancel to zero, so the vector is turned to (-dy, dx)
 * of the new direction and closed is set instead.
 */
package app.ui;

public final class StrokeSegment {
    public final PathPoint origin;
    public boolean closed;
    public float startX;
    public float startY;
    public float unitX = 0.0f;
    public float unitY = 0.0f;

    public StrokeSegment(PathPoint point, float f, float f11, float f12, float f13) {
        this.origin = point;
        this.closed = false;
        this.startX = f;
        this.startY = f11;
        // A zero-length direction leaves unitX and unitY at 0 and avoids a division by zero. For
        // example, (3, 4) has length 5 and is stored as (0.6, 0.8).
        double hypot = (double) CanvasDrawUtils2.hypot(f12, f13);
        if (hypot != 0.0d) {
            this.unitX = (float) (((double) f12) / hypot);
            this.unitY = (float) (((double) f13) / hypot);
        }
    }

    /**
     * Only an exact float negation of both components counts as opposite. For example, with the
     * current vector (1, 0), adding (-1, 0) sets closed and leaves (0, -1), since 0 == -0 for
     * floats.
     */
    public final void appendSegment(StrokeSegment strokeSegment) {
        float f = strokeSegment.unitX;
        float f11 = this.unitX;
        if (f == (-f11)) {
            float f12 = strokeSegment.unitY;
            float f13 = this.unitY;
            if (f12 == (-f13)) {
                this.closed = true;
                this.unitX = -f12;
                this.unitY = strokeSegment.unitX;
                return;
            }
        }
        // The sum is not normalized again, so its length can grow past 1.
        this.unitX = f11 + strokeSegment.unitX;
        this.unitY += strokeSegment.unitY;
    }

    /**
     * Normalizes the step from the stored start to (x, y) and folds it in the same way
     * appendSegment does. A point equal to the start adds (0, 0).
     */
    public final void extend(float f, float f11) {
        float f12 = f - this.startX;
        float f13 = f11 - this.startY;
        double hypot = (double) CanvasDrawUtils2.hypot(f12, f13);
        if (hypot != 0.0d) {
            f12 = (float) (((double) f12) / hypot);
            f13 = (float) (((double) f13) / hypot);
        }
        float f15 = this.unitX;
        // Opposite directions would cancel out, so the direction is turned by 90 degrees instead.
        if (f12 == (-f15) && f13 == (-this.unitY)) {
            this.closed = true;
            this.unitX = -f13;
        } else {
            this.unitX = f15 + f12;
            f12 = this.unitY + f13;
        }
        // This assignment is shared by both branches. In the turned case f12 still holds the
        // normalized x, giving (-dy, dx). Otherwise it holds the summed y.
        this.unitY = f12;
    }

    public final String toString() {
        return StringUtils.formatFields("(", ",", " ", ",", ")", this.startX, this.startY, this.unitX, this.unitY);
    }
}
