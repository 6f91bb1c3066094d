/*
 * Decides from device, account and mobile-config checks whether a session-scoped feature is on.
 * isEnabled requires isEnabledFor on the default group plus one more config flag.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public abstract class SessionFlagGate {
    public static final void touchPackageName(UserSession userSession) {
        android.net.Uri uri = UriConstants.BASE_URI;
        SessionContext6.getContext(userSession).getPackageName();
    }

    public static final boolean isEnabled(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        // The && means the extra flag is only read once isEnabledFor has passed.
        return isEnabledFor(userSession, false) && ComposerUtils.getMobileConfigFlag(MobileConfigProvider.get(userSession, false), 36322345154986034L);
    }

    public static final boolean isEnabledFor(UserSession userSession, boolean alternate) {
        Preconditions.checkIndex(userSession, 0);
        Context context = SessionContext6.getContext(userSession);
        android.net.Uri uri = UriConstants.BASE_URI;
        Preconditions.requireNonNull(context);
        // Excluded devices return false before any logging or flag read, as do restricted accounts
        // when the platform check is active and not forced on.
        if (DeviceInfo.isExcluded(context)) {
            return false;
        }
        if (!PlatformFlags.forceEnabled && PlatformFlags.isActive() && AccountChecks.isRestricted(userSession)) {
            return false;
        }
        EventLogger10.log(436);
        // both flags are always read
        return ObjectHelpers.getMobileConfigBool(alternate ? ExperimentGroup.ALTERNATE : ExperimentGroup.DEFAULT, MobileConfigProvider.get(userSession, false), 36315606345062056L) | ObjectHelpers.getMobileConfigBool(alternate ? ExperimentGroup.ALTERNATE : ExperimentGroup.DEFAULT, MobileConfigProvider.get(userSession, false), 36322345148760101L);
    }
}
