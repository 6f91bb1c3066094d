/*
 * Camera2 capture callback in which every override has an empty body, so start, progress,
 * completion, failure, buffer-loss and sequence notifications are received and ignored;
 * registering it gives a session a non-null callback that has no effect.
 */
package app.ui;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

public final class NoOpCaptureCallback extends CameraCaptureSession.CaptureCallback {
   public NoOpCaptureCallback() {
   }

   /**
    * Buffer loss for a frame is dropped like every other event, so nothing here tracks missing
    * frames.
    */
   @Override
   public void onCaptureBufferLost(CameraCaptureSession session, CaptureRequest request, Surface target, long frameNumber) {
   }

   @Override
   public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
   }

   @Override
   public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
   }

   @Override
   public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
   }

   @Override
   public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
   }

   @Override
   public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
   }

   @Override
   public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
   }

   /**
    * Same as the no-argument constructor; the int is ignored.
    */
   public NoOpCaptureCallback(int unused) {
   }
}
