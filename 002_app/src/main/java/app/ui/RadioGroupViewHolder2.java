/*
 * View holder exposing a RadioGroup field that its constructor does not set.
 */
package app.ui;

import android.view.View;
import android.widget.RadioGroup;

public final class RadioGroupViewHolder2 extends ViewHolderBase {
    public RadioGroup radioGroup;

    public RadioGroupViewHolder2(View itemView) {
        super(itemView);
    }
}
