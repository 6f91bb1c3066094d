/*
 * Text view that, outside fallback mode, draws its overlay and then the characters from the offset
 * that previousEnd derives from charIndex, inside a canvas state that restore undoes.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;

public final class EndCharView extends TextViewBase {
    public FontStyle lineStyle;
    public Integer lineMode;
    public int charIndex;

    public EndCharView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    /* Offset just past the last entry of the line before charIndex, or 0 without such a line. */
    public static final int previousEnd(EndCharView view) {
        Url lineAt = getLineAt(getLines(view), view.charIndex - 1);
        if (lineAt != null) {
            // Example: if that line's last entry, at index count - 1, ends at 41, drawing starts
            // at 42.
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
