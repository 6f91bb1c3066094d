/*
 * Strikethrough span whose int constructor ignores its argument, acting like the no-argument one.
 */
package app.ui;

import android.text.style.StrikethroughSpan;

public final class StrikethroughTextSpan extends StrikethroughSpan {
    public StrikethroughTextSpan() {
    }

    public StrikethroughTextSpan(int i) {
    }
}
