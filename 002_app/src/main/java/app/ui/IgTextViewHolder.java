/*
 * View holder exposing one IgTextView field, null until assigned after construction.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.base.IgTextView;

public final class IgTextViewHolder extends ViewHolderBase {
    public IgTextView textView;
    public IgTextViewHolder(View view) {
        super(view);
    }
}
