/*
 * Declares one boolean user preference stored under is_content_scheduling_in_share_sheet_enabled,
 * false when unset, together with a one-element property-reference array describing its getter.
 */
package app.ui;

public abstract class ContentSchedulingPrefs {

    public static final PropertyRef[] $$delegatedProperties;
    public static final PrefDelegate shareSheetPref;

    static {
        PropertyRef[] properties = {LayoutInflaterUtils.createPropertyInfo(ContentSchedulingPrefs.class, "isContentSchedulingInShareSheetEnabled", "isContentSchedulingInShareSheetEnabled(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
        $$delegatedProperties = properties;
        shareSheetPref = PrefsReader.getBoolean("is_content_scheduling_in_share_sheet_enabled", false);
    }
}
