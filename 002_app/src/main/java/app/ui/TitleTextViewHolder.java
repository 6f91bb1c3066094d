/*
 * Holds a row view and an IgTextView title field that is assigned after construction.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.base.IgTextView;

public final class TitleTextViewHolder extends ViewHolderBase {
    public IgTextView titleTextView;

    public TitleTextViewHolder(View view) {
        super(view);
    }
}
