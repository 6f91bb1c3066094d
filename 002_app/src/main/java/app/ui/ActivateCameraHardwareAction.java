/*
 * Creates a message builder seeded with the default instance of the activate-camera-hardware
 * action.
 */
package app.ui;

import com.meta.warp.core.api.engine.camera.CameraActions$ActivateCameraHardware;

public final class ActivateCameraHardwareAction extends GeneratedMessageBuilder implements WarpMessageOrBuilder {
    public ActivateCameraHardwareAction() {
        super(CameraActions$ActivateCameraHardware.DEFAULT_INSTANCE);
    }
}
