/*
 * Mutable float point; zero() returns a new instance at the origin on each call.
 */
package app.ui;

public final class FloatPoint {
    public float x;
    public float y;

    public static FloatPoint zero() {
        FloatPoint floatPoint = new FloatPoint();
        floatPoint.x = 0.0f;
        floatPoint.y = 0.0f;
        return floatPoint;
    }
}
