/*
 * Opens named SharedPreferences and wraps each one in a SharedPrefs tagged "DevicePreferenceUtil:"
 * plus the name. The name-only and prefix variants resolve a context themselves and then call
 * getPreferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class DevicePreferences {
    public static final SharedPrefs getPreferences(final Context context, final String s) {
        Preconditions.checkIndex(context, 0);
        Preconditions.checkIndex(s, 1);
        // Mode 0 is Context.MODE_PRIVATE.
        final SharedPreferences sharedPreferences = context.getSharedPreferences(s, 0);
        Preconditions.checkNotNull(sharedPreferences);
        return new SharedPrefs(sharedPreferences, StringUtils.concatStrings("DevicePreferenceUtil:", s));
    }

    public static final SharedPrefs getPreferencesByName(final String s) {
        Preconditions.checkIndex(s, 0);
        Context applicationContext = AppContextProvider.applicationContext;
        // When no application context has been set, this falls back to
        // AppContextProvider.fallbackContext().
        if (applicationContext == null) {
            applicationContext = AppContextProvider.fallbackContext();
        }
        return getPreferences(applicationContext, s);
    }

    public static SharedPrefs getPreferencesByPrefix(String prefix, final String s) {
        // For example, prefix "user_" and s "42" open the file "user_42".
        prefix = StringUtils.concatStrings(prefix, s);
        return getPreferencesByName(prefix);
    }
}
