/*
 * Pairs a TextView with a float scale value as plain fields.
 */
package app.ui;

import android.widget.TextView;

public final class TextScale {
    public float scale;
    public TextView textView;
}
