/*
 * Declares a demuxer contract over a media file. Callers open a File, then inspect tracks, format,
 * duration and metadata. They pick a track by TrackType2 or by index, then step through samples
 * with readSample, readInto, advance and seek calls before release.
 */
package app.ui;

import android.media.MediaFormat;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.v2.transcoder.demuxer.MediaDemuxerException;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Abstract representation of media demuxing / parsing.
 */
public interface MediaDemuxer {

  /**
   * Opening can fail with the checked MediaDemuxerException, which callers must handle or declare.
   */
  void open(File path) throws MediaDemuxerException;

  int getTrackCount();

  List getTracks();

  int getWidth();

  long getDurationUs();

  MediaFormat getFormat();

  DemuxedSample readSample(long timeoutUs);

  MediaStream getSelectedTrack();

  long getStartTimeUs();

  Map getMetadata();

  void advance();

  boolean hasTrack();

  boolean selectTrack(TrackType2 type);

  void release();

  void seekTo(long positionUs);

  void setComposition(MediaComposition composition);

  void selectTrackIndex(TrackType2 type, int index);

  void addListener(EffectChainBuilder listener);

  void removeListener(EffectChainBuilder listener);

  long getBitrate();

  long getSampleTimeUs();

  int readInto(ByteBuffer buffer);

  boolean seekRange(long start, long end);

  long getPositionUs();
}
