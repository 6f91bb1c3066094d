/*
 * Declares a boolean user preference stored under has_saved_media, defaulting to false, together
 * with the property metadata for its getter.
 */
package app.ui;

public abstract class HasSavedMediaPrefs {
   public static final PropertyInfo[] hasSavedMediaProperties = new PropertyInfo[]{new PropertyReference(HasSavedMediaPrefs.class, "hasSavedMedia", "getHasSavedMedia(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
   public static final DeeplinkGateway hasSavedMediaPref = PreferenceDelegates.booleanPref("has_saved_media", false);
}
