/*
 * When run, sets the store's config to AdFreeConfig.withFlag applied to the current config and
 * this flag, then publishes the store; a null config stays null, and publish still runs.
 */
package app.ui;

public final class StateFlagRunnable implements Runnable {
    public final SeriesPageStore store;
    public final boolean flag;

    public StateFlagRunnable(SeriesPageStore seriesPageStore, boolean z) {
        this.store = seriesPageStore;
        this.flag = z;
    }

    @Override
    public final void run() {
        SeriesPageStore seriesPageStore = this.store;
        AdFreeConfig adFreeConfig = seriesPageStore.config;
        seriesPageStore.config = adFreeConfig != null ? AdFreeConfig.withFlag(adFreeConfig, this.flag) : null;
        SeriesPageStore.publish(seriesPageStore);
    }
}
