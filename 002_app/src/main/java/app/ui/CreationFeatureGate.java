/*
 * Decides whether a creation feature is offered for a browser context. resolveFeature returns a
 * new CreationFeature only when the context has a service whose thread config is present and has
 * one flag enabled, and returns null otherwise.
 */
package app.ui;

public final class CreationFeatureGate implements FeatureGate {
    public CreationFeatureGate() {}

    @Override
    public final Feature resolveFeature(BrowserContext context) {
        Checks.requireNonNull(context);
        ServiceHost service = context.service;
        if (service != null) {
            ThreadConfig2 threadConfig = service.getThreadConfig();
            // Enabled only when the thread config has this flag on.
            if (threadConfig != null && CollectionUtils4.isEnabled(CollectionUtils4.configOf(threadConfig.config), 36321859818765587L)) {
                return new CreationFeature(0);
            }
        }
        return null;
    }

    @Override
    public final java.util.Set getDependencies() {
        return ObjectHelpers.singletonDefault();
    }

    public CreationFeatureGate(int i) {}
}
