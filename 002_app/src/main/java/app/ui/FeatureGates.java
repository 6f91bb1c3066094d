/*
 * Reads mobile-config flags for a user session to decide whether features are turned on.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class FeatureGates {
    public static final boolean isSessionFeatureEnabled(UserSession userSession) {
        return CollectionUtils4.getBooleanFlag(MobileConfigProvider.getConfig(userSession), 36326150489789616L);
    }

    public static final boolean isAltSessionFeatureEnabled(UserSession userSession) {
        return CollectionUtils4.getBooleanFlag(MobileConfigProvider.getConfig(userSession), 36321670838959216L);
    }

    public static final boolean isLimitedFeatureEnabled(UserSession userSession, int i, boolean z, boolean z2) {
        // The two booleans select one of four flag keys, and the long threshold is read only when
        // the selected flag is set.
        if (CollectionUtils4.getBooleanFlag(MobileConfigProvider.getSessionConfig(userSession, false), z ? z2 ? 36318900586556821L : 36318900586622358L : z2 ? 36318900586425747L : 36318900586491284L)) {
            long j = CollectionUtils4.getLongFlag(MobileConfigProvider.getSessionConfig(userSession, false), 36600375564571130L);
            // A threshold of zero or less passes for any i. Otherwise i must be positive and reach
            // the threshold: with a threshold of 3, i = 3 or 5 passes but i = 2 fails.
            if (j <= 0 || (i > 0 && i >= j)) {
                return true;
            }
        }
        return false;
    }
}
