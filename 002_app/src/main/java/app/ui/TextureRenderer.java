/*
 * Declares a renderer contract. It draws bitmaps and textures for a MediaComposition, creates and
 * binds SurfaceTexture objects by tag, and applies effects. It writes to indexed output surfaces
 * and reads frames back as bitmaps. It also repeats the encoder-style setters found on
 * MediaEncoder: MIME type, profile, codec, output path, inputs, tracks, callback and effect edits.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.List;

/**
 * Interface for rendering composition effects.
 */
public interface TextureRenderer {

  void init();

  void drawBitmap(Bitmap bitmap, BitmapPoolConfig bitmapPool, String tag);

  SurfaceTexture createTexture(String tag, boolean external);

  boolean hasEntry(String key, long timestampUs);

  void setSurface(HdrStaticInfoParser info, String tag);

  void setName(String name);

  void setCrop(float left, float top, float right, float bottom);

  void setComposition(MediaComposition composition);

  void addEffect(MediaEffect effect, String itemFilePath, String effectExportKey, int labelStringId);

  void setKey(String key);

  boolean isReady();

  String getName();

  /**
   * setOutputSurface, getFrameBitmap and setFrameTime address outputs by an int index, while
   * setNamedTime and hasEntry use a String key.
   */
  void setOutputSurface(int index, Surface surface);

  Bitmap getFrameBitmap(int index);

  void setLabel(String label);

  int getTextureId();

  void setTracks(List videoContainer, List audioContainer);

  void bindTexture(SurfaceTexture surfaceTexture, String tag);

  void replaceEffect(MediaEffect effect, String itemFilePath, String effectExportKey, int labelStringId);

  void removeEffect(MediaEffect effect, String itemFilePath, String effectExportKey);

  /**
   * Ranges are set per String key with a start and an end timestamp, unlike setEndTime, which
   * takes a single position and no key.
   */
  void setRange(String key, long startUs, long endUs);

  void setMimeType(String videoMime);

  void setRenderer(FrameSink renderer);

  void setComposition2(MediaComposition composition);

  void setProfile(String profile);

  void flush();

  void setOutputPath(String outputPath);

  void release();

  void setFrameTime(int index, long timestampUs);

  void setNamedTime(String key, long timestampUs);

  void setInputs(List videoInputs);

  void setEndTime(long positionUs);

  void updateEffect(MediaEffect effect, String itemFilePath, String effectExportKey, int labelStringId);

  void setTag(String tag);

  void setCallback(EncodeCallback encodeCallback);

  void setCodec(String videoCodec);

  void setSource(MediaStream stream, String tag);

  void cancel();
}
