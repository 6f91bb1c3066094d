/*
 * Exposes the controller's RecyclerView adapter through the AdapterWrapper interface. It reads the
 * adapter from the view on every call, so it follows adapter swaps. With no adapter set, the count
 * is 0 and items are null.
 */
package app.ui;

public final class AdapterProxy implements AdapterWrapper {
    public final RecyclerViewController controller;

    public AdapterProxy(RecyclerViewController controller) {
        this.controller = controller;
    }

    @Override
    public final Object getAdapter() {
        return this.controller.recyclerView.mAdapter;
    }

    @Override
    public final int getCount() {
        ItemAdapterBase recyclerAdapter = this.controller.recyclerView.mAdapter;
        if (recyclerAdapter != null) {
            return recyclerAdapter.getItemCount();
        }
        return 0;
    }

    @Override
    public final Object getItem(int i) {
        ItemAdapterBase recyclerAdapter = this.controller.recyclerView.mAdapter;
        if (recyclerAdapter != null) {
            // The cast to SectionedAdapter is unchecked; RecyclerViewController creates this proxy
            // only when the adapter is one. The index is not range-checked here.
            return ((SectionedAdapter) recyclerAdapter).itemsSource.getItems().get(i);
        }
        return null;
    }
}
