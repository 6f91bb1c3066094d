/*
 * View holder with IgTextView and TextModel slots, unset by the constructor.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.base.IgTextView;

public final class TextCellViewHolder extends ViewHolderBase {

    public IgTextView textView;
    public TextModel model;

    public TextCellViewHolder(View itemView) {
        super(itemView);
    }
}
