/*
 * Keeps per-session long values in a session-scoped preference store, under keys built from a
 * NightModeType and a suffix. prefs fetches the scoped SchoolModePrefs instance and returns its
 * store. keyFor names the key, and saveValue writes the value through an editor and then calls
 * apply.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SchoolModePrefs {
    public EditorProvider store;

    // Reads the stored value and clears it once it has been read.
    public static final long getLastShown(UserSession userSession, NightModeType nightModeType) {
        Preconditions.requireNonNull(userSession);
        String suffix = StringTable.get(1285);
        long j = prefs(userSession).getLong(keyFor(nightModeType, suffix), 0L);
        // Zero is both the default and the reset value, so a missing key returns 0 with no write.
        if (j != 0) {
            saveValue(userSession, nightModeType, suffix, 0L);
        }
        return j;
    }

    public static final EditorProvider prefs(UserSession userSession) {
        return ((SchoolModePrefs) CollectionUtils4.getScoped(userSession, SchoolModePrefs.class, new SessionSupplier(userSession, 29))).store;
    }

    public static final String keyFor(NightModeType nightModeType, String str) {
        int ordinal = nightModeType.ordinal();
        // Ordinal 1 selects igtt_night_mode, 2 selects igtt_sleep_mode, and any other ordinal
        // selects igtt_school_mode. The suffix is joined on with "_".
        return StringUtils.concat3(ordinal != 1 ? ordinal != 2 ? "igtt_school_mode" : "igtt_sleep_mode" : "igtt_night_mode", "_",
                str);
    }

    public static final void saveValue(UserSession userSession, NightModeType nightModeType, String str, long j) {
        PrefsEditor3 editor = prefs(userSession).edit();
        editor.putLong(keyFor(nightModeType, str), j);
        editor.apply();
    }
}
