/*
 * Outside fallback mode, draws the overlay and then the characters from the start offset computed
 * by previousEnd, restoring the canvas afterwards.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;

public final class StartCharView extends TextViewBase {
    public FontStyle lineStyle;
    public Integer lineMode;
    public int charIndex;

    public StartCharView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    /* Offset just past the last entry of the line before charIndex, or 0 without such a line. */
    public static final int previousEnd(StartCharView view) {
        Url lineAt = getLineAt(getLines(view), view.charIndex - 1);
        if (lineAt != null) {
            // The end of entry count - 1 is the line's last position; for an end of 5, the next
            // offset is 6.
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
