/*
 * Creates a message builder seeded with the default instance of the register-camera-hardware
 * action.
 */
package app.ui;

import com.meta.warp.core.api.engine.camera.CameraActions$RegisterCameraHardware;

public final class RegisterCameraHardwareAction extends GeneratedMessageBuilder implements WarpMessageOrBuilder {
    public RegisterCameraHardwareAction() {
        super(CameraActions$RegisterCameraHardware.DEFAULT_INSTANCE);
    }
}
