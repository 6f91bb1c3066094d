/*
 * Holds a row view and an IgTextView field that is assigned after construction.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.base.IgTextView;

public final class TextViewHolder6 extends ViewHolderBase {
    public IgTextView textView;

    public TextViewHolder6(View view) {
        super(view);
    }
}
