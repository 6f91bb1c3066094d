/*
 * Text view that keeps an end interpolator and a start interpolator as public fields. Unless the
 * base class draws in fallback mode, it draws an overlay and then the characters starting from
 * previousEnd.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.animation.Interpolator;

public final class InterpolatedTextView extends TextViewBase {
    public FontStyle lineOffset;
    public Integer lineMode;
    public int charIndex;
    public Interpolator endInterpolator;
    public Interpolator startInterpolator;

    public InterpolatedTextView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    /* Offset just past the last entry of the line before charIndex, or 0 without such a line. */
    public static final int previousEnd(InterpolatedTextView view) {
        Url lineAt = getLineAt(getLines(view), view.charIndex - 1);
        if (lineAt != null) {
            // Example: if the preceding line's last entry, at index count - 1, ends at offset 9,
            // drawing starts at 9 + 1 = 10.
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
        ViewHelpers.saveAndTranslateCanvas(canvas, this);
        drawOverlay(canvas);
        drawCharacters(canvas, previousEnd(this));
        canvas.restore();
    }
}
