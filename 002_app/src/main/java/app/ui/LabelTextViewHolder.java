/*
 * Holds a row view and a TextView field that is assigned after construction.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class LabelTextViewHolder extends ViewHolderBase {
    public TextView textView;

    public LabelTextViewHolder(View view) {
        super(view);
    }
}
