/*
 * Clears isLoading, sets hasError, then calls notifyChanged. Items, cursor and the load-more flags
 * stay as they are.
 */
package app.ui;

public final class SetErrorStateTask implements Runnable {
    public final SeriesPageStore store;

    public SetErrorStateTask(SeriesPageStore seriesPageStore) {
        this.store = seriesPageStore;
    }

    @Override
    public final void run() {
        SeriesPageStore seriesPageStore = this.store;
        seriesPageStore.isLoading = false;
        seriesPageStore.hasError = true;
        SeriesPageStore.notifyChanged(seriesPageStore);
    }
}
