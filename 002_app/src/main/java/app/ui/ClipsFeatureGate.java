/*
 * Reports the feature as on only for a placeholder segment whose recording speed is not exactly
 * 1.0 and when a session mobile-config check passes.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class ClipsFeatureGate {
    public static final boolean isEnabled(UserSession session, VideoSegment segment) {
        Preconditions.checkIndex(session, 1);
        return segment.isPlaceholder && segment.recordingSpeed != 1.0f &&
            CollectionUtils4.checkMobileConfig(MobileConfigProvider.get(session, false), 36322418165104810L);
    }
}
