/*
 * Names two cameras; there is no behavior beyond the two constants.
 */
package app.ui;

public enum CameraId {
    CAMERA1,
    CAMERA2
}
