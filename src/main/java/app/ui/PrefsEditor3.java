/*
 * Editing operations that TracedSharedPreferencesEditor implements; they mirror
 * SharedPreferences.Editor, except that the setters return nothing.
 */
package app.ui;

import java.util.Set;

public interface PrefsEditor3 {
    void apply();

    void remove(String key);

    void clear();

    boolean commit();

    void putBoolean(String key, boolean value);

    void putFloat(String key, float value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putString(String key, String value);

    void putStringSet(String key, Set set);
}
