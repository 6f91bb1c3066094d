/*
 * Forwards to ViewGroup.suppressLayout to pause or resume layout passes for the group.
 */
package app.ui;

import android.view.ViewGroup;

public abstract class LayoutSuppressor {
    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
