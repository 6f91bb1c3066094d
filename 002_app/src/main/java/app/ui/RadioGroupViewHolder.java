/*
 * Holds a view plus a public IgRadioGroup field that the constructor leaves unset.
 */
package app.ui;

import android.view.View;

import com.dalnera.ui.widget.radiogroup.IgRadioGroup;

public final class RadioGroupViewHolder extends ViewHolderBase {
    public IgRadioGroup radioGroup;

    public RadioGroupViewHolder(View view) {
        super(view);
    }
}
