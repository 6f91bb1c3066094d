/*
 * Offers a ConfigFeature for a browser context whose service is present and whose config has one
 * flag enabled, and null otherwise. The service is cast to ComponentWrapperB, so any other service
 * type throws.
 */
package app.ui;

public final class MetaConfigFeatureGate implements FeatureGate {
    public MetaConfigFeatureGate() {}

    @Override
    public final Feature resolveFeature(BrowserContext context) {
        Checks.requireNonNull(context);
        ServiceHost service = context.service;
        // Enabled only when the service's config has this flag on.
        return (service != null && CollectionUtils4.isEnabled(CollectionUtils4.configOf(((ComponentWrapperB) service).config), 36319364445647012L)) ? new ConfigFeature(0) : null;
    }

    @Override
    public final java.util.Set getDependencies() {
        return ObjectHelpers.singletonDefault();
    }

    public MetaConfigFeatureGate(int i) {}
}
