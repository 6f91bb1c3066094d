/*
 * CameraDestination subclass adding no fields or methods, only a forwarding constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class PlainCameraFalcoLogger extends CameraDestination {
    public PlainCameraFalcoLogger(UserSession userSession, CameraLoggingState state) {
        super(userSession, state);
    }
}
