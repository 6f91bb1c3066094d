/*
 * Defines a singleton deep-link configuration for the onboarding/zarloading route within the same
 * app, with empty route arguments in both positions.
 */
package app.ui;

public final class ZarLoadingOnboardingFeature extends DeepLinkConfig {
    public static final ZarLoadingOnboardingFeature INSTANCE = new ZarLoadingOnboardingFeature();

    public ZarLoadingOnboardingFeature() {
        super(AppScope.SAME_APP, "onboarding/zarloading", "onboarding_zarloading", EmptyRouteArgs.INSTANCE, EmptyRouteArgs.INSTANCE);
    }
}
