/*
 * Mutable holder pairing a RecyclerView with its adapter binder and scroll listener holder.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindings {
    public RecyclerView recyclerView;
    public AdapterBinder adapterBinder;
    public ScrollListenerHolder scrollListener;
}
