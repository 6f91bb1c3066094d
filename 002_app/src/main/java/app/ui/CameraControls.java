/*
 * Declares camera-view operations for preview state, camera switching, flash support, facing and
 * focus-indicator orientation.
 */
package app.ui;

public interface CameraControls extends CameraViewBase {
    boolean isPreviewActive();

    void resetPreview();

    boolean canSwitchCamera();

    boolean canUseFlash();

    void setFocusIndicatorOrientation(int i);

    void setInitialCameraFacing(int i);
}
