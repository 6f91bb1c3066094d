/*
 * CameraDestination subclass set apart only by implementing the empty CameraLoggerMarker
 * interface.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class MarkedCameraFalcoLogger extends CameraDestination implements CameraLoggerMarker {
    public MarkedCameraFalcoLogger(UserSession userSession, CameraLoggingState state) {
        super(userSession, state);
    }
}
