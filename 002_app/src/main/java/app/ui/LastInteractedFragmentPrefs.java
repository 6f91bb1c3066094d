/*
 * Declares a string user preference for the last interacted fragment module, stored under
 * app_entry_last_interacted_fragment with an empty default, plus its getter metadata.
 */
package app.ui;

public abstract class LastInteractedFragmentPrefs {
   public static final PropertyInfo[] lastInteractedFragmentProperties = new PropertyInfo[]{new PropertyReference(LastInteractedFragmentPrefs.class, "lastInteractedFragmentModule", "getLastInteractedFragmentModule(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;", 1)};
   public static final DeeplinkGateway lastInteractedFragmentPref = PreferenceDelegates.stringPref("app_entry_last_interacted_fragment", "");
}
