/*
 * Describes a two-point linear gradient and turns it into an Android Shader. createShader converts
 * the color stops to arrays and applies the optional transform to a fresh matrix. It builds a real
 * LinearGradient only when the stops convert, the matrix is absent or identity, and isDegenerate
 * finds the line usable; otherwise it makes a one-color shader.
 */
package app.ui;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;

public final class LinearGradientBrush implements ShaderBrush {
    /**
     * Both points are packed longs, and x and y are read out of them through the unpackX and
     * unpackY helpers.
     */
    public long endPoint;
    public long startPoint;
    public CanvasGradientModel colorStops;
    public Shader.TileMode tileMode;
    public Transform transform;

    // True when the two points cannot form a usable gradient line
    private final boolean isDegenerate() {
        // The line counts as degenerate when either point fails isFiniteOffset, when the length is
        // infinite or NaN (NaN fails the abs test), when the length is at most 3.0517578E-5, or
        // when isValidLine rejects it.
        long start = this.startPoint;
        if (ShaderUtils.isFiniteOffset(start)) {
            long end = this.endPoint;
            if (ShaderUtils.isFiniteOffset(end)) {
                float endX = SharedUtils.unpackX(end);
                float startX = SharedUtils.unpackX(start);
                float endY = SupportUtils.unpackY(end);
                float startY = SupportUtils.unpackY(start);
                // For start (0,0) and end (3,4) the length is 5, which is above the threshold, so
                // the answer rests on isValidLine.
                float length = (float) Math.hypot(endX - startX, endY - startY);
                if (Math.abs(length) <= Float.MAX_VALUE && !(length <= 3.0517578E-5f)) {
                    return !ShaderUtils.isValidLine(new float[]{startX, startY, endX, endY}, length);
                }
            }
        }
        return true;
    }

    @Override
    public final boolean hasVisibleContent() {
        // Returns false in exactly the case where createShader builds a real gradient: the stops
        // convert, the transform is absent or identity, and the line is usable. Every other case
        // returns true.
        if (ShaderUtils.toArrays(this.colorStops) != null) {
            Transform transform2 = this.transform;
            if (transform2 != null) {
                Matrix matrix = Matrices.create();
                transform2.applyTo(matrix);
                if (!ShaderUtils.isIdentity(matrix)) {
                    return true;
                }
            }
            if (!isDegenerate()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LinearGradientBrush) && EqualityUtils.areEqual(this.colorStops, ((LinearGradientBrush) obj).colorStops) && this.startPoint == ((LinearGradientBrush) obj).startPoint && this.endPoint == ((LinearGradientBrush) obj).endPoint && this.tileMode == ((LinearGradientBrush) obj).tileMode && EqualityUtils.areEqual(this.transform, ((LinearGradientBrush) obj).transform);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = SharedUtils.hashOf(this.colorStops);
        int i1 = HashHelpers.combineLong(this.startPoint, i);
        int i2 = HashHelpers.combineLong(this.endPoint, i1);
        return SharedUtils.combineHash(this.tileMode, i2) + SupportUtils.hashOrZero(this.transform);
    }

    @Override
    public final Shader createShader() {
        CanvasGradientModel canvasGradientModel = this.colorStops;
        GradientArrays arrays = ShaderUtils.toArrays(canvasGradientModel);
        Transform transform2 = this.transform;
        Matrix matrix;
        if (transform2 != null) {
            matrix = Matrices.create();
            transform2.applyTo(matrix);
        } else {
            matrix = null;
        }
        Shader shader;
        if (arrays != null && (matrix == null || ShaderUtils.isIdentity(matrix)) && !isDegenerate()) {
            long start = this.startPoint;
            float x0 = SharedUtils.unpackX(start);
            float y0 = SupportUtils.unpackY(start);
            long end = this.endPoint;
            float x1 = SharedUtils.unpackX(end);
            float y1 = SupportUtils.unpackY(end);
            shader = new LinearGradient(x0, y0, x1, y1, arrays.colors, arrays.positions, this.tileMode);
            // In this branch the matrix can only be identity, so setting it leaves the gradient's
            // mapping unchanged.
            if (matrix != null) {
                shader.setLocalMatrix(matrix);
                return shader;
            }
        } else {
            // Falls back to a single solid color
            int color = ShaderUtils.firstColor(canvasGradientModel);
            // Both ends get the same color over a unit line with CLAMP, so every pixel has that
            // color. This runs when the stops don't convert, the transform is not identity, or the
            // line is degenerate.
            shader = new LinearGradient(0.0f, 0.0f, 1.0f, 0.0f, color, color, Shader.TileMode.CLAMP);
        }
        return shader;
    }
}
