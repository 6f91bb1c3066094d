/*
 * Capture-session callback that ignores every state event. A session using it reacts to nothing:
 * not configuring or failing, becoming active or ready, an emptied capture queue, a prepared
 * surface, or closing.
 */
package app.ui;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class CameraSessionStateCallback extends CameraCaptureSession.StateCallback {
    /**
     * Both constructors build the same callback, since there is no state to set.
     */
    public CameraSessionStateCallback() {
    }

    @Override
    public final void onActive(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onCaptureQueueEmpty(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onClosed(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onReady(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onSurfacePrepared(CameraCaptureSession cameraCaptureSession, Surface surface) {
    }

    /**
     * The int argument is never read.
     */
    public CameraSessionStateCallback(int i) {
    }
}
