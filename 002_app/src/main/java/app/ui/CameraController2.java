/*
 * Declares a camera controller built on the camera2 API. openCamera takes a CameraManager, a
 * request builder, a handler, callbacks, a mode, a size and a rotation; configure prepares a
 * CameraDevice with a surface, sizes and a callback. Further methods start the preview, return its
 * Surface, report readiness and release the controller.
 */
package app.ui;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public interface CameraController2 {

    void openCamera(CameraManager cameraManager, CaptureRequest.Builder captureRequestBuilder, Handler2 handler, CaptureCallbacks2 callbacks, BooleanSource flashCallback, Integer mode, int width, int height, int rotation, boolean firstFlag, boolean secondFlag, boolean thirdFlag);

    void release();

    void configure(CameraDevice cameraDevice, CameraConfig optionalZoomCameraConfig, Surface2 surface, Size2 previewSize, Format2 photoSize, Range2 cameraSetting, Evaluator action, PixelPoint cameraCapturePixelPoint, Callback3 callback);

    void startPreview();

    Surface getPreviewSurface();

    boolean isReady();
}
