package app.ui;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Groups a text string with an Android Paint and a Rect.
 */
public final class PaintedLabel {
    public Rect bounds;
    public Paint paint;
    public String text;
}
