/*
 * Holds a row's container and text label for later binding.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder2 extends BaseViewHolder {
    public View container;
    public TextView label;

    public TextViewHolder2(View view) {
        super(view);
    }
}
