/*
 * Sets the store's isLoading flag to false and only then calls SeriesPageStore.notifyChanged, so
 * the notification follows the change.
 */
package app.ui;

public final class ClearFlagTask implements Runnable {
    public final SeriesPageStore store;

    public ClearFlagTask(SeriesPageStore seriesPageStore) {
        this.store = seriesPageStore;
    }

    @Override
    public final void run() {
        SeriesPageStore seriesPageStore = this.store;
        seriesPageStore.isLoading = false;
        SeriesPageStore.notifyChanged(seriesPageStore);
    }
}
