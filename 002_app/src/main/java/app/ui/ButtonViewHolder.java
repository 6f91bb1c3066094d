/*
 * View holder exposing one IgdsButton field, left null until assigned after construction.
 */
package app.ui;

import android.view.View;

import com.dalnera.igds.components.button.IgdsButton;

public final class ButtonViewHolder extends ViewHolderBase {
    public IgdsButton button;
    public ButtonViewHolder(View view) {
        super(view);
    }
}
