/*
 * Declares an integer count of voter registration sticker tooltip displays, default 0. Its bridges
 * entry names a UserPreferences getter whose descriptor ends in I.
 */
package app.ui;

public abstract class VoterRegistrationTooltipPrefs {
    public static final PropertyInfo[] bridges = {(PropertyInfo) (Object) ReflectionHelpers.propertyReference(VoterRegistrationTooltipPrefs.class,
            "voterRegistrationStickerTooltipShownCount",
            "getVoterRegistrationStickerTooltipShownCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
    public static final DeeplinkGateway shownCount = PrefsReader.intPref("voter_registration_tooltip_shown_count", 0);
}
