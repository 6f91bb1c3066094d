/*
 * Reads optional media limits from MobileConfig for a session: one session-wide value and one
 * picked by a mode index. Each is gated by its own boolean flag, and a closed gate or a value that
 * is not positive yields null.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class MediaLimitConfig {
    public static final MediaLimitConfig INSTANCE = new MediaLimitConfig(0);

    public MediaLimitConfig() {}

    public final Integer getSessionLimit(UserSession session) {
        if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).As7(36319149694529390L)) {
            return null;
        }
        // The config value is cast to int before the positive check. Example: 0 or -1 gives null,
        // 12 gives 12.
        int limit = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).BqH(36600624671167130L);
        return limit > 0 ? Integer.valueOf(limit) : null;
    }

    public final Integer getLimitForMode(UserSession session, Integer modeIndex) {
        if (!((MobileConfigUnsafeContext) MobileConfigProvider.getReader(session)).As7(36319149694725999L)) {
            return null;
        }
        ConfigReader reader = MobileConfigProvider.getReader(session);
        long id = 36600624671625885L;
        // Modes 0 and 1 each have their own config id, and any other index keeps the default id. A
        // null modeIndex throws on unboxing.
        switch (modeIndex) {
            case 0:
                id = 36600624671560348L;
                break;
            case 1:
                id = 36600624671494811L;
                break;
        }
        int limit = (int) ((MobileConfigUnsafeContext) reader).BqH(id);
        return limit > 0 ? Integer.valueOf(limit) : null;
    }

    public MediaLimitConfig(int unused) {}
}
