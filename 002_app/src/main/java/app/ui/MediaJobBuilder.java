/*
 * Mutable builder for TrackSet jobs: it sets defaults, can copy every field from an existing
 * TrackSet, and is passed to the TrackSet constructor. withComposition uses the copy path to
 * derive a job that differs only in its composition. Object fields are assigned by reference, so a
 * copied builder shares the composition, effects, listeners and settings objects with its source.
 */
package app.ui;

import android.graphics.RectF;

import com.facebook.mediacomposition.shared.transcoder.base.MediaResizeException;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import java.io.File;
import java.util.List;

public final class MediaJobBuilder {
   public long startTimeUs;
   /**
    * Time fields are in microseconds, as their names state.
    */
   public long endTimeUs;
   public AudioSettings audioSettings;
   public List effects;
   public File outputFile;
   public boolean muted;
   public String label;
   public MediaComposition composition;
   public RectF cropRect;
   /**
    * -1 marks the value as unset; see applyDefaults.
    */
   public long durationFileUs;
   public long offsetUs;
   public boolean hasAudio;
   public boolean hasVideo;
   /**
    * Receives transcode progress and results; AudioTrackDownloader reads the output path and error
    * from it.
    */
   public FilterChain2 progressListener;
   public RenderParams2 errorListener;
   public QualityPreset qualityPreset;
   public boolean forceReencode;
   public boolean keepAspect;
   public boolean looping;
   public SourceHolder4 metadata;
   public boolean hdrEnabled;
   public boolean stabilized;
   public boolean reverse;
   public long frameRate;
   public boolean fastStart;
   public boolean trimmed;
   public String outputName;
   public boolean dropFrames;
   public boolean debugOverlay;
   public WatermarkConfig watermark;
   public java.util.Map extras;
   public ProcessingChain filterChain;
   public boolean previewOnly;
   public boolean clipAudio;
   public boolean clipVideo;
   public boolean speedRamp;
   public boolean normalizeAudio;
   public boolean denoise;
   public boolean stripMetadata;
   public EffectProcessor transitionSet;

   /**
    * The AudioSettings constructor can throw MediaResizeException, which is rethrown wrapped in a
    * RuntimeException.
    */
   public MediaJobBuilder() {
      applyDefaults(this);
      AudioSettings settings;
      try {
         settings = new AudioSettings();
      } catch (MediaResizeException e) {
         throw new RuntimeException(e);
      }
      this.audioSettings = settings;
      this.effects = SharedLists.EMPTY;
   }

   /**
    * Applies defaults first, then overwrites them with the source job's values. audioSettings and
    * effects set here are replaced by the source's values further down.
    */
   public MediaJobBuilder(TrackSet from) {
      applyDefaults(this);
      AudioSettings settings;
      try {
         settings = new AudioSettings();
      } catch (MediaResizeException e) {
         throw new RuntimeException(e);
      }
      this.audioSettings = settings;
      this.effects = SharedLists.EMPTY;
      this.outputFile = from.outputFile;
      this.startTimeUs = from.startTimeUs;
      this.endTimeUs = from.endTimeUs;
      this.muted = from.muted;
      String fromLabel = from.label;
      // A null label on the source leaves this builder's label as it was.
      if (fromLabel != null) {
         this.label = fromLabel;
      }

      this.composition = from.composition;
      this.cropRect = from.cropRect;
      this.durationFileUs = from.durationFileUs;
      this.offsetUs = from.offsetUs;
      this.hasAudio = from.hasAudio;
      this.hasVideo = from.hasVideo;
      this.progressListener = from.progressListener;
      this.errorListener = from.errorListener;
      this.qualityPreset = from.qualityPreset;
      this.forceReencode = from.forceReencode;
      this.keepAspect = from.keepAspect;
      this.looping = from.looping;
      this.metadata = from.metadata;
      this.hdrEnabled = from.hdrEnabled;
      this.stabilized = from.stabilized;
      this.reverse = from.reverse;
      this.frameRate = from.frameRate;
      this.audioSettings = from.audioSettings;
      this.fastStart = from.fastStart;
      this.trimmed = from.trimmed;
      this.outputName = from.outputName;
      this.dropFrames = from.dropFrames;
      this.debugOverlay = from.debugOverlay;
      this.watermark = from.watermark;
      this.extras = from.extras;
      this.filterChain = from.filterChain;
      this.previewOnly = from.previewOnly;
      this.clipAudio = from.clipAudio;
      this.clipVideo = from.clipVideo;
      this.effects = from.effects;
      this.speedRamp = from.speedRamp;
      this.normalizeAudio = from.normalizeAudio;
      this.denoise = from.denoise;
      this.stripMetadata = from.stripMetadata;
      this.transitionSet = from.transitionSet;
   }

   /**
    * The given job is not changed; a new TrackSet is built from a copy with only the composition
    * replaced.
    */
   public static TrackSet withComposition(MediaComposition comp, TrackSet job) {
      MediaJobBuilder builder = new MediaJobBuilder(job);
      builder.composition = comp;
      return new TrackSet(builder);
   }

   /**
    * Sets the crop to the full frame in normalized 0..1 coordinates, uses -1 for duration, offset
    * and frame rate, and creates fresh metadata. Both constructors call this before anything else.
    */
   public static void applyDefaults(MediaJobBuilder builder) {
      builder.cropRect = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
      builder.durationFileUs = -1L;
      builder.offsetUs = -1L;
      SourceConfig config = new SourceConfig();
      builder.metadata = new SourceHolder4(config);
      builder.frameRate = -1L;
   }
}
