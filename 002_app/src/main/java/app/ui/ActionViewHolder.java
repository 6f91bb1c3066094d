/*
 * Holds a list row's header and footer views for later binding.
 */
package app.ui;

import android.view.View;

public final class ActionViewHolder extends BaseViewHolder {
    public ActionHeader headerView;
    public ActionFooter footerView;

    public ActionViewHolder(View view) {
        super(view);
    }
}
