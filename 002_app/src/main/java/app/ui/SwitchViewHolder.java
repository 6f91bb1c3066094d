/*
 * Holds a text label and an IgdsSwitch toggle for a row built on the given view.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dalnera.igds.components.switchbutton.IgdsSwitch;

public final class SwitchViewHolder extends ViewHolderBase {
    public TextView label;
    public IgdsSwitch toggle;

    public SwitchViewHolder(View view) {
        super(view);
    }
}
