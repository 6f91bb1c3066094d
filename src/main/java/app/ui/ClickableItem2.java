/*
 * Mutable holder of a click listener, its text and an enabled flag.
 */
package app.ui;

import android.view.View;

public final class ClickableItem2 {
    public View.OnClickListener onClickListener;
    public String text;
    public boolean enabled;
}
