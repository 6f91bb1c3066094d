/*
 * Creates a message builder seeded with the default instance of the set-camera-paused-desired
 * action.
 */
package app.ui;

import com.meta.warp.core.api.engine.camera.CameraActions$SetCameraPausedDesired;

public final class SetCameraPausedDesiredAction extends GeneratedMessageBuilder implements WarpMessageOrBuilder {
    public SetCameraPausedDesiredAction() {
        super(CameraActions$SetCameraPausedDesired.DEFAULT_INSTANCE);
    }
}
