package app.ui;

import android.text.style.StyleSpan;

public final class BoldStyleSpan extends StyleSpan {
    /**
     * Style 1 is Typeface.BOLD; the other constructor accepts any style.
     */
    public BoldStyleSpan() {
        super(1);
    }

    public BoldStyleSpan(int i) {
        super(i);
    }
}
