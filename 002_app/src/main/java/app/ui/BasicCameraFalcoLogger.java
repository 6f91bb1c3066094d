/*
 * Adds nothing to CameraDestination; only forwards session and logging state.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class BasicCameraFalcoLogger extends CameraDestination {
    public BasicCameraFalcoLogger(UserSession userSession, CameraLoggingState state) {
        super(userSession, state);
    }
}
