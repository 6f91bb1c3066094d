/*
 * Declares a capture session that can be opened, closed and checked, and that submits repeating or
 * single CaptureRequests with a CaptureListener.
 */
package app.ui;

import android.hardware.camera2.CaptureRequest;

public interface CameraSession {
    void open();
    void close();
    boolean isOpen();

    void setRepeating(CaptureRequest request, CaptureListener capturelistener);
    void capture(CaptureRequest request, CaptureListener capturelistener);
}
