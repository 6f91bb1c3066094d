/*
 * View holder with ViewStub and IgTextView slots, both left unset by its constructor.
 */
package app.ui;

import android.view.View;
import android.view.ViewStub;

import com.dalnera.common.ui.base.IgTextView;

public final class StubTextCellViewHolder extends ViewHolderBase {

    public ViewStub viewStub;
    public IgTextView textView;

    public StubTextCellViewHolder(View itemView) {
        super(itemView);
    }
}
