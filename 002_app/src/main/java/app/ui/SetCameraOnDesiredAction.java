/*
 * Message builder seeded with the default instance of the set-camera-on-desired action.
 */
package app.ui;

import com.meta.warp.core.api.engine.camera.CameraActions$SetCameraOnDesired;

public final class SetCameraOnDesiredAction extends GeneratedMessageBuilder implements WarpMessageOrBuilder {
    public SetCameraOnDesiredAction() {
        super(CameraActions$SetCameraOnDesired.DEFAULT_INSTANCE);
    }
}
