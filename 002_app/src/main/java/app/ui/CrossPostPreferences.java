/*
 * Holds a boolean user preference for automatic cross-posting to a story, backed by a named flag
 * that defaults to false and a one-entry property table. The setter checks its target and then
 * writes the value through both.
 */
package app.ui;

public abstract class CrossPostPreferences {
    public static final PropertyInfo[] facebookStorySharingProperties = {LayoutInflaterUtils.createPropertyInfo(CrossPostPreferences.class, "facebookStorySharingPreferenceEnabled", "getFacebookStorySharingPreferenceEnabled(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
    public static final DeeplinkGateway autoCrossPostFlag = PrefsReader.createFlag("auto_cross_post_to_facebook_story", false);

    /**
     * The factory is checked before the write. The write targets entry 0, which is the only entry
     * in facebookStorySharingProperties.
     */
    public static final void setFacebookStorySharingEnabled(AiConsentPrefsFactory aiConsentPrefsFactory, boolean z) {
        Preconditions.checkIndex(aiConsentPrefsFactory, 0);
        StringResolver2.setPreferenceValue(aiConsentPrefsFactory, autoCrossPostFlag, facebookStorySharingProperties, 0, z);
    }
}
