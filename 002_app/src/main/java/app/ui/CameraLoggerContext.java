/*
 * Holds a user session, camera logging state and destination logger, set once; the constructor
 * takes the logger before the state.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class CameraLoggerContext {
    public final UserSession userSession;
    public final CameraLoggingState cameraSession;
    public final CameraDestination logger;

    public CameraLoggerContext(UserSession userSession, CameraDestination cameraDestination, CameraLoggingState state) {
        this.userSession = userSession;
        this.cameraSession = state;
        this.logger = cameraDestination;
    }
}
