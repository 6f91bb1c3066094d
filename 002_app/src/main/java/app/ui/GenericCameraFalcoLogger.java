/*
 * Declares no members beyond a constructor forwarding both arguments to CameraDestination.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class GenericCameraFalcoLogger extends CameraDestination {
    public GenericCameraFalcoLogger(UserSession userSession, CameraLoggingState state) {
        super(userSession, state);
    }
}
