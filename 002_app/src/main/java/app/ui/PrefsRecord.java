/*
 * Holds a prefs source and store, a String key and an enabled flag.
 */
package app.ui;

public final class PrefsRecord {
    public PrefsSource source;
    public PrefsStore store;
    public String key;
    public boolean enabled;
}
