/*
 * Returns the shared MetricsHolder, creating and storing it on the first call. The method is
 * synchronized on this provider, so callers through one provider get a single instance.
 */
package app.ui;

public final class MetricsHolderProvider {
    public MetricsHolderProvider() {
    }

    public final synchronized MetricsHolder getInstance() {
        MetricsHolder metrics = MetricsHolder.instance;
        if (metrics == null) {
            metrics = new MetricsHolder();
            MetricsHolder.instance = metrics;
        }
        Preconditions.requireInstance(metrics);
        return metrics;
    }

    public MetricsHolderProvider(int i) {
    }
}
