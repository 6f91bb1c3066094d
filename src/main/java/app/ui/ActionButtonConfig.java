/*
 * Immutable description of an action button: label text, icon resource id and click listener. The
 * constructor takes the listener first.
 */
package app.ui;

import android.view.View;

public final class ActionButtonConfig {
    public final String label;
    public final int iconRes;
    public final View.OnClickListener clickListener;

    public ActionButtonConfig(View.OnClickListener cb, String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
        this.clickListener = cb;
    }
}
