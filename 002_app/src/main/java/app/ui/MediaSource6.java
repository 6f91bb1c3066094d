/*
 * Declares a media source contract. It has lifecycle calls (open, prepare, start, reset, cancel,
 * release), seeking and skipping by timestamp, and track selection. It also answers queries for
 * audio, video, duration, frame count and readiness.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.MediaResizeException;

import java.io.IOException;
import java.util.Map;

public interface MediaSource6 {

  void open();

  void setConfig(SourceConfig sourceConfig);

  void seekTo(long nextTimeUs);

  void seekFrame(Boolean flag, long timeUs, boolean exact);

  void reset();

  void prepare();

  long getOffsetUs(long offsetUs);

  boolean hasAudio();

  long getTimeUs(boolean flag);

  boolean isClosed();

  String getName();

  void addListener(EffectChainBuilder listener);

  void cancel();

  boolean hasVideo();

  long getFrameCount();

  void setInfo(int errorInfo, String message);

  void setTrack(Integer track);

  Map getMetadata();

  int getTrackIndex();

  void removeListener(EffectChainBuilder listener);

  boolean inRange(long start, long end);

  boolean isSeekable();

  boolean isEnded();

  void skipTo(long timeUs);

  long getDurationUs();

  boolean isReady();

  /**
   * start and release throw checked exceptions, so every caller has to handle or declare them.
   */
  void start() throws MediaResizeException, IOException;

  void release() throws IOException, InterruptedException;
}
