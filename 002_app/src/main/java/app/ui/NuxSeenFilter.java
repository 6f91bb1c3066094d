/*
 * Match filter that passes while a preference flag is still unset. A nonzero kind checks one seen
 * flag. Kind 0 passes only if neither of two other seen flags is set. Flags missing from the store
 * read as false, so a fresh store matches in both kinds.
 */
package app.ui;

public final class NuxSeenFilter implements MatchFilter {

    public final Object prefs;

    public final int kind;

    /**
     * Takes a BannerState but stores it as Object, so matches casts it back on every call.
     */
    public NuxSeenFilter(BannerState prefs, int mode) {
        kind = mode;
        this.prefs = prefs;
    }

    @Override
    public boolean matches(FilterInput input) {
        boolean result;
        if (kind != 0) {
            BannerState prefsState = (BannerState) prefs;
            boolean seen = prefsState.prefs.getBoolean("has_seen_community_privacy_nux", false);
            result = !seen;
            return result;
        }

        BannerState prefsState = (BannerState) prefs;
        PreferenceStore store = prefsState.prefs;
        if (store.getBoolean("has_seen_topic_community_join_nux", false)) {
            return false;
        }

        boolean seenNotif = store.getBoolean("has_seen_topic_community_notif_nux", false);
        return !seenNotif;
    }
}
