/*
 * When run, sets the store's config to AdFreeConfig.withValue applied to the current config and
 * this Integer, then publishes the store; a null config stays null, and publish still runs.
 */
package app.ui;

public final class StateIntegerRunnable implements Runnable {
    public final SeriesPageStore store;
    public final Integer value;

    public StateIntegerRunnable(SeriesPageStore seriesPageStore, Integer num) {
        this.store = seriesPageStore;
        this.value = num;
    }

    @Override
    public final void run() {
        SeriesPageStore seriesPageStore = this.store;
        AdFreeConfig adFreeConfig = seriesPageStore.config;
        seriesPageStore.config = adFreeConfig != null ? AdFreeConfig.withValue(adFreeConfig, this.value) : null;
        SeriesPageStore.publish(seriesPageStore);
    }
}
