/*
 * Marks the main load as in progress by setting isLoading and clearing hasError, then calls
 * notifyChanged.
 */
package app.ui;

public final class SetReadyStateTask implements Runnable {
    public final SeriesPageStore store;

    public SetReadyStateTask(SeriesPageStore seriesPageStore) {
        this.store = seriesPageStore;
    }

    @Override
    public final void run() {
        SeriesPageStore seriesPageStore = this.store;
        seriesPageStore.isLoading = true;
        seriesPageStore.hasError = false;
        SeriesPageStore.notifyChanged(seriesPageStore);
    }
}
