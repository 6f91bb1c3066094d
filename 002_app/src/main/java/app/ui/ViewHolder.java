/*
 * Holder whose view field is separate from the constructor argument; it stays null until set.
 */
package app.ui;

import android.view.View;

public final class ViewHolder extends ViewHolderBase {
    public View view;

    public ViewHolder(View view) {
        super(view);
    }
}
