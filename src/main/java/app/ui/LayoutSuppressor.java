package app.ui;

import android.view.ViewGroup;

public abstract class LayoutSuppressor {
    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean z) {
        // While true, layout passes on the group are deferred until it is set false.
        viewGroup.suppressLayout(z);
    }
}
