/*
 * Reads a main-looper handle and an optional analytics logger from the provider, and binds a click
 * handler to itself. It keeps a cached value that can be cleared under a private lock.
 */
package app.ui;

public final class LazyConfigHolder extends BaseHandler implements DescriptorProvider {
    public final AnalyticsLogger5 settings;
    public volatile TimedValue3 cachedValue;
    public volatile boolean enabled = true;
    public final MainLooperHandle config;
    public final Object lock = ObjectHelpers.newObject();
    public final RectChangeCallback handler;
    public LoadTaskManager onErrorListener;
    public LoadTaskCallback onResultListener;
    public AgingClockMaybeHolder listener;

    public LazyConfigHolder(ConfigProvider configProvider) {
        super(configProvider);
        // this.provider is the one stored by the superclass constructor.
        ConfigProvider provider = this.provider;
        this.config = (MainLooperHandle) provider.getConfigValue(MainLooperHandle.KEY);
        // settings is null when the provider has no entry for its key.
        this.settings = provider.containsKey(AnalyticsLogger5.KEY) ? (AnalyticsLogger5) ConfigProvider.readValue(provider, AnalyticsLogger5.KEY) : null;
        this.handler = new ClickHandler3(this, 0);
    }

    /**
     * Clearing takes the lock so it cannot interleave with other code holding it; the field is
     * also volatile, so readers without the lock see the null.
     */
    public static final void clearCachedValue(LazyConfigHolder holder) {
        synchronized (holder.lock) {
            holder.cachedValue = null;
        }
    }

    @Override
    public final DescriptorHolder getDescriptor() {
        return DescriptorProvider.DEFAULT;
    }
}
