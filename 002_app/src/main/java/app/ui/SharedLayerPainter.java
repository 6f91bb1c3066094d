/*
 * Draws a snapshot's GraphicsLayer at the snapshot's stored bounds while the snapshot is active,
 * and reports the snapshot's duration scale as its duration.
 */
package app.ui;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class SharedLayerPainter implements SharedDrawable {

    public final LayerSnapshot state;

    public final GraphicsLayer layer;

    public SharedLayerPainter(LayerSnapshot layerSnapshot, GraphicsLayer graphicsLayer) {
        this.state = layerSnapshot;
        this.layer = graphicsLayer;
    }

    @Override
    public final void draw(CompositionContext2 scope, LayerDrawScope drawScope) {
        // An inactive snapshot draws nothing. saveCanvas translates the canvas to the bounds' left
        // and top, and the finally block translates it back, so a failing draw still restores the
        // offset.
        if (this.state.active) {
            long packed = this.state.bounds;
            float left = HashUtils3.unpackLeft(packed);
            float top = HashUtils3.unpackTop(packed);
            PaintHandle paintHandleSaveCanvas = ColorToken2.saveCanvas(drawScope, left, top);
            try {
                CanvasHelper.drawLayer(drawScope, this.layer);
            } finally {
                ViewMathUtils.translateNegative(paintHandleSaveCanvas, left, top);
            }
        }
    }

    @Override
    public final float getDuration() {
        return this.state.scale.getDurationScale();
    }
}
