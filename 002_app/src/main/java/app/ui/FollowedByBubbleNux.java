/*
 * Decides whether a followed-by bubble tip may be shown for a session. It is blocked when disabled
 * is set, when the stored seen count is three or more, when it was last shown under 24 hours ago,
 * or when the mode's config flag is off. Count and time are read from per-session preferences on
 * first use and then kept in the volatile fields.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FollowedByBubbleNux {

    public final String countKey;
    public final String lastShownKey;
    public final java.util.Set pendingSet;
    public final AtomicBoolean disabled;
    public final PreferenceStore prefs;
    public final boolean followedMode;
    public final UserSession session;


    public volatile int seenCount;
    public volatile long lastShownMs;


    public FollowedByBubbleNux(UserSession session, boolean followedMode) {

        this.session = session;
        this.followedMode = followedMode;
        // Each mode keeps its own seen count and last-shown time under separate preference keys.
        String str = "followed_by_bubble_nux_seen_count";
        if (!followedMode) {
            str = "feed_followed_by_bubble_nux_seen_count";
        }
        this.countKey = str;
        String countKey = "followed_by_bubble_nux_last_shown_time_ms";
        if (!followedMode) {
            countKey = "feed_followed_by_bubble_nux_last_shown_time_ms";
        }
        this.lastShownKey = countKey;
        this.prefs = AiConsentPrefsFactory.forSession(session).prefs;
        this.disabled = StringResolver2.newAtomicBoolean();
        // -1 means not yet read; shouldShowNux loads the stored value the first time it needs it.
        this.seenCount = -1;
        this.lastShownMs = -1L;
        this.pendingSet = CoreUtils.newConcurrentKeySet();
    }

    public final boolean shouldShowNux() {
        if (this.disabled.get()) {
            return false;
        }
        int count = this.seenCount;
        if (count < 0) {
            int storedCount = this.prefs.getInt(this.countKey, 0);
            this.seenCount = storedCount;
            count = storedCount;
        }
        // A count of 3 or more blocks the tip; a missing preference reads as 0, so a new user
        // passes this check.
        if (count >= 3) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.lastShownMs;
        if (j < 0) {
            j = this.prefs.getLong(this.lastShownKey, 0L);
            this.lastShownMs = j;
        }
        // Show at most once a day.
        if (currentTimeMillis - j < 86400000) {
            return false;
        }
        UserSession userSession = this.session;
        // The story-bubble flag applies when followedMode is false, and the other flag applies
        // when it is true.
        boolean storyBubbleUi = !this.followedMode;
        ConfigReader config = MobileConfigProvider.getConfig(userSession);
        long j2;
        long F_MSGE_ANDROID_UNIBODY_CHAT_STORY_BUBBLE_NUX_VECTOR = 36333374624789985L;
        long F_VT_ANDROID_FOLLOWED_BY_CHAT_MVP_VECTOR = 36316366555847450L;
        if (storyBubbleUi) {
            j2 = F_MSGE_ANDROID_UNIBODY_CHAT_STORY_BUBBLE_NUX_VECTOR;
        } else {
            j2 = F_VT_ANDROID_FOLLOWED_BY_CHAT_MVP_VECTOR;
        }
        return ObjectHelpers.getMobileConfigBool(ConfigScope.FOLLOWED_BUBBLE_NUX, config, j2);
    }
}
