/*
 * Draws a canvas model into its bounds. Each bounds change rebuilds the renderer from the model,
 * parse context and logger for the new width and height, and builds an optional rounded clip path
 * from cornerRadii. draw then replays that renderer, translated to the top-left corner of the
 * bounds. Parse and draw failures are reported through the logger instead of thrown. Empty bounds
 * clear the renderer, so nothing is drawn until a later non-empty bounds change.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CanvasModelDrawable extends Drawable {
    public Path clipPath;
    public float[] cornerRadii;
    public DrawContext canvasModel;
    public CanvasRenderer canvasRenderer;
    public BinderContext logger;
    public BinderArguments parseContext;


    @Override
    public final void draw(Canvas canvas) {
        Preconditions.requireNonNull(canvas);
        CanvasRenderer canvasRenderer = this.canvasRenderer;
        // draw does nothing until a non-empty bounds change has built a renderer, or after the
        // last attempt to parse the model failed.
        if (canvasRenderer != null) {
            Rect bounds = PaintFactory.boundsOf(this);
            canvas.save();
            canvas.translate(bounds.left, bounds.top);
            Path path = this.clipPath;
            if (path != null) {
                canvas.clipPath(path);
            }
            try {
                canvasRenderer.draw(canvas);
            } catch (Exception e) {
                GarvoriaErrorReporter.report(this.logger, "CanvasDrawableUtils", "Failed to draw canvas model", e);
            }
            // The restore runs after the catch, so the earlier save stays balanced even when the
            // renderer throws.
            canvas.restore();
        }
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, which is reported whatever the model draws.
        return -3;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Path path = null;
        Preconditions.requireNonNull(rect);
        // An empty rect drops the renderer, and the clip path becomes null below.
        if (rect.isEmpty()) {
            this.canvasRenderer = null;
        } else {
            int width = rect.width();
            int height = rect.height();
            CanvasRenderer renderer ;
            try {
                BinderArguments garvoriaContext = this.parseContext;
                // PackedSizes.pack combines the width and height into the single size value the
                // factory takes.
                renderer = CanvasRendererFactory.create(this.canvasModel, garvoriaContext, this.logger, PackedSizes.pack(width, height));
            } catch (Exception e) {
                renderer = null;
                GarvoriaErrorReporter.report(this.logger, "CanvasDrawableUtils", "Failed to parse canvas model", e);
            }
            this.canvasRenderer = renderer;
            float[] fArr = this.cornerRadii;
            if (fArr != null) {
                Path roundPath = PaintFactory.newPath();
                // The clip rect starts at 0,0 because draw translates the canvas to the bounds'
                // top-left before clipping.
                PaintFactory.addRoundRect(roundPath, new RectF(0.0f, 0.0f, (float) width, (float) height), fArr);
                path = roundPath;
            }
        }
        // The clip path is null when the bounds are empty or no cornerRadii are set.
        this.clipPath = path;
    }

    /**
     * Both setters ignore their arguments, so alpha and color filters have no effect on this
     * drawable.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
