/*
 * A feature gate that always reports disabled and supplies a no-op NoopAdSlotQueue as its handler.
 */
package app.ui;

public final class DefaultFeatureGate implements FeatureGate13 {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final AdSlotQueue createHandler() {
        return new NoopAdSlotQueue();
    }
}
