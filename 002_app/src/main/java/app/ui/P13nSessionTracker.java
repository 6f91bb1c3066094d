/*
 * When the session ends, writes a last-session summary to prefs, then resets the tracked index,
 * ids, items and start time so the next session starts fresh.
 */
package app.ui;

import java.util.List;
import java.util.Set;

/**
 * Tracks per-session P13n state and, when the session ends, writes a summary
 * of the finished session and resets the tracked state.
 */
public final class P13nSessionTracker implements AppLifecycleListener3 {

    public AiConsentPrefsFactory sessionHolder;

    public ConfigReader sessionStore;

    public boolean didLikePost;
    public boolean didOpenComments;
    public boolean hasScrolled;
    public int anchorIndex;
    public int lastIndex;
    public int pageCount;

    public Set impressionIds;

    public Set likedIds;

    public Set commentIds;

    public Set seenIds;

    public List items;

    public long sessionStartTimeMs;

    @Override
    public final void onSessionWillEnd() {
        // For example, a start of 1000 and a current time of 61000 give 60000 ms; the end time
        // written below comes from a later clock read.
        long elapsedMs = System.currentTimeMillis() - sessionStartTimeMs;

        PrefsEditor3 editor = sessionHolder.prefs.edit();
        // Like, comments, ad count and scroll depth are written as fixed false or 0 values, not
        // taken from the tracked fields.
        editor.putBoolean("p13n_last_session_did_like_post", false);
        editor.putBoolean("p13n_last_session_did_open_comments", false);
        editor.putInt("p13n_last_session_ad_impression_count", 0);
        editor.putLong("p13n_last_session_duration_ms", elapsedMs);
        editor.putLong("p13n_last_session_end_time_ms", System.currentTimeMillis());
        editor.putInt("p13n_last_session_max_scroll_depth", 0);
        editor.apply();

        lastIndex = -1;
        // seenIds and items are replaced with shared empty instances, while the other three sets
        // are cleared in place.
        seenIds = EmptySet2.INSTANCE;
        items = EmptyList2.INSTANCE;
        sessionStartTimeMs = System.currentTimeMillis();
        commentIds.clear();
        likedIds.clear();
        impressionIds.clear();
    }
}
