/*
 * Text view that defers to the base class in fallback mode. Otherwise it draws an overlay, then
 * the characters beginning just past the line before charIndex, and restores the canvas
 * afterwards.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.animation.AccelerateInterpolator;

public final class FadeTextView extends TextViewBase {
    public FontStyle lineOffset;
    public Integer lineMode;
    public int charIndex;
    public AccelerateInterpolator accelerator;

    public FadeTextView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    /* Offset just past the last entry of the line before charIndex, or 0 without such a line. */
    public static final int previousEnd(FadeTextView view) {
        Url lineAt = getLineAt(getLines(view), view.charIndex - 1);
        if (lineAt != null) {
            // The + 1 turns the last entry's end into the next start: an end of 41 yields 42.
            return lineAt.getEnd(lineAt.count - 1) + 1;
        }
        return 0;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (isFallbackMode()) {
            super.onDraw(canvas);
            return;
        }
        // The canvas change made here is undone by canvas.restore below, so it does not carry over
        // into later drawing.
        ViewHelpers.saveAndTranslateCanvas(canvas, this);
        drawOverlay(canvas);
        drawCharacters(canvas, previousEnd(this));
        canvas.restore();
    }
}
