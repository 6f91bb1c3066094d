/*
 * Ends a load-more by clearing isLoadingMore and setting hasLoadMoreError, then calls
 * notifyChanged. The main isLoading and hasError flags are untouched.
 */
package app.ui;

public final class SetEmptyStateTask implements Runnable {
    public final SeriesPageStore store;

    public SetEmptyStateTask(SeriesPageStore seriesPageStore) {
        this.store = seriesPageStore;
    }

    @Override
    public final void run() {
        SeriesPageStore seriesPageStore = this.store;
        seriesPageStore.isLoadingMore = false;
        seriesPageStore.hasLoadMoreError = true;
        SeriesPageStore.notifyChanged(seriesPageStore);
    }
}
