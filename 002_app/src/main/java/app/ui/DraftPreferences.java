/*
 * Stores a last-saved-draft string in user preferences through one preference gateway, with
 * keys[0] as the property descriptor that each write is tied to.
 */
package app.ui;

public abstract class DraftPreferences {
    public static final PropertyInfo[] keys = {new PropertyReference(DraftPreferences.class, "lastSavedDraftDateAndCount", "getLastSavedDraftDateAndCount(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;", 1)};
    public static final DeeplinkGateway lastSavedDraft = PrefsReader.createKey("last_saved_draft_date_and_count", null);

    /**
     * Checks the preferences argument, then writes str under the last_saved_draft_date_and_count
     * key.
     */
    public static final void saveLastDraft(AiConsentPrefsFactory userPreferences, String str) {
        Preconditions.checkIndex(userPreferences, 0);
        lastSavedDraft.write(userPreferences, str, keys[0]);
    }
}
