/*
 * Declares an encoder contract that takes a MediaComposition, an output path or Surface, codec,
 * MIME type, profile, crop, and start and end times. It reports through progress, error and encode
 * callbacks and is driven by start, flush, cancel and release.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.Surface;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.List;

/**
 * Interface for encoding media.
 */
public interface MediaEncoder {

  /**
   * Sets the progress and error listeners in one call, while setProgressListener replaces only the
   * progress one.
   */
  void setListeners(ProgressListener progressListener, ErrorListener errorListener);

  void setProgressListener(ProgressListener progressListener);

  void start();

  void setComposition(MediaComposition composition);

  void setMimeType(String videoMime);

  void setProfile(String profile);

  void flush();

  void release();

  void setOutputPath(String outputPath);

  void setOutputSurface(Surface surface);

  void setRenderer(FrameSink renderer);

  void setCrop(float width, float height, float left, float right);

  void setComposition2(MediaComposition composition);

  void setCallback(EncodeCallback encodeCallback);

  void setLabel(String label);

  void setStartTime(long startUs);

  void setEndTime(long positionUs);

  void setCodec(String videoCodec);

  void cancel();

  /**
   * addEffect, replaceEffect and updateEffect take the same four arguments, while removeEffect
   * takes the same ones minus the label string id.
   */
  void addEffect(MediaEffect effect, String itemFilePath, String effectExportKey, int labelStringId);

  void setTracks(List videoContainer, List audioContainer);

  void setInputs(List videoInputs);

  void replaceEffect(MediaEffect effect, String itemFilePath, String effectExportKey, int labelStringId);

  Bitmap getPreviewBitmap();

  void updateEffect(MediaEffect effect, String itemFilePath, String effectExportKey, int labelStringId);

  void removeEffect(MediaEffect effect, String itemFilePath, String effectExportKey);
}
