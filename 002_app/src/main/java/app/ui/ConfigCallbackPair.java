/*
 * Pairs a config with a collector as one item, and the constructor checks both before storing
 * them.
 */
package app.ui;

public final class ConfigCallbackPair extends BaseItem {
    public final BubbleStack callback;
    public final AnalyticsLogger10 config;

    /**
     * Both checks run before any field is assigned, so a null argument fails construction.
     */
    public ConfigCallbackPair(AnalyticsLogger10 config, BubbleStack insightsCollector) {
        super(0);
        Preconditions.requireNonNull(config);
        Preconditions.requireNonNullValue(insightsCollector);
        this.config = config;
        this.callback = insightsCollector;
    }
}
