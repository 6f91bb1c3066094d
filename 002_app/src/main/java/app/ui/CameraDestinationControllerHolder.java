/*
 * Holds one CameraDestinationController in a final field, fixed at construction so the reference
 * cannot be reassigned later.
 */
package app.ui;

public final class CameraDestinationControllerHolder {
    public final CameraDestinationController controller;

    public CameraDestinationControllerHolder(CameraDestinationController cameraDestinationController) {
        this.controller = cameraDestinationController;
    }
}
