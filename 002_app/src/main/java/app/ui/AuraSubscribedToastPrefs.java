/*
 * Declares a boolean user preference keyed has_seen_aura_subscribed_toast, which defaults to
 * false, plus a property reference describing its getter.
 */
package app.ui;

public abstract class AuraSubscribedToastPrefs {
    public static final PropertyInfo[] preferenceProperties = {new UserPrefPropertyReference(AuraSubscribedToastPrefs.class, "hasSeenAuraSubscribedToast", "getHasSeenAuraSubscribedToast(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
    public static final DeeplinkGateway hasSeenAuraSubscribedToastKey = PrefsReader.booleanPref("has_seen_aura_subscribed_toast", false);
}
