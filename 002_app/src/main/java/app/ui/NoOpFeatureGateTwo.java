/*
 * Feature gate that never provides a feature: resolveFeature always returns null and ignores the
 * context.
 */
package app.ui;

public final class NoOpFeatureGateTwo implements FeatureGate {
    public NoOpFeatureGateTwo() {}

    @Override
    public final Feature resolveFeature(BrowserContext context) {
        return null;
    }

    @Override
    public final java.util.Set getDependencies() {
        return ObjectHelpers.singletonDefault();
    }

    public NoOpFeatureGateTwo(int i) {}
}
