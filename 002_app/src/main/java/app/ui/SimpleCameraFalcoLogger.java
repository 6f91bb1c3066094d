/*
 * Adds no logging logic; its constructor hands both arguments straight to CameraDestination.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SimpleCameraFalcoLogger extends CameraDestination {
    public SimpleCameraFalcoLogger(UserSession userSession, CameraLoggingState state) {
        super(userSession, state);
    }
}
