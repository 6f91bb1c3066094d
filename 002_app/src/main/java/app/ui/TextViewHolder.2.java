/*
 * Holder with a textView slot, null until assigned; the row view goes to ViewHolderBase.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends ViewHolderBase {
    public TextView textView;

    public TextViewHolder(View view) {
        super(view);
    }
}
