/*
 * Turns an array of track selections into a same-length array of renderers. A first pass collects
 * the selected formats of every type-1 group into one FormatCollector. A second pass builds either
 * a SingleTrackRenderer or a TrackGroupRenderer per slot. All TrackGroupRenderers share that
 * collector, the listener, the setting and the buffer config.
 */
package app.ui;

import androidx.media3.common.Timeline;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Map;

import X.BKZ;
import X.BVg;
import X.QaS;
import X._5tv;

/**
 * Builds a Renderer3 for every non-empty selection, using the audio media sink for groups whose
 * first format's A0X starts with "audio".
 */
public final class HeroRenderersFactory implements QaS {
  public final BufferConfig2 bufferConfig;
  public MediaSink mediaSink;
  public MediaSink audioMediaSink;
  public HeroPlayerSetting heroPlayerSetting;
  public PlaybackEventListener2 playbackEventListener;
  public Map map;

  @NeverInline
  public HeroRenderersFactory(MediaSink mediaSink, MediaSink mediaSink2, PlaybackEventListener2 playbackEventListener2, HeroPlayerSetting heroPlayerSetting, Map map) {
    this.map = map;
    this.mediaSink = mediaSink;
    this.audioMediaSink = mediaSink2;
    this.heroPlayerSetting = heroPlayerSetting;
    this.playbackEventListener = playbackEventListener2;
    // A negative A0n disables buffering config, so renderers receive null here.
    this.bufferConfig = heroPlayerSetting.A0n >= 0 ? new BufferConfig2(heroPlayerSetting.A0n, heroPlayerSetting.A0m) : null;
  }

  @Override
  public final Renderer3[] ATG(Timeline timeline, BKZ playbackInfo, _5tv mediaPeriodId, BVg[] trackSelectionArr) {
    Renderer3[] renderer3Arr = new Renderer3[trackSelectionArr.length];
    AbstractCollection formats = ComposerUtils.newCollection();
    for (int i = 0; i < trackSelectionArr.length; i++) {
      BVg trackSelection = trackSelectionArr[i];
      // Null selections are skipped; only type-1 groups contribute formats to the shared
      // collector.
      if (trackSelection != null && trackSelection.trackGroup.type == 1) {
        for (int i2 : trackSelection.tracks) {
          formats.add(trackSelection.trackGroup.formats[i2]);
        }
      }
    }
    FormatCollector formatCollector = FormatCollector.from(formats);
    for (int i3 = 0; i3 < trackSelectionArr.length; i3++) {
      BVg trackSelection2 = trackSelectionArr[i3];
      // Null or empty selections leave their slot null, so the output stays index-aligned with the
      // input.
      if (!(trackSelection2 == null || trackSelection2.tracks.length == 0)) {
        // Type 3 always gets a single-track renderer, as does a one-track selection unless its
        // type is 1 or 2. For example, type 2 with one track still gets a TrackGroupRenderer. Only
        // the first format's A0X picks the sink, falling back to mediaSink when audioMediaSink or
        // A0X is null.
        renderer3Arr[i3] = 3 == trackSelection2.trackGroup.type || (trackSelection2.tracks.length == 1 && 1 != trackSelection2.trackGroup.type && 2 != trackSelection2.trackGroup.type) ? new SingleTrackRenderer(trackSelection2.trackGroup, trackSelection2.tracks[0]) : new TrackGroupRenderer(trackSelection2.trackGroup, (this.audioMediaSink == null || trackSelection2.trackGroup.formats[0].A0X == null || !trackSelection2.trackGroup.formats[0].A0X.startsWith("audio")) ? this.mediaSink : this.audioMediaSink, formatCollector, this.playbackEventListener, this.bufferConfig, this.heroPlayerSetting, trackSelection2.tracks);
      }
    }
    return renderer3Arr;
  }
}
