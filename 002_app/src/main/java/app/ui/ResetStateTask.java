/*
 * Returns a SeriesPageStore to an unloaded state: it clears the items, nulls nextCursor, resets
 * the load, end and error flags, then calls notifyChanged once.
 */
package app.ui;

public final class ResetStateTask implements Runnable {
    public final SeriesPageStore store;

    public ResetStateTask(SeriesPageStore seriesPageStore) {
        this.store = seriesPageStore;
    }

    @Override
    public final void run() {
        SeriesPageStore seriesPageStore = this.store;
        seriesPageStore.items.clear();
        seriesPageStore.nextCursor = null;
        // isLoadingMore and hasLoadMoreError are not touched by this reset.
        seriesPageStore.hasLoaded = false;
        seriesPageStore.isLoading = false;
        seriesPageStore.isEndReached = false;
        seriesPageStore.hasError = false;
        SeriesPageStore.notifyChanged(seriesPageStore);
    }
}
