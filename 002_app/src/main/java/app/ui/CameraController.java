/*
 * Declares a camera contract grouped around a CameraHandle. Open, configure, preview start,
 * saving, parameters, facing, mirroring, orientation and close take the handle, while zoom, flash,
 * autofocus and most state queries do not. Listeners are set, or passed to isAvailable, and
 * detached with matching remove calls for the available, focus, error and preview callbacks.
 * submitTask accepts a Callable, and results can be saved to a FileDescriptor, a path or a File.
 */
package app.ui;

import android.graphics.Matrix;
import android.os.Handler;
import android.view.View;

import java.io.File;
import java.io.FileDescriptor;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Interface for interacting with the camera.
 */
public interface CameraController {

  boolean isConnected();

  /**
   * isAvailable takes the same Callback1 type that removeAvailableCallback accepts, and also
   * returns a boolean answer.
   */
  boolean isAvailable(Callback1 availableCallback);

  void configure(CameraHandle handle, Evaluator evaluator, SessionOptions options, SizeParams sizeParams, String tag, int width, int height);

  boolean transformPoints(float[] points);

  void setPreviewListener(PreviewListener previewListener);

  void setSize(int width, int height);

  void saveToDescriptor(CameraHandle handle, FileDescriptor descriptor);

  void saveToPath(CameraHandle handle, String path);

  void saveToFile(CameraHandle handle, File file);

  boolean hasFeature(String feature, int cameraId);

  void startPreview(CameraHandle handle);

  CharacteristicsItem getCharacteristics();

  void setAutoFocus(boolean enabled);

  void runOnClose(CameraHandle handle, Runnable closeRunnable);

  void setDisplayOrientation(int orientation);

  CameraInfoItem getCameraInfo();

  void setParameter(CameraHandle handle, String key, int value);

  void setErrorCallback(ReadyListener errorCallback);

  void close(CameraHandle handle);

  void setOpenCallback(Request2 openCallback);

  void setZoom(float zoom);

  void setHandler(Handler handler);

  void removeFocusCallback(FocusCallback focusCallback);

  void setFacing(CameraHandle handle, int facing);

  int getRotation();

  void setFrameListener(FrameListener frameListener);

  void setTransform(Matrix matrix, int width, int height, int rotation);

  /**
   * mapRect takes a Matrix, an int rectangle and a mirrored flag, and reports its outcome as a
   * boolean.
   */
  boolean mapRect(Matrix matrix, int left, int top, int right, int bottom, boolean mirrored);

  void setFlash(boolean flashMode);

  void removePreviewCallback(PreviewCallback previewCallback);

  void attachView(View view, String tag);

  int getSensorOrientation();

  /**
   * Recording is configured through setRecordConfig or setRecordCallback, both taking
   * CaptureCallbacks2 together with a BooleanSource.
   */
  void setRecordCallback(CaptureCallbacks2 captureCallbacks, BooleanSource source);

  void setPreviewCallback(PreviewCallback previewCallback);

  void stopPreview();

  boolean isOpen(CameraHandle handle);

  int getZoomLevel(int width, int height);

  void setStateCallback(FinishListener4 stateCallback);

  void removeErrorCallback(ReadyListener errorCallback);

  void setSessionConfig(CameraHandle handle, SessionConfig config);

  /**
   * Returns a FutureTask for the given Callable, which callers can wait on with get or stop with
   * cancel.
   */
  FutureTask submitTask(Callable task);

  void openCamera(CameraHandle handle, Request2 request);

  boolean isRecording();

  void setRecordConfig(Evaluator evaluator, CaptureCallbacks2 captureCallbacks, BooleanSource source);

  void setSurfaceSize(CameraHandle handle, int width, int height);

  void setOrientation(CameraHandle handle, int orientation);

  void removeAvailableCallback(Callback1 availableCallback);

  void setFocusCallback(FocusCallback focusCallback);

  void setMirrored(CameraHandle handle, boolean mirrored);

  boolean isFrontFacing();

  boolean isPreviewing();
}
