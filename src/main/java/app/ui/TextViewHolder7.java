/*
 * Mutable holder with one public TextView field, initially null.
 */
package app.ui;

import android.widget.TextView;

public final class TextViewHolder7 {
    public TextView textView;
}
