/*
 * Copies each frame's crop rectangle, rotations, sensor transform and transform flag into the
 * preview view's transform state, together with the configured resolution and whether the camera
 * facing reads as true. It then decides whether the view's transform is enabled and calls
 * updateTransform.
 */
package app.ui;

import android.util.Size;

public final class PreviewTransformListener implements PreviewListener {
    public final PreviewViewHolder previewViewHolder;
    public final CameraInfoHolder cameraInfo;
    public final PreviewConfig previewConfig;

    public PreviewTransformListener(PreviewConfig config, CameraInfoHolder cameraInfoHolder, PreviewViewHolder viewHolder) {
        this.previewViewHolder = viewHolder;
        this.cameraInfo = cameraInfoHolder;
        this.previewConfig = config;
    }

    @Override
    public final void onFrame(FrameEvent event) {
        PreviewViewHolder viewHolder = previewViewHolder;
        CameraInfoHolder cameraInfoHolder = cameraInfo;
        PreviewConfig config = previewConfig;

        Logger7.log("PreviewView");

        boolean front = ComposeUtils.isTrue(cameraInfoHolder.getCameraInfo().getFacing());

        PreviewViewState viewState = viewHolder.viewState;
        PreviewTransformState transform = viewState.transformState;
        Size size = config.resolution;
        Logger7.log("PreviewTransform");

        FrameMetadata metadata = (FrameMetadata) event;
        // All fields are written before updateTransform, so that call sees one frame's values
        // together.
        transform.cropRect = metadata.cropRect;
        transform.rotationDegrees = metadata.rotationDegrees;
        transform.targetRotation = metadata.targetRotation;
        transform.resolution = size;
        transform.frontCamera = front;
        transform.transformAvailable = metadata.transformAvailable;
        transform.sensorTransform = metadata.sensorTransform;

        // A targetRotation of -1 always enables the transform. Any other value enables it only
        // when the renderer is a TextureRenderer, and a null renderer disables it.
        if (transform.targetRotation != -1) {
            PreviewRenderer renderer = viewState.renderer;
            if (renderer != null && (renderer instanceof TextureRenderer)) {
                viewState.transformEnabled = true;
            } else {
                viewState.transformEnabled = false;
            }
        } else {
            viewState.transformEnabled = true;
        }

        viewState.updateTransform();
    }
}
