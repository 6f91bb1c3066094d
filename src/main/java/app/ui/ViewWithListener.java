/*
 * Mutable pair of a View and the ViewStateListener tied to it.
 */
package app.ui;

import android.view.View;

public final class ViewWithListener {
    public View view;
    public ViewStateListener listener;
}
