/*
 * Immutable straight segment from a start point to an end point in float coordinates, with a
 * duration in milliseconds, all set once.
 */
package app.ui;

public final class Segment2 {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final long durationMs;

    public Segment2(float startX, float startY, float endX, float endY, long durationMs) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.durationMs = durationMs;
    }
}
