/*
 * Custom-drawn text view. In fallback mode the base class draws; otherwise, when lineCount is
 * positive, it draws an overlay and then the current progress at an offset computed from
 * lineCount, between ViewHelpers.saveAndTranslateCanvas and the canvas.restore that undoes it.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

public final class AcceleratedTextView extends TextViewBase {
    public final FontStyle lineOffset = FontStyle.DEFAULT;
    public final Interpolator interpolator = new AccelerateInterpolator();
    public final Integer endMode = Constants2.MODE_END;
    public final Integer startMode = Constants2.MODE_START;
    public int lineCount;
    public float progress;

    public AcceleratedTextView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (isFallbackMode()) {
            super.onDraw(canvas);
        } else if (this.lineCount > 0) {
            ViewHelpers.saveAndTranslateCanvas(canvas, this);
            drawOverlay(canvas);
            drawProgress(canvas, this.progress, computeOffset(this.lineCount));
            canvas.restore();
        }
    }
}
