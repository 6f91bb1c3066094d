/*
 * Message builder seeded with the default instance of the call camera state message.
 */
package app.ui;

import com.meta.warp.core.api.engine.camera.CallCameraState;

public final class CallCameraStateMessage extends GeneratedMessageBuilder implements WarpMessageOrBuilder {

    public CallCameraStateMessage() {
        super(CallCameraState.DEFAULT_INSTANCE);
    }
}
