/*
 * Shared singleton route to the onboarding terms screen, limited to the same app and taking no
 * parameters.
 */
package app.ui;

public final class OnboardingTermsRoute extends BaseRoute {
    public static final OnboardingTermsRoute INSTANCE = new OnboardingTermsRoute();

    public OnboardingTermsRoute() {
        super(RouteScope.SAME_APP, "onboarding/terms", "ig_text_feed_onboarding_terms", RouteParams.NONE,
                RouteParams.NONE);
    }
}
