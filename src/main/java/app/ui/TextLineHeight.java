/*
 * Sets a TextView's line height in the given unit, passing unit first as the platform call
 * expects.
 */
package app.ui;

import android.widget.TextView;

public abstract class TextLineHeight {
    public static void setLineHeightWithUnit(TextView textView, float lineHeight, int unit) {
        textView.setLineHeight(unit, lineHeight);
    }
}
