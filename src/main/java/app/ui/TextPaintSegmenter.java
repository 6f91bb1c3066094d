/*
 * Finds the cursor stop after or before an offset by asking the TextPaint, treating the whole
 * sequence as one left-to-right run.
 */
package app.ui;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextPaintSegmenter extends AbstractSearchNavigator {
    public final TextPaint paint;
    public final CharSequence sequence;

    public TextPaintSegmenter(CharSequence txt, TextPaint tp) {
        sequence = txt;
        paint = tp;
    }

    @Override
    public final int findNext(int offset) {
        // Over the whole sequence, left to right.
        return this.paint.getTextRunCursor(this.sequence, 0, this.sequence.length(), false, offset,
                Paint.CURSOR_AFTER);
    }

    @Override
    public final int findPrevious(int offset) {
        // Same run and direction as findNext, but CURSOR_BEFORE picks the stop before offset
        // instead of after it.
        return this.paint.getTextRunCursor(this.sequence, 0, this.sequence.length(), false, offset,
                Paint.CURSOR_BEFORE);
    }
}
