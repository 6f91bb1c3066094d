/*
 * Immutable wrapper that carries a single camera service reference.
 */
package app.ui;

public final class DataHolder3 {
    public final CameraService dataSource;

    public DataHolder3(CameraService cameraService) {
        this.dataSource = cameraService;
    }
}
