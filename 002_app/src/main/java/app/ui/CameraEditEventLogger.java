/*
 * Adds no behavior of its own; its constructor only hands the session and media info to
 * CameraDestination.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class CameraEditEventLogger extends CameraDestination  {

    /**
     * Constructor
     */
    public CameraEditEventLogger(final UserSession session, final MediaInfo5 mediaInfo) {
        super(session, mediaInfo);
    }
}
