/*
 * Plain holder pairing a bounds Rect with the TextPaint used to measure text.
 */
package app.ui;

import android.graphics.Rect;
import android.text.TextPaint;

public final class TextMeasureState {
    public Rect bounds;
    public TextPaint paint;
}
