/*
 * Declares a nullable string user preference under the key aura_last_published_audience_list_id
 * with a null default, plus the property reference describing its getter on UserPreferences.
 */
package app.ui;

public abstract class AuraPreferences {
    public static final PropertyInfo[] delegatedProperties = new PropertyInfo[]{new DelegatedPropertyRef(AuraPreferences.class, "auraLastPublishedAudienceListId", "getAuraLastPublishedAudienceListId(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;", 1)};
    public static final DeeplinkGateway auraLastPublishedAudienceListIdSetting = PrefsReader.readString("aura_last_published_audience_list_id", null);
}
