/*
 * Click listener whose kind selects behavior: only kind 1 acts, passing the view's context to
 * SafeClickHandler, and every other kind ignores the click.
 */
package app.ui;

import android.view.View;

public final class SafeClickListener extends ClickDispatchBase {
    public final int kind;

    public SafeClickListener(int i, int kind) {
        super(Integer.valueOf(i));
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // A null view fails here before its context is read.
                Preconditions.requireNonNull(view);
                SafeClickHandler.handleClick(ViewUtils.getContext(view));
                return;
            default:
                return;
        }
    }
}
