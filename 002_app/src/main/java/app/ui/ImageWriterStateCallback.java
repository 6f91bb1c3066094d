/*
 * Camera session callback that creates an ImageWriter on the session's input surface. The writer
 * is handed to the shared ImageWriterOwner once configuration succeeds.
 */
package app.ui;

import android.hardware.camera2.CameraCaptureSession;
import android.media.ImageWriter;
import android.view.Surface;

public final class ImageWriterStateCallback extends CameraCaptureSession.StateCallback {
    public final ImageWriterOwner owner;

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
    }

    public ImageWriterStateCallback(ImageWriterOwner imageWriterOwner) {
        this.owner = imageWriterOwner;
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        Surface inputSurface = cameraCaptureSession.getInputSurface();
        // getInputSurface is null for sessions without reprocessing input, and in that case no
        // writer is created.
        if (inputSurface != null) {
            // The maxImages value of 1 lets the writer queue one image at a time.
            this.owner.imageWriter = ImageWriter.newInstance(inputSurface, 1);
        }
    }
}
