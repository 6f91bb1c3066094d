/*
 * Clears SeriesPageStore.isLoadingMore and then calls notifyChanged on the store. The main
 * isLoading flag and the error flags are left untouched.
 */
package app.ui;

public final class ClearLoadingTask implements Runnable {
    public final SeriesPageStore store;

    public ClearLoadingTask(SeriesPageStore seriesPageStore) {
        this.store = seriesPageStore;
    }

    @Override
    public final void run() {
        SeriesPageStore seriesPageStore = this.store;
        seriesPageStore.isLoadingMore = false;
        SeriesPageStore.notifyChanged(seriesPageStore);
    }
}
