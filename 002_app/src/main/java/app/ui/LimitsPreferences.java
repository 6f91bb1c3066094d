/*
 * Declares a boolean user preference under the key limits_profile_manage_settings_clicked with a
 * default of false, plus the property reference for its getter.
 */
package app.ui;

public abstract class LimitsPreferences {
    public static final PropertyInfo[] delegatedProperties = new PropertyInfo[]{new DelegatedPropertyRef(LimitsPreferences.class, "limitsManageSettingsClicked", "getLimitsManageSettingsClicked(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
    public static final DeeplinkGateway limitsManageSettingsClickedSetting = PrefsReader.readBoolean("limits_profile_manage_settings_clicked", false);
}
