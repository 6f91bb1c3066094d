/*
 * Mutable holder pairing a view with a pending Runnable; enabled starts true.
 */
package app.ui;

import android.view.View;

public final class DeferredViewHolder {
    public boolean enabled = true;
    public View view;
    public Runnable pendingAction;
    public ViewTreeUtils callbacks;
}
