/*
 * Layer that reports its bounds from its shape size under its own transform, and replaces its
 * alpha or color animation when a keyed property value changes.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class AnimatedPathLayer extends BaseDrawableLayer {
    public LayerAnimation alphaAnimation;
    public LayerAnimation colorAnimation;
    public LayerShapeSize drawableSize;
    public float[] matrixValues;
    public Path path;
    public Paint strokePaint;
    public RectF bounds;

    @Override
    public final void computeBounds(Matrix matrix, RectF outBounds, boolean includeParent) {
        super.computeBounds(matrix, outBounds, includeParent);
        RectF rect = this.bounds;
        LayerShapeSize layerShapeSize = this.drawableSize;
        rect.set(0.0f, 0.0f, layerShapeSize.width, layerShapeSize.height);
        this.transformMatrix.mapRect(rect);
        outBounds.set(rect);
    }

    @Override
    public final void onValueChanged(KeyPath keyPath, Object property) {
        super.onValueChanged(keyPath, property);
        if (property == LayerProperty.PATH) {
            if (keyPath != null) {
                this.alphaAnimation = new ListedTreeWrapper(keyPath, null);
            } else {
                this.alphaAnimation = null;
            }
        } else if (property == LayerProperty.COLOR) {
            if (keyPath != null) {
                this.colorAnimation = ListedTreeWrapper.of(keyPath);
            } else {
                this.colorAnimation = null;
                this.strokePaint.setColor(this.drawableSize.defaultColor);
            }
        }
    }

    public AnimatedPathLayer(LayerContext layerContext, LayerShapeSize layerShapeSize) {
        super(layerContext, layerShapeSize);
    }
}
