/*
 * Marks a load-more as in progress by setting isLoadingMore and clearing hasLoadMoreError, then
 * calls notifyChanged.
 */
package app.ui;

public final class SetLoadedStateTask implements Runnable {
    public final SeriesPageStore store;

    public SetLoadedStateTask(SeriesPageStore seriesPageStore) {
        this.store = seriesPageStore;
    }

    @Override
    public final void run() {
        SeriesPageStore seriesPageStore = this.store;
        seriesPageStore.isLoadingMore = true;
        seriesPageStore.hasLoadMoreError = false;
        SeriesPageStore.notifyChanged(seriesPageStore);
    }
}
