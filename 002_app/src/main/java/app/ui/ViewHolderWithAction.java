/*
 * ViewHolderBase subclass that only adds a public, mutable ItemAction field for callers to set.
 */
package app.ui;

import android.view.View;

public final class ViewHolderWithAction extends ViewHolderBase {
    public ItemAction action;

    public ViewHolderWithAction(View view) {
        super(view);
    }
}
