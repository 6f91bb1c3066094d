package app.ui;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public final class BoldStyleSpan extends StyleSpan {
    /**
     * Uses Typeface.BOLD; the other constructor accepts any style.
     */
    public BoldStyleSpan() {
        super(Typeface.BOLD);
    }

    public BoldStyleSpan(int style) {
        super(style);
    }
}
