/*
 * Applies stroke settings to a draw scope. Both stored widths are converted to pixels, and a path
 * effect is set only when both are positive. The background is set, with a default when the shape
 * is null, and anti-aliasing is set from the flag.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeAttributesApplier implements Function1 {
    public final float startWidth;

    public final float endWidth;

    public final int shapeType;
    public final BackgroundColor shape;

    public final boolean flag;

    @NeverInline
    public ShapeAttributesApplier(BackgroundColor shape, float strokeWidth, float alpha, int shapeType, boolean behaviorFlag) {
        this.startWidth = strokeWidth;
        this.endWidth = alpha;
        this.shapeType = shapeType;
        this.shape = shape;
        this.flag = behaviorFlag;
    }

    @Override
    public Object invoke(Object p0) {
        float widthStart = this.startWidth;
        float widthEnd = this.endWidth;
        int shapeType = this.shapeType;
        BackgroundColor shape = this.shape;
        boolean flag = this.flag;
        DrawScope3 scope = (DrawScope3) p0;

        float startPx = scope.toPx(widthStart);
        float endPx = scope.toPx(widthEnd);
        // If either converted value is zero or negative, the effect is cleared to null. Example:
        // startPx 8 and endPx 0 gives no path effect.
        scope.setPathEffect((startPx > 0.0f && endPx > 0.0f)
                ? PathEffectFactory.createPathEffect(startPx, endPx, shapeType)
                : null);

        if (shape == null) {
            // A null shape falls back to DefaultColor.DEFAULT, so setBackground never receives
            // null.
            shape = DefaultColor.DEFAULT;
        }
        scope.setBackground(shape);
        scope.setAntiAlias(flag);
        return Unit.INSTANCE;
    }
}
