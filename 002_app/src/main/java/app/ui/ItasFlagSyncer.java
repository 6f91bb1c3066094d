/*
 * Decides whether a feature is on for a session by reading two boolean experiment values from the
 * "itas-android" config. Each remote value, when present, is first copied into the session's
 * AiConsentPrefsFactory prefs if it differs from what is stored, and then wins over the stored
 * value. When a remote value is absent, the stored pref is used, with false if it was never
 * written. The second value is read only when the first resolves to false, so the method returns
 * true when either one is on.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ItasFlagSyncer {
    /**
     * Shared instance built through the int constructor; the class has no fields, so every
     * instance behaves the same.
     */
    public static final ItasFlagSyncer INSTANCE = new ItasFlagSyncer(0);

    public ItasFlagSyncer() {}

    public final boolean isItasEnabled(UserSession session) {
        boolean result = false;
        // Null means the experiment supplies no value, and the stored pref then decides alone.
        Boolean remoteEnabled = ExperimentHelper.getExperimentFor(session).config(-1084511118, "itas-android").getBooleanOrNull(151056936);
        EditorProvider prefs = AiConsentPrefsFactory.getInstance(session).prefs;
        String prefKey = StringPool.get(817);
        boolean enabled = prefs.getBoolean(prefKey, false);
        if (remoteEnabled != null) {
            // Mirror the remote value into the local prefs when they differ.
            if (!CommonChecks.valueEquals(remoteEnabled, enabled)) {
                AiConsentPrefsFactory prefsFactory = AiConsentPrefsFactory.getInstance(session);
                boolean remoteValue = remoteEnabled;
                PrefsEditor editor = prefsFactory.prefs.edit();
                editor.putBoolean(prefKey, remoteValue);
                editor.apply();
            }
            // The remote value replaces the stored one for this call as well, whether or not a
            // write was needed.
            enabled = remoteEnabled;
        }
        if (!enabled) {
            // Example: first value null with pref false, second remote true with pref false; the
            // second pref is rewritten to true and the method returns true.
            Boolean remoteCasualEnabled = ExperimentHelper.getExperimentFor(session).config(444516949, "itas-android").getBooleanOrNull(348212148);
            EditorProvider casualPrefs = AiConsentPrefsFactory.getInstance(session).prefs;
            String casualPrefKey = StringPool.get(823);
            boolean casualEnabled = casualPrefs.getBoolean(casualPrefKey, false);
            if (remoteCasualEnabled != null) {
                if (!CommonChecks.valueEquals(remoteCasualEnabled, casualEnabled)) {
                    AiConsentPrefsFactory prefsFactory = AiConsentPrefsFactory.getInstance(session);
                    boolean remoteValue = remoteCasualEnabled;
                    PrefsEditor editor = prefsFactory.prefs.edit();
                    editor.putBoolean(casualPrefKey, remoteValue);
                    editor.apply();
                }
                casualEnabled = remoteCasualEnabled;
            }
            if (!casualEnabled) {
                // result is still false here, so false comes back only when both values resolved
                // to false.
                return result;
            }
        }
        return true;
    }

    public ItasFlagSyncer(int marker) {}
}
