/*
 * Holder with a composeView slot, null until assigned; the row view goes to ViewHolderBase.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewHolder extends ViewHolderBase {
    public ComposeView composeView;

    public ComposeViewHolder(View view) {
        super(view);
    }
}
