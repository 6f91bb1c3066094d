/*
 * Per-session answers about scroll-level behaviour: a scale factor taken from the configured
 * percentage, and an on/off decision in which an explicit sound setting overrides the scroll
 * config.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public final class ScrollLevelSettings {
    public final UserSession session;

    public ScrollLevelSettings(UserSession userSession) {
        session = userSession;
    }

    @NeverInline
    public static final ScrollLevelSettings forSession(final UserSession session) {
        Preconditions.checkNotNullParameter(session, 0);
        ScrollLevelSettings scopedValue = (ScrollLevelSettings) session.getScopedLazy(ScrollLevelSettings.class,
            new ScopedValueFactory(session, 5)).getValue();
        return scopedValue;
    }

    public final float getScaleFactor() {
        // scalePercent is an integer percentage turned into a fraction, e.g. 150 gives 1.5F and 0
        // gives 0.0F.
        return ((float) ScrollConfig.forSession(session).scalePercent) / 100.0F;
    }

    public final boolean isEnabled(final boolean force) {
        UserSession session = this.session;
        if (AudioFocusHelper.forSession(session).soundEnabled != null) {
            AudioFocusHelper focusHelper = AudioFocusHelper.forSession(session);
            Boolean stateObj = focusHelper.soundEnabled;
            return stateObj != null ? stateObj : false;
        } else {
            // Without an explicit setting the level decides: force skips the mode check, otherwise
            // only mode 2 qualifies, and in both cases the level must be above 0, e.g. mode 1 with
            // level 3 gives false unless forced.
            ScrollConfig config = ScrollConfig.forSession(session);
            int level = config.level;
            if (!force) {
                if (ScrollConfig.forSession(session).mode != 2) return false;
            }
            return level > 0;
        }
    }
}
