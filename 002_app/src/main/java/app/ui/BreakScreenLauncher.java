/*
 * Opens the screen-time settings for a break, choosing which settings target to open from the
 * position of the break's type in its enum.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class BreakScreenLauncher {
    public static final void launchBreakScreen(UserSessionFragment userSessionFragment, UserSession userSession, BreakSpec breakSpec) {
        String target;
        Preconditions.requireNonNullValue(userSession);
        Preconditions.requireNotNull(breakSpec);
        // The branches go by ordinal, so reordering the enum's constants changes the target that
        // is picked. Ordinal 1 opens nothing, and any ordinal above 4 throws.
        int ordinal = breakSpec.type.ordinal();
        if (ordinal == 0) {
            target = StringTable.getString(558);
        } else if (ordinal == 1) {
            return;
        } else if (ordinal == 2) {
            target = "scheduled_break";
        } else if (ordinal == 3) {
            target = "night_mode";
        } else if (ordinal == 4) {
            target = StringTable.getString(1407);
        } else {
            throw CollectionUtils4.newIllegalState();
        }
        // A new settings object is built on every call. It is given the fragment's activity, an
        // action handler made for this session and a new callback.
        ScreenTimeSettings screenTimeSettings = new ScreenTimeSettings();
        screenTimeSettings.setTarget(target);
        screenTimeSettings.openSettings(userSessionFragment.requireActivity(), GarvoriaActionHandler2.create(userSessionFragment, userSessionFragment.getComponent(), userSession, null), new SettingsCallback(0));
    }
}
