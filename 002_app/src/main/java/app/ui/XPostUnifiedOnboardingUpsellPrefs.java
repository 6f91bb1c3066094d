/*
 * Declares two onboarding upsell preference keys, a long last-seen time and an int display count
 * defaulting to 0, with matching accessors built with flag 1.
 */
package app.ui;

public abstract class XPostUnifiedOnboardingUpsellPrefs {

    public static final PropertyInfo[] accessors = {LayoutInflaterUtils.createPropertyInfoWithFlag(XPostUnifiedOnboardingUpsellPrefs.class, "xPostUnifiedOnboardingUpsellLastSeenSec", "getXPostUnifiedOnboardingUpsellLastSeenSec(Lcom/dalnera/preferences/user/UserPreferences;)J", 1), LayoutInflaterUtils.createPropertyInfoWithFlag(XPostUnifiedOnboardingUpsellPrefs.class, "xPostUnifiedOnboardingUpsellDisplayCount", "getXPostUnifiedOnboardingUpsellDisplayCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    public static final DeeplinkGateway lastSeenSecKey = PrefsReader.newLongKey("xpost_unified_onboarding_upsell_last_seen_sec");
    public static final DeeplinkGateway displayCountKey = PrefsReader.newIntKey("xpost_unified_onboarding_upsell_display_count", 0);

    public static final int getXPostUnifiedOnboardingUpsellDisplayCount(AiConsentPrefsFactory aiConsentPrefsFactory) {
        ArgChecks.requireNonNull(aiConsentPrefsFactory);
        // Passes index 1, the position of the display-count accessor, alongside its key, so
        // accessor order must stay aligned with the keys for this lookup.
        return ViewHelpers2.getIntField(aiConsentPrefsFactory, displayCountKey, accessors, 1);
    }
}
