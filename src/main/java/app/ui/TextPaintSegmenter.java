package app.ui;

import android.text.TextPaint;

public final class TextPaintSegmenter extends AbstractSearchNavigator {
    public final TextPaint paint;
    public final CharSequence sequence;

    public TextPaintSegmenter(CharSequence txt, TextPaint tp) {
        sequence = txt;
        paint = tp;
    }

    @Override
    public final int findNext(int a) {
        // Cursor option 0 is Paint.CURSOR_AFTER, over the whole sequence, left to right.
        return this.paint.getTextRunCursor(this.sequence, 0, this.sequence.length(), false, a, 0);
    }

    @Override
    public final int findPrevious(int a) {
        // Option 2 is Paint.CURSOR_BEFORE.
        return this.paint.getTextRunCursor(this.sequence, 0, this.sequence.length(), false, a, 2);
    }
}
