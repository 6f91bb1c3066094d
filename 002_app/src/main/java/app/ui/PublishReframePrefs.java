/*
 * Declares one boolean user preference stored under publish_screen_reframe_toggle_enabled, false
 * when unset, together with a one-element property-reference array describing its getter.
 */
package app.ui;

public abstract class PublishReframePrefs {

    public static final PropertyRef[] $$delegatedProperties;
    public static final PrefDelegate reframeTogglePref;

    static {
        PropertyRef[] properties = {LayoutInflaterUtils.createPropertyInfo(PublishReframePrefs.class, "publishScreenReframeToggleEnabled", "getPublishScreenReframeToggleEnabled(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
        $$delegatedProperties = properties;
        reframeTogglePref = PrefsReader.getBoolean("publish_screen_reframe_toggle_enabled", false);
    }
}
