/*
 * Creates a message builder seeded with the default instance of the
 * cancel-activate-camera-hardware action.
 */
package app.ui;

import com.meta.warp.core.api.engine.camera.CameraActions$CancelActivateCameraHardware;

public final class CancelActivateCameraHardwareAction extends GeneratedMessageBuilder implements WarpMessageOrBuilder {
    public CancelActivateCameraHardwareAction() {
        super(CameraActions$CancelActivateCameraHardware.DEFAULT_INSTANCE);
    }
}
