/*
 * Maps a user session to a regulated region. It returns null when the session's feature check
 * fails or the screen-time mode is null, CALIFORNIA or NEW_YORK for two specific modes, and null
 * for every other mode.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class CanyFullSizeBlockingWarningReminder extends NamedLoggerHolder {
    public CanyFullSizeBlockingWarningReminder() {
        super("CANYFullSizeBlockingWarningReminder");
    }

    public static final RegulatedRegion getRegionForUser(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        RegulatedRegion region = null;
        if (DeviceUtils.isFeatureEnabled(SessionContext6.forSession(userSession))) {
            ScreenTimeMode mode = ScreenTimeSettings2.getInstance(userSession).getMode();
            if (mode == null) {
                return null;
            }
            // Dispatch is by ordinal, so reordering the ScreenTimeMode constants changes which
            // modes map to a region.
            switch (mode.ordinal()) {
                case 1:
                    return RegulatedRegion.CALIFORNIA;
                case 4:
                    region = RegulatedRegion.NEW_YORK;
                    break;
            }
        }
        return region;
    }
}
