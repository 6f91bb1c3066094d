/*
 * Starts and stops video recording through a camera controller and tracks a capture state and a
 * list of listeners. startCapture builds capture params with one flag set to false and begins
 * recording. stopCapture asks the controller to stop only while the state is running, and both the
 * check and the call happen under the lock. captureController must be set before either method is
 * called.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class VideoCaptureSession extends BaseHandler implements VideoCaptureComponent {
    public final Object lock = ObjectHelpers.newObject();
    public CameraController captureController;
    public volatile RecordingRequest captureRequest;
    public volatile Integer captureState = CaptureStates.STATE_IDLE;
    public final ListenerRegistry listeners = new ListenerRegistry();
    public final CallbackDispatcher callbacks = new CallbackDispatcher(this);

    public VideoCaptureSession(ConfigProvider config) {
        super(config);
    }

    public static void dispatchCaptureError(VideoCaptureSession session) {
        List list = session.listeners.items;
        // With at least one listener registered it throws an error named onVideoCaptureError; with
        // no listeners it returns without doing anything.
        if (0 < list.size()) {
            list.get(0);
            throw ErrorFactory.create("onVideoCaptureError");
        }
    }

    @Override
    public final ComponentKey getComponentKey() {
        return VideoCaptureComponent.KEY;
    }

    @Override
    public final void startCapture() {
        RequestBuilder requestBuilder = new RequestBuilder(0);
        requestBuilder.set(RequestKeys.KEY_FLAG, false);
        CaptureParams build = requestBuilder.build();
        captureController.startRecording(new RecordingCallback(0), build);
    }

    @Override
    public final void stopCapture() {
        // The latch is created before the lock is taken and is passed to the stop callback
        // together with this session.
        CountDownLatch newLatch = AtomicFactory.newLatch();
        synchronized (lock) {
            // A stop is requested only from the running state; in any other state nothing happens.
            if (captureState == CaptureStates.STATE_RUNNING) {
                captureController.stopRecording(new CaptureCallback(0, newLatch, this), false);
            }
        }
    }
}
