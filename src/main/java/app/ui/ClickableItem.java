/*
 * Mutable holder tying a list position and a label to a View click listener.
 */
package app.ui;

import android.view.View;

public final class ClickableItem {
    public Integer position;
    public View.OnClickListener listener;
    public String label;
}
