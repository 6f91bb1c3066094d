/*
 * View holder for a row that exposes a TextView, assigned after construction.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder8 extends ViewHolderBase {
    public TextView textView;

    public TextViewHolder8(View view) {
        super(view);
    }
}
