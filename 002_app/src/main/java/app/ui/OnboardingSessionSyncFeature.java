/*
 * Defines a singleton DeepLinkConfig scoped to the same app, with fixed path and name strings and
 * two empty lists.
 */
package app.ui;

public final class OnboardingSessionSyncFeature extends DeepLinkConfig {
    public static final OnboardingSessionSyncFeature INSTANCE = new OnboardingSessionSyncFeature();

    public OnboardingSessionSyncFeature() {
        super(AppScope.SAME_APP, "onboarding/sessionsync", "onboarding_sessionsync", EmptyList2.INSTANCE, EmptyList2.INSTANCE);
    }
}
