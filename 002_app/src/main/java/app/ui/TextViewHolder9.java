/*
 * View holder exposing one TextView label, null until assigned after construction.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder9 extends ViewHolderBase {
    public TextView label;
    public TextViewHolder9(View view) {
        super(view);
    }
}
