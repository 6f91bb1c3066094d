/*
 * Exposes the shared DefaultAnimationConfig instance as a MetricsSource.
 */
package app.ui;

public abstract class ProviderHolder19 {
    public static final MetricsSource provider = DefaultAnimationConfig.INSTANCE;
}
