/*
 * Adds no behavior of its own; its constructor only hands the session and media info to
 * CameraDestination.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class CameraCaptureEventLogger extends CameraDestination  {

    /**
     * Constructor
     */
    public CameraCaptureEventLogger(final UserSession session, final MediaInfo5 mediaInfo) {
        super(session, mediaInfo);
    }
}
