/*
 * Calls the Paint.getTextBounds overload that takes a CharSequence, which Android offers from API
 * 29, with the output Rect moved to second place.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Rect;

public abstract class TextBoundsCompat {
    public static final void getTextBounds(Paint paint, Rect outRect, CharSequence text, int start, int end) {
        paint.getTextBounds(text, start, end, outRect);
    }
}
