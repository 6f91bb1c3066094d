/*
 * Holds a radio button and its text label for a row built on the given view.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

public final class RadioViewHolder extends ViewHolderBase {
    public RadioButton radioButton;
    public TextView label;

    public RadioViewHolder(View view) {
        super(view);
    }
}
