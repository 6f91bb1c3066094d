/*
 * Holds the root view, title text and checkbox of a single list row.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public final class RowViewHolder3 {
    public CheckBox checkBox;
    public View rootView;
    public TextView titleView;
}
