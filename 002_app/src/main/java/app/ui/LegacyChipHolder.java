/*
 * A deprecated RecyclerDelegateBase subclass whose constructor only passes the RecyclerView to the
 * base. Its three public fields are left for callers to assign.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public final class LegacyChipHolder extends RecyclerDelegateBase {
    public NodeInfoDelegate delegate;
    public NodeInfoDelegate originalDelegate;
    public RecyclerView recyclerView;

    public LegacyChipHolder(RecyclerView recyclerView) {
        super(recyclerView);
    }
}
