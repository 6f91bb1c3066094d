/*
 * Text view that, outside fallback mode, draws an overlay and then the characters from the offset
 * after the line before charIndex, restoring the canvas once done.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;

public final class MidCharView extends TextViewBase {
    public FontStyle lineStyle;
    public Integer lineMode;
    public int charIndex;

    public MidCharView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    /* Offset just past the last entry of the line before charIndex, or 0 without such a line. */
    public static final int previousEnd(MidCharView view) {
        Url lineAt = getLineAt(getLines(view), view.charIndex - 1);
        if (lineAt != null) {
            // Adding 1 moves past the final entry: an end of 17 gives a start offset of 18.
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
