/*
 * Declares a player contract: prepare, play, pause, stop and release, seek or set a position, and
 * swap the MediaComposition. It applies effects and sets surface, crop, looping, volume, flags and
 * options. State is read through isPlaying, getPlaybackState and getCurrentPositionNs.
 */
package app.ui;

import android.view.Surface;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Media player abstraction.
 */
public interface VideoPlayer {

  boolean isPlaying();

  void addListener(EffectChainBuilder listener);

  void play();

  void release();

  void pause();

  void prepare();

  void seekTo(long positionUs);

  void setPosition(long positionUs);

  void setOutputSurface(Surface surface);

  void setCompositionAt(MediaComposition composition, long timestampUs);

  void setComposition(MediaComposition composition);

  long getCurrentPositionNs();

  PlaybackState getPlaybackState();

  boolean applyEffects(List effects);

  /**
   * A single effect is applied for one TrackType2 with an info string, while applyEffects takes an
   * untyped list instead.
   */
  boolean applyEffect(TrackType2 trackType, MediaEffect effect, String info);

  void setSource(String source);

  void setFrame(FrameHandle frame, long timestampUs);

  void setRenderer(RendererConfig config);

  void setCrop(float left, float top, float right, float bottom);

  void setLooping(boolean looping);

  void setFlags(Set flags);

  /**
   * Takes a Kotlin Function0, a callback with no arguments.
   */
  void runOnReady(Function0 callback);

  void setVolumeLevel(int level);

  void setSurfaceCallback(SurfaceListener listener);

  void setOptions(Map options);

  void stop();
}
