/*
 * Declares one boolean user preference stored under clips_sticker_translations_opt_in_tapped,
 * false when unset, together with a one-element property-reference array describing its getter.
 */
package app.ui;

public abstract class ClipsStickerTranslationsPrefs {

    public static final PropertyRef[] $$delegatedProperties;
    public static final PrefDelegate optInTappedPref;

    static {
        PropertyRef[] properties = {LayoutInflaterUtils.createPropertyInfo(ClipsStickerTranslationsPrefs.class, "clipsStickerTranslationsOptInTapped", "getClipsStickerTranslationsOptInTapped(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
        $$delegatedProperties = properties;
        optInTappedPref = PrefsReader.getBoolean("clips_sticker_translations_opt_in_tapped", false);
    }
}
