/*
 * Empty marker interface; MarkedCameraFalcoLogger implements it.
 */
package app.ui;

public interface CameraLoggerMarker {
}
