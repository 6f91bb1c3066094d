/*
 * Keeps one static SharedPreferences reference for reuse across the process.
 */
package app.ui;

import android.content.SharedPreferences;

public abstract class PreferencesHolder {
    public static SharedPreferences sharedPreferences;
}
