/*
 * Plain mutable holder for an anchor view and a callback, both initially null.
 */
package app.ui;

import android.view.View;

public final class ViewHolder6 {
    public View anchorView;
    public ViewHolder0 callback;
}
