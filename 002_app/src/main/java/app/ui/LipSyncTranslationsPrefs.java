/*
 * Declares one boolean user preference stored under has_turned_on_lip_sync_translations_creation,
 * false when unset, together with a one-element property-reference array describing its getter.
 */
package app.ui;

public abstract class LipSyncTranslationsPrefs {

    public static final PropertyRef[] $$delegatedProperties;
    public static final PrefDelegate turnedOnPref;

    static {
        PropertyRef[] properties = {LayoutInflaterUtils.createPropertyInfo(LipSyncTranslationsPrefs.class, "hasTurnedOnLipSyncTranslationsCreation", "getHasTurnedOnLipSyncTranslationsCreation(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
        $$delegatedProperties = properties;
        turnedOnPref = PrefsReader.getBoolean("has_turned_on_lip_sync_translations_creation", false);
    }
}
