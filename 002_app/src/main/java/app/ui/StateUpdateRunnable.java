/*
 * When run, installs the given config on the store, clears pending and sets loaded, all before
 * publish is called, so publish sees the three fields already updated.
 */
package app.ui;

public final class StateUpdateRunnable implements Runnable {
    public final SeriesPageStore store;
    public final AdFreeConfig config;

    public StateUpdateRunnable(SeriesPageStore seriesPageStore, AdFreeConfig adFreeConfig) {
        this.store = seriesPageStore;
        this.config = adFreeConfig;
    }

    @Override
    public final void run() {
        SeriesPageStore seriesPageStore = this.store;
        seriesPageStore.config = this.config;
        seriesPageStore.pending = false;
        seriesPageStore.loaded = true;
        SeriesPageStore.publish(seriesPageStore);
    }
}
