/*
 * Reads feature gates and one numeric parameter from the session's mobile config by fixed
 * parameter ids. The three gated checks return false without reading config when z is false. When
 * z is true the config is consulted, and one of the checks does so through the default experiment
 * group.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public abstract class MobileConfigGates {
    public static final boolean isEnabledForSession(final UserSession session) {
        return CollectionUtils.isEnabled(CollectionUtils.getConfig(session), 36314648567615632L);
    }

    public static final boolean isEnabledGated(final UserSession session, final boolean z) {
        return z && CollectionUtils.isEnabled(MobileConfigProvider.getConfig(session, false), 36330728924998879L);
    }

    public static final boolean isEnabledGatedChecked(final UserSession session, final boolean z) {
        return z && CollectionUtils.isEnabled(MobileConfigProvider.getConfig(session, false), 36330728925195490L);
    }

    public static final boolean isEnabledGatedTracked(final UserSession session, final boolean z) {
        return z && ObjectHelpers.isEnabledWithGroup(ExperimentGroup.DEFAULT, MobileConfigProvider.getConfig(session, false), 36330728924933342L);
    }

    public static final double getDoubleConfig(final UserSession session) {
        // Reads through the unsafe context and returns the double stored under this parameter id.
        final double value = ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext(session)).getDouble(37159073497809125L);
        return value;
    }
}
