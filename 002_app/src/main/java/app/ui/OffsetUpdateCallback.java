/*
 * Relays change events from one source adapter to a combined RangeNotifier, shifting each start
 * position by the source's offset within the combined list.
 */
package app.ui;

public final class OffsetUpdateCallback extends UpdateCallbackBase {
    public final RangeNotifier adapter;
    public final ItemAdapterBase source;

    public OffsetUpdateCallback(ItemAdapterBase itemAdapterBase, RangeNotifier rangeNotifier) {
        this.adapter = rangeNotifier;
        this.source = itemAdapterBase;
    }

    @Override
    public final void onChanged(int start, int count) {
        // Example: if the source begins at combined position 10, a change at local start 3 for 2
        // items becomes a change at 13 for 2; the insert and remove handlers shift the same way.
        adapter.changeRange(adapter.getOffset(source) + start, count);
    }

    @Override
    public final void onCleared() {
        RangeNotifier.reset(adapter);
        adapter.dispatchCleared();
    }

    @Override
    public final void onInserted(int start, int count) {
        adapter.insertRange(adapter.getOffset(source) + start, count);
    }

    @Override
    public final void onRemoved(int start, int count) {
        adapter.removeRange(adapter.getOffset(source) + start, count);
    }
}
