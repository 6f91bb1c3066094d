/*
 * Shows or hides the subtitle stub's view: showing only makes an already inflated view visible,
 * while hiding is handed to ViewHider.
 */
package app.ui;

import android.view.View;

public final class ViewVisibility {
    public SubtitleStubHolder target;

    public final void setVisible(final boolean visible) {
        SubtitleStubHolder t = this.target;
        if (visible) {
            Preconditions.checkIndex(t, 0);
            final LazyViewHolder h = t.lazyHolder;
            // If the lazy holder has not inflated yet, showing does nothing, so no view is created
            // here; 0 is View.VISIBLE.
            if (h.isInflated()) {
                View view = h.getView();
                if (view != null) {
                    VisibilityHelper.setVisibility(view, 0, 1142155954);
                }
            }
            return;
        }
        ViewHider.hide(t);
    }
}
