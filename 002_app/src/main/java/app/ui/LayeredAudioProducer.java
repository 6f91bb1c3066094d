/*
 * Plans and encodes a composition's audio as separate lanes. `produce` resolves the export segment
 * and reads config gates. It then sorts each audio track into a kind by its name prefix and drops
 * tracks for several reasons, writing one trace record per track. Surviving lanes are numbered per
 * kind, and when a rights drop occurred the first lane may become a clean-audio lane. After the
 * skip checks, each lane becomes its own single-track composition, and the lanes are encoded in
 * parallel on a fixed thread pool. The instance fields `perfTracer`, `pipeline`, `userSession` and
 * `declaredMixes` are read on every call, and `perfTracer` gets "classify" and "encode" spans.
 * `logLaneDurations` compares the summed lane time against the wall-clock encode time.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.facebook.mediacomposition.shared.transcoder.base.composition.TimelinePtsMutator;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.volumecurve.AutoDuckingIntervalData;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Splits a composition's audio into separately encoded lanes.
 */
public final class LayeredAudioProducer {

  /**
   * Log tag for both `AppLogger.logError` calls in `produce`: the diagnostic walk and the outer
   * catch.
   */
  private static final String TAG = "LayeredAudio";

  public int count;
  /**
   * Receives the start mark, the key/value records and the "classify" and "encode" spans that
   * `produce` emits.
   */
  public PerfTracer perfTracer;
  public LaneEncoder encoder;
  /**
   * Passed to `Helpers.mobileConfig` to obtain the config reader that supplies the layering gate,
   * track limit, bitrate, parallelism and clean-fold flag.
   */
  public UserSession userSession;
  /**
   * Source of the compose state, its music track info and the audio overlay tracks that
   * classification matches against by uuid.
   */
  public PendingMedia pipeline;
  public String name;
  /**
   * When non-empty, layering is forced on whatever the config gate says, composition-wide audio
   * effects cause an early skip, and planning goes through the declared-mix branch. When empty,
   * the config gate alone decides.
   */
  public List declaredMixes;

  /** Computes the lane-time to encode-time ratio and lane summaries. */
  public static final void logLaneDurations(long encodeMs, List lanes) {
    // Lane durations are summed before dividing so the ratio reflects total lane time per
    // millisecond of wall time. For example, lanes of 3000 and 2000 ms encoded in 2500 ms give
    // 5000 / 2500 = 2.00. A zero or negative `encodeMs` yields 0.0 instead of dividing.
    long laneMsSum = 0L;
    for (LaneJob lane : (List<LaneJob>) lanes) {
      laneMsSum += lane.durationMs;
    }
    double ratio = encodeMs > 0L ? (double) laneMsSum / encodeMs : 0.0;
    // Flagged and unflagged lanes are counted in two separate passes. Each counter throws through
    // `CollectionChecks` if it wraps negative past `Integer.MAX_VALUE`.
    int flaggedCount = 0;
    for (Object lane : lanes) {
      if (((LaneJob) lane).flagged && ++flaggedCount < 0) {
        CollectionChecks.throwCountOverflow();
        throw ExceptionFactory.createAndThrow();
      }
    }
    int unflaggedCount = 0;
    for (Object lane : lanes) {
      if (!((LaneJob) lane).flagged && ++unflaggedCount < 0) {
        CollectionChecks.throwCountOverflow();
        throw ExceptionFactory.createAndThrow();
      }
    }
    // `Locale.US` pins the decimal separator to a dot, so 2.0 prints as "2.00" on every device
    // locale.
    String.format(Locale.US, "%.2f", PairArrays.arrayOf(Double.valueOf(ratio)));
    ListUtils4.joinWithSeparator(" ", lanes, new FieldFormatter(24));
  }

  /**
   * Returns a `PassthroughResult` when planning ends with a skip reason. Returns a `SuccessResult`
   * after every lane encodes, and a `FailureResult` carrying the plan and elapsed time when
   * encoding fails. Any other Exception yields a `FailureResult` with a null plan and null time.
   * Throwables that are not Exceptions propagate to the caller.
   */
  public final ProduceResult produce(MediaComposition exportComposition, ProduceRequest request) {
    try {
      perfTracer.mark("produce_start");
      ResizeMode resizeMode = request.resizeMode;
      // The resize mode's enum name tags the segment type in trace records, and "none" is used
      // when the request carries no resize mode.
      String segmentType = resizeMode != null
          ? resizeMode.name()
          : "none";
      PendingMedia audioState = pipeline;
      // The resolved segment is either a `UuidSegment` or a `CompositionSegment`. Any other type
      // reaches `noWhenBranchMatched` below, which the outer catch turns into an unexpected_error
      // `FailureResult`.
      ResolvedSegment compositionSegment =
          CompositionResolver.resolveSegment(exportComposition, request, audioState);
      Object planResult;

      // Every exit from this labeled block leaves `planResult` set to either a `PlanHolder` (skip
      // or passthrough) or a `PlanWithEncoding`. `break resolve` jumps straight to the dispatch on
      // that type.
      resolve:
      {
        // A uuid segment has no composition to split, so it is recorded and turned into a
        // passthrough whose reason is the uuid itself and whose plan is null.
        if (compositionSegment instanceof UuidSegment) {
          PerfTracer uuidTracer = perfTracer;
          LogPair segmentPair = Helpers.pair("segment_type", segmentType);
          String uuid = ((UuidSegment) compositionSegment).uuid;
          uuidTracer.record(PairArrays.withPair(StringPool.get(76), uuid, segmentPair));
          PlanHolder holder = new PlanHolder();
          holder.reason = uuid;
          holder.plan = null;
          planResult = holder;
          break resolve;
        }
        if (!(compositionSegment instanceof CompositionSegment)) {
          throw Helpers.noWhenBranchMatched();
        }
        MediaComposition segmentComposition = ((CompositionSegment) compositionSegment).composition;

        PerfTracer tracer = perfTracer;
        tracer.record(PairArrays.of("segment_type", segmentType));
        ConfigReader configReader = Helpers.mobileConfig(userSession, false);
        List declared = declaredMixes;
        // Declared mixes force the layered path. Only with no declared mixes does the boolean
        // config flag decide.
        boolean useLayered = declared.isEmpty()
            ? Helpers.getBoolean(configReader, 36330582896045043L)
            : true;
        tracer.record(PairArrays.of("use_layered_audio", useLayered));

        // Declared mixes cannot carry composition-wide audio effects.
        String earlySkip = null;
        if (!declared.isEmpty()) {
          LogPair optionalPair = Helpers.pair("include_optional_lanes", true);
          tracer.record(PairArrays.withPair("declared_mixes",
              StringJoins.join(",", declared, new TypedConverter(2)), optionalPair));
          List globalAudioEffects = segmentComposition.A0E(TrackType.AUDIO);
          // A null or empty global effect list does not skip; only one with at least one effect
          // does.
          if (globalAudioEffects != null && !globalAudioEffects.isEmpty()) {
            earlySkip = "declared_mix_global_audio_effects";
          }
        }
        // "gate_off" is reached only when no declared mixes exist, the config flag is false and no
        // earlier skip was chosen.
        if (earlySkip == null && !useLayered && declared.isEmpty()) {
          earlySkip = "gate_off";
        }
        // Early skips carry no plan, so the resulting passthrough has a null plan.
        if (earlySkip != null) {
          PlanHolder holder = new PlanHolder();
          holder.reason = earlySkip;
          holder.plan = null;
          planResult = holder;
          break resolve;
        }

        // The track ceiling is read only on the layered path. It is later compared with the kept
        // lane count, so a config value of 0 makes every non-empty plan "too_many_tracks".
        int maxTracks = useLayered
            ? Helpers.getInt(configReader, 36612057872998453L)
            : 0;
        boolean dryRunExecMode = !declared.isEmpty() && !useLayered;
        MobileConfigUnsafeContext mcUnsafeContext = (MobileConfigUnsafeContext) configReader;
        int bitrateKbps = (int) (dryRunExecMode
            ? mcUnsafeContext.BqX(ExperimentGroup.LAYERED, 36612057872932916L)
            : mcUnsafeContext.BqH(36612057872932916L));
        // Clean-audio folding needs both the layered path and its own config flag.
        boolean cleanFoldEnabled = useLayered && mcUnsafeContext.As7(36330582896110580L);
        int encodeParallelism = (int) (dryRunExecMode
            ? mcUnsafeContext.BqX(ExperimentGroup.LAYERED, 36612057873129526L)
            : mcUnsafeContext.BqH(36612057873129526L));
        declared.isEmpty();
        segmentComposition.toString();

        // Walks the composition for diagnostics; failures here never abort the export.
        try {
          AbstractMap allTracks = segmentComposition.A08();
          HashMap videoTracks = segmentComposition.A0B(TrackType.VIDEO);
          if (allTracks != null) {
            allTracks.size();
          }
          if (videoTracks != null) {
            videoTracks.size();
          }
          if (allTracks != null) {
            Set trackEntries = allTracks.entrySet();
            if (trackEntries != null) {
              // Entries are sorted before the walk so diagnostics visit tracks in a stable order
              // rather than hash order.
              List sortedEntries = ListUtils4.sortedEntries(trackEntries, 12);
              if (sortedEntries != null) {
                Iterator entryIt = sortedEntries.iterator();
                while (entryIt.hasNext()) {
                  Map.Entry entry = Helpers.nextEntry(entryIt);
                  StreamItems streamItems = (StreamItems) entry.getValue();
                  List streams = streamItems.streams;
                  ListOps.copyOf(streams).size();
                  List effects = streamItems.effects;
                  effects.size();
                  List speedSegments = streamItems.speedSegments;
                  ListOps.copyOf(speedSegments).size();
                  List ptsMutators = streamItems.ptsMutators;
                  ListOps.copyOf(ptsMutators).size();

                  Iterator streamIt = IterHelpers.iterator(streams);
                  int effectIndex = 0;
                  int streamIndex = 0;
                  while (streamIt.hasNext()) {
                    Object next = streamIt.next();
                    // Each per-list counter throws through `CollectionChecks` if it would wrap
                    // negative. The same guard repeats in every indexed loop in this method.
                    if (streamIndex++ < 0) {
                      CollectionChecks.throwIndexOverflow();
                      throw ExceptionFactory.createAndThrow();
                    }
                    StreamItem streamItem = (StreamItem) next;
                    File file = streamItem.medium.file;
                    if (file != null) {
                      file.getName();
                    }
                    TimeRange range = streamItem.range;
                    range.startTime(TimeUnit.MILLISECONDS);
                    range.endTime(TimeUnit.MILLISECONDS);
                  }

                  Iterator speedIt = IterHelpers.iterator(speedSegments);
                  int speedIndex = 0;
                  while (speedIt.hasNext()) {
                    Object next = speedIt.next();
                    if (speedIndex++ < 0) {
                      CollectionChecks.throwIndexOverflow();
                      throw ExceptionFactory.createAndThrow();
                    }
                    TimeRange range = ((SpeedSegment) next).range;
                    range.startTime(TimeUnit.MILLISECONDS);
                    range.endTime(TimeUnit.MILLISECONDS);
                  }

                  Iterator mutatorIt = IterHelpers.iterator(ptsMutators);
                  int mutatorIndex = 0;
                  while (mutatorIt.hasNext()) {
                    Object next = mutatorIt.next();
                    if (mutatorIndex++ < 0) {
                      CollectionChecks.throwIndexOverflow();
                      throw ExceptionFactory.createAndThrow();
                    }
                    TimelinePtsMutator timelinePtsMutator = (TimelinePtsMutator) next;
                    TimeRange inputRange = timelinePtsMutator.Ced();
                    inputRange.startTime(TimeUnit.MILLISECONDS);
                    inputRange.endTime(TimeUnit.MILLISECONDS);
                    TimeRange outputRange = timelinePtsMutator.CnC();
                    outputRange.startTime(TimeUnit.MILLISECONDS);
                    outputRange.endTime(TimeUnit.MILLISECONDS);
                  }

                  for (Object next : effects) {
                    if (effectIndex++ < 0) {
                      CollectionChecks.throwIndexOverflow();
                      throw ExceptionFactory.createAndThrow();
                    }
                    TimeRange range = ((EffectEntry) next).range;
                    range.startTime(TimeUnit.MILLISECONDS);
                    range.endTime(TimeUnit.MILLISECONDS);
                  }
                }
              }
            }
          }

          if (videoTracks != null) {
            Set videoEntries = videoTracks.entrySet();
            if (videoEntries != null) {
              List sortedVideoEntries = ListUtils4.sortedEntries(videoEntries, 13);
              if (sortedVideoEntries != null) {
                Iterator videoIt = sortedVideoEntries.iterator();
                while (videoIt.hasNext()) {
                  Map.Entry videoEntry = Helpers.nextEntry(videoIt);
                  StreamItem firstStreamItem =
                      ListUtils4.firstStreamItem((StreamItems) videoEntry.getValue());
                  if (firstStreamItem != null) {
                    File videoFile = firstStreamItem.medium.file;
                    if (videoFile != null) {
                      videoFile.getName();
                    }
                  }
                }
              }
            }
          }

          // Music info comes from the pipeline's compose state. A null state or null music info
          // skips this part of the walk.
          ComposeState dumpState = audioState.composeState;
          if (dumpState != null) {
            MusicTrackInfo musicTrackInfo = dumpState.musicInfo;
            if (musicTrackInfo != null) {
              List overlayTracks = musicTrackInfo.tracks;
              overlayTracks.size();
              int clipIndex = 0;
              Iterator clipIt = overlayTracks.iterator();
              while (clipIt.hasNext()) {
                Object next = clipIt.next();
                if (clipIndex++ < 0) {
                  CollectionChecks.throwIndexOverflow();
                  throw ExceptionFactory.createAndThrow();
                }
                ClipTrack overlayClipTrack = (ClipTrack) next;
                String fileName = overlayClipTrack.fileName;
                StringsExt.substringAfterLast(fileName, fileName, '/');
                AutoDuckingIntervalData autoDuckingIntervalData = overlayClipTrack.duckingData;
                if (autoDuckingIntervalData != null) {
                  autoDuckingIntervalData.A02.size();
                }
              }
            }
          }

          List dumpOverlayTracks = audioState.overlayTracks;
          if (dumpOverlayTracks != null) {
            dumpOverlayTracks.size();
            int overlayIndex = 0;
            Iterator overlayIt = dumpOverlayTracks.iterator();
            while (overlayIt.hasNext()) {
              overlayIt.next();
              if (overlayIndex++ < 0) {
                CollectionChecks.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
              }
            }
          }
        } catch (Exception e) {
          // Any Exception from the diagnostic walk is logged under `TAG` and planning continues
          // with the same inputs.
          AppLogger.logError(TAG, e, "dump failed");
        }

        ComposeState composeState = audioState.composeState;
        MusicTrackInfo musicTrackInfo;
        List musicOverlayTracks;
        // `musicOverlayTracks` is null when either the compose state or its music info is missing.
        // Null is kept distinct from empty so the trace can log -1 for it.
        if (composeState != null && (musicTrackInfo = composeState.musicInfo) != null) {
          musicOverlayTracks = musicTrackInfo.tracks;
        } else {
          musicOverlayTracks = null;
        }
        // May be null. Overlay classification substitutes an empty list, and the trace logs -1.
        List overlayTracksForPlan = audioState.overlayTracks;

        HashMap audioTracksSide = segmentComposition.A0B(TrackType.AUDIO);
        if (audioTracksSide != null) {
          audioTracksSide.size();
        }
        HashMap videoTracksSide = segmentComposition.A0B(TrackType.VIDEO);
        if (videoTracksSide != null) {
          videoTracksSide.size();
        }
        if (musicOverlayTracks != null) {
          musicOverlayTracks.size();
        }
        if (overlayTracksForPlan != null) {
          overlayTracksForPlan.size();
        }

        // Opens the span that the `end("classify")` call closes after both the layered and the
        // declared-mix planning have run.
        tracer.begin("classify");
        // Stays null unless the layered branch builds a plan. The no-declared-mix check further
        // down rejects a null plan.
        LanePlan lanePlan = null;

        if (useLayered) {
          ComposeState classifyState = audioState.composeState;
          List overlayRefs;
          // Missing compose state or overlay map both fall back to an empty list, so the joiner
          // and later lookups never see null.
          if (classifyState == null
              || (overlayRefs = MapUtils.toListOrNull(classifyState.audioOverlays)) == null) {
            overlayRefs = EmptyItemList.INSTANCE;
          }
          ListUtils4.makeJoiner(",", "", "", "...", overlayRefs, new OverlayFormatter(18), -1);

          if (classifyState != null) {
            List clipRefs = MapUtils.toListOrNull(classifyState.clips);
            if (clipRefs != null) {
              clipRefs.size();
            }
            List overlaysAgain = MapUtils.toListOrNull(classifyState.audioOverlays);
            if (overlaysAgain != null) {
              overlaysAgain.size();
            }
          }

          HashMap audioSide = segmentComposition.A0B(TrackType.AUDIO);
          Collection audioValues;
          List audioTracks;
          // Copying into a `TreeMap` orders audio tracks by key. That order fixes each lane's
          // index and the numbering of variants within a kind. A null audio map gives no tracks at
          // all.
          if (audioSide == null
              || (audioValues = new TreeMap<>(audioSide).values()) == null
              || (audioTracks = ListUtils4.toList(audioValues)) == null) {
            audioTracks = EmptyItemList.INSTANCE;
          }
          // `audioPlan` collects kept lanes in order, `enumMap` counts kept lanes per kind, and
          // `rightsSuppressed` is handed to each `DropRecorder` along with the per-track reason
          // holder.
          ArrayList audioPlan = Helpers.newArrayList();
          AbstractMap enumMap = Helpers.newMap();
          BooleanFlag rightsSuppressed = ListOps.newBooleanHolder();
          List compositionAudioEffects = segmentComposition.A0E(TrackType.AUDIO);
          int compositionAudioEffectCount =
              compositionAudioEffects != null ? compositionAudioEffects.size() : 0;

          Number reelMs = null;
          try {
            // Reel length is measured on the video track. A non-positive result or any Exception
            // leaves `reelMs` null, which disables the past-reel-end drop below.
            long reelDurationMs = DurationCalculator.computeDuration(
                null, TrackType.VIDEO, segmentComposition, null);
            if (reelDurationMs > 0L) {
              reelMs = Numbers.boxLong(reelDurationMs);
            }
          } catch (Exception e) {
            reelMs = null;
          }

          audioTracks.size();
          LogPair reelPair = Helpers.pair("reel_ms", reelMs);
          LogPair effectsPair = IntPairs.intPair("composition_audio_effects", compositionAudioEffectCount);
          LogPair overlaysPair = Helpers.pair("overlays",
              musicOverlayTracks != null ? musicOverlayTracks.size() : -1);
          tracer.record(MoreHelpers.arrayOfPairs("overlay_tracks",
              overlayTracksForPlan != null ? overlayTracksForPlan.size() : -1,
              reelPair, effectsPair, overlaysPair));

          // `overlayIndex` advances for every audio track, kept or dropped, and keys each trace
          // record. `overlayLanes` counts only kept tracks whose prefix marks them as overlays.
          int overlayIndex = 0;
          int overlayLanes = 0;
          Iterator trackIt = audioTracks.iterator();
          while (trackIt.hasNext()) {
            Object nextTrack = trackIt.next();
            int nextIndex = overlayIndex + 1;
            if (overlayIndex < 0) {
              CollectionChecks.throwIndexOverflow();
              throw ExceptionFactory.createAndThrow();
            }

            StreamItems srcItemList = (StreamItems) nextTrack;
            String trackName = srcItemList.name;
            ClipKind clip;
            // Prefix order matters. "audio_overlay_voice_noise_reduction_wet_x" also starts with
            // "audio_overlay_", so the noise-reduction test must come first to classify it as
            // `NR_WET` rather than `OVERLAY`.
            if (MiscOps.startsWith(trackName, 0, "audio_overlay_voice_noise_reduction_wet_")
                || trackName.startsWith("voice_noise_reduction_wet_")) {
              clip = ClipKind.NR_WET;
            } else if (trackName.startsWith("bleep_audio_")) {
              clip = ClipKind.BLEEP;
            } else if (trackName.startsWith("audio_overlay_")) {
              clip = ClipKind.OVERLAY;
            } else if (trackName.startsWith("video_audio_")) {
              clip = ClipKind.CLIP;
            } else {
              clip = ClipKind.UNKNOWN;
            }

            // Resolve the uuid: an explicit "_uuid_" marker, else the prefix-stripped
            // name without a trailing numeric suffix, provided it is not all digits.
            String uuid2 = null;
            // Ordinal 0 is paired with "video_audio_" and ordinal 1 with "audio_overlay_", so this
            // relies on `CLIP` and `OVERLAY` being the first two `ClipKind` constants. Reordering
            // the enum changes which prefix gets stripped.
            int ordinal = clip.ordinal();
            if (ordinal == 0 || ordinal == 1) {
              String prefix = ordinal == 0 ? "video_audio_" : "audio_overlay_";
              // The marker is six characters long, so "audio_overlay_a_uuid_ab12" yields "ab12". A
              // name ending in the marker leaves an empty tail and no uuid.
              int uuidMarker = StringsExt.indexOf(trackName, "_uuid_", 0, false);
              if (uuidMarker >= 0) {
                String tail = trackName.substring(uuidMarker + 6);
                if (tail.length() != 0) {
                  uuid2 = tail;
                }
              } else if (!trackName.endsWith("null")) {
                // For example, "video_audio_clipA_3" strips to "clipA_3", then drops the all-digit
                // suffix to give "clipA". An empty suffix also counts as numeric, so
                // "video_audio_abc_" gives "abc". Requiring the index to be above 0 keeps a
                // leading underscore in place.
                String combinedName = StringsExt.removePrefix(prefix, trackName);
                int suffixStartIndex = StringsExt.lastIndexOf(combinedName, '_', combinedName.length() - 1);
                if (suffixStartIndex > 0) {
                  String suffix = combinedName.substring(suffixStartIndex + 1);
                  boolean numericSuffix = true;
                  for (int i = 0; i < suffix.length(); i++) {
                    if (!Character.isDigit(suffix.charAt(i))) {
                      numericSuffix = false;
                      break;
                    }
                  }
                  if (numericSuffix) {
                    combinedName = combinedName.substring(0, suffixStartIndex);
                  }
                }
                // A remainder made only of digits yields no uuid. For example, "video_audio_123_4"
                // reduces to "123" and is dropped as "null_uuid"; an empty remainder is dropped
                // the same way.
                int length = combinedName.length();
                if (length != 0) {
                  for (int i = 0; i < length; i++) {
                    if (!Character.isDigit(combinedName.charAt(i))) {
                      uuid2 = combinedName;
                      break;
                    }
                  }
                }
              }
            }

            long startAtMs = Numbers.boxLong(srcItemList.startAtMs);
            String earlyDrop;
            // Kind-based drops are checked before the uuid. A bleep track with no uuid is
            // therefore recorded as "bleep", not "null_uuid".
            if (clip == ClipKind.NR_WET) {
              earlyDrop = "nr_wet";
            } else if (clip == ClipKind.BLEEP) {
              earlyDrop = "bleep";
            } else if (clip == ClipKind.UNKNOWN) {
              earlyDrop = "unknown_prefix";
            } else if (uuid2 == null) {
              earlyDrop = "null_uuid";
            } else {
              earlyDrop = null;
            }

            LogPair[] pairArr;
            if (earlyDrop != null) {
              // Every dropped track gets the same eight fields: name, kind, start, source ms,
              // segment count, speeds, volumes and drop reason. Kept tracks get a nine-field
              // record instead.
              pairArr = new LogPair[8];
              Ops.setPair(StringConcat.trackKey("track_", "_name", overlayIndex), trackName, pairArr, 0);
              Ops.setPair(StringConcat.trackKey("track_", "_kind", overlayIndex), clip, pairArr, 1);
              pairArr[2] = LongPairs.longPair(StringConcat.trackKey("track_", "_start_at_ms", overlayIndex), startAtMs);
              pairArr[3] = LongPairs.longPair(StringConcat.trackKey("track_", "_src_ms", overlayIndex),
                  TrackSummaries.sourceMs(srcItemList));
              pairArr[4] = IntPairs.intPair(StringConcat.trackKey("track_", "_segments", overlayIndex),
                  TrackMetrics.segmentCount(srcItemList));
              Ops.setPair(StringConcat.trackKey("track_", "_speeds", overlayIndex),
                  TrackSummaries.speedSummary(srcItemList), pairArr, 5);
              Ops.setPair(StringConcat.trackKey("track_", "_volumes", overlayIndex),
                  TrackSummaries.volumeSummary(srcItemList), pairArr, 6);
              pairArr[7] = Helpers.pair(StringConcat.trackKey("track_", "_dropped", overlayIndex), earlyDrop);
              tracer.record(pairArr);
              overlayIndex = nextIndex;
              continue;
            }

            // A track starting past the reel end or whose first segment is empty has nothing to play.
            boolean isEmptyLane = reelMs != null && startAtMs >= reelMs.longValue();
            List streams = null;
            if (!isEmptyLane) {
              streams = srcItemList.streams;
              StreamItem firstItem = (StreamItem) ListUtils4.firstOrNull(ListOps.copyOf(streams));
              if (firstItem != null) {
                TimeRange trackDuration = firstItem.range;
                long trackEnd = trackDuration.endTime(TimeUnit.MILLISECONDS);
                long trackStart = trackDuration.startTime(TimeUnit.MILLISECONDS);
                // Only the first stream item is checked. A negative start is clamped to 0, so a
                // range of -100..0 has end 0 and is kept, while 500..500 has zero length and is
                // dropped.
                if (trackStart < 0L) {
                  trackStart = 0L;
                }
                if (trackEnd > 0L && trackEnd - trackStart <= 0L) {
                  isEmptyLane = true;
                }
              }
            }
            if (isEmptyLane) {
              pairArr = new LogPair[8];
              Ops.setPair(StringConcat.trackKey("track_", "_name", overlayIndex), trackName, pairArr, 0);
              Ops.setPair(StringConcat.trackKey("track_", "_kind", overlayIndex), clip, pairArr, 1);
              pairArr[2] = LongPairs.longPair(StringConcat.trackKey("track_", "_start_at_ms", overlayIndex), startAtMs);
              pairArr[3] = LongPairs.longPair(StringConcat.trackKey("track_", "_src_ms", overlayIndex),
                  TrackSummaries.sourceMs(srcItemList));
              pairArr[4] = IntPairs.intPair(StringConcat.trackKey("track_", "_segments", overlayIndex),
                  TrackMetrics.segmentCount(srcItemList));
              Ops.setPair(StringConcat.trackKey("track_", "_speeds", overlayIndex),
                  TrackSummaries.speedSummary(srcItemList), pairArr, 5);
              Ops.setPair(StringConcat.trackKey("track_", "_volumes", overlayIndex),
                  TrackSummaries.volumeSummary(srcItemList), pairArr, 6);
              pairArr[7] = Helpers.pair(StringConcat.trackKey("track_", "_dropped", overlayIndex), "empty_lane");
              tracer.record(pairArr);
              overlayIndex = nextIndex;
              continue;
            }

            // Counted before kind resolution, so an overlay later dropped as classified_out, muted
            // or rights-blocked still adds to `overlayLanes` and can keep the "no_layering" skip
            // from firing.
            if (clip == ClipKind.OVERLAY) {
              overlayLanes++;
            }
            // At this point the uuid is always set: `CLIP` and `OVERLAY` tracks without one were
            // dropped as "null_uuid", and every other kind was dropped by prefix.
            if (uuid2 == null) {
              throw Helpers.illegalState("uuid must be resolved past the filter");
            }
            ObjectHolder dropReason = ListOps.newObjectHolder();

            NamedKey clipKind = null;
            // An overlay is resolved through the first music track whose uuid matches. With no
            // match, `clipKind` stays null and the track is dropped as "classified_out".
            if (clip == ClipKind.OVERLAY) {
              DropRecorder recordDrop = new DropRecorder(4, rightsSuppressed, dropReason);
              List musicTracks = musicOverlayTracks == null ? EmptyItemList.INSTANCE : musicOverlayTracks;
              Iterator musicIt = musicTracks.iterator();
              int musicIndex = 0;
              boolean musicFound = false;
              while (musicIt.hasNext()) {
                if (uuid2.equals(((ClipTrack) musicIt.next()).uuid)) {
                  musicFound = true;
                  break;
                }
                musicIndex++;
              }
              if (musicFound && musicIndex >= 0) {
                OverlayTrackType trackType = ((ClipTrack) musicTracks.get(musicIndex)).trackType;
                // For a plain audio track, the matching overlay track decides. A set `A0H` drops
                // it as "reused_audio", a sound-effect asset becomes `SOUND_EFFECT`, and extracted
                // or licensed attribution becomes `IMPORTED`. Anything else is dropped as
                // "licensed_music" through the rights recorder.
                if (trackType == OverlayTrackType.AUDIO_TRACK) {
                  List overlayEffectList = overlayTracksForPlan;
                  if (overlayTracksForPlan == null) {
                    overlayEffectList = EmptyItemList.INSTANCE;
                  }
                  Iterator overlayIt = overlayEffectList.iterator();
                  int audioIndex = 0;
                  boolean audioFound = false;
                  while (overlayIt.hasNext()) {
                    if (uuid2.equals(((AudioOverlayTrack) overlayIt.next()).A0V)) {
                      audioFound = true;
                      break;
                    }
                    audioIndex++;
                  }
                  if (audioFound && audioIndex >= 0) {
                    AudioOverlayTrack audioTrack = (AudioOverlayTrack) overlayEffectList.get(audioIndex);
                    if (audioTrack.A0H == null) {
                      MusicAssetModel musicAssetModel = audioTrack.A07;
                      AudioAttribution attribution = null;
                      boolean soundEffect = false;
                      boolean licensed = false;
                      if (musicAssetModel != null) {
                        attribution = musicAssetModel.A0A;
                        soundEffect = Helpers.areEqual(musicAssetModel.A05, AudioClipType.SOUND_EFFECT);
                        if (attribution != null) {
                          licensed = attribution.isLicensed();
                        }
                      }
                      if (soundEffect) {
                        clipKind = NamedKey.SOUND_EFFECT;
                      } else if (attribution == AudioAttribution.EXTRACTED_AUDIO || licensed) {
                        clipKind = NamedKey.IMPORTED;
                      } else {
                        recordDrop.invoke("licensed_music");
                      }
                    } else {
                      recordDrop.invoke("reused_audio");
                    }
                  }
                } else {
                  // Other overlay track types map by ordinal: 2, 3 and 4 give `VOICEOVER`,
                  // `VIDEO_OVERLAY` and `TEXT_TO_SPEECH`. Any other ordinal leaves the kind null.
                  // This ties the mapping to the declaration order of `OverlayTrackType`.
                  int typeOrdinal = trackType.ordinal();
                  if (typeOrdinal == 2) {
                    clipKind = NamedKey.VOICEOVER;
                  } else if (typeOrdinal == 3) {
                    clipKind = NamedKey.VIDEO_OVERLAY;
                  } else if (typeOrdinal == 4) {
                    clipKind = NamedKey.TEXT_TO_SPEECH;
                  }
                }
              }
            } else {
              // Clip audio defaults to `ROOT_AUDIO` and becomes `VIDEO_OVERLAY` when its uuid
              // matches an entry in the compose state's audio overlay map. No compose state means
              // every clip stays `ROOT_AUDIO`.
              List clipRefs;
              if (classifyState == null
                  || (clipRefs = MapUtils.toListOrNull(classifyState.audioOverlays)) == null) {
                clipRefs = EmptyItemList.INSTANCE;
              }
              clipKind = NamedKey.ROOT_AUDIO;
              Iterator clipIt = clipRefs.iterator();
              int clipIndex = 0;
              while (clipIt.hasNext()) {
                if (uuid2.equals(Ops.nextClip(clipIt).uuid)) {
                  if (clipIndex >= 0) {
                    clipKind = NamedKey.VIDEO_OVERLAY;
                  }
                  break;
                }
                clipIndex++;
              }
            }

            if (clipKind == null) {
              pairArr = new LogPair[8];
              Ops.setPair(StringConcat.trackKey("track_", "_name", overlayIndex), trackName, pairArr, 0);
              Ops.setPair(StringConcat.trackKey("track_", "_kind", overlayIndex), clip, pairArr, 1);
              pairArr[2] = LongPairs.longPair(StringConcat.trackKey("track_", "_start_at_ms", overlayIndex), startAtMs);
              pairArr[3] = LongPairs.longPair(StringConcat.trackKey("track_", "_src_ms", overlayIndex),
                  TrackSummaries.sourceMs(srcItemList));
              pairArr[4] = IntPairs.intPair(StringConcat.trackKey("track_", "_segments", overlayIndex),
                  TrackMetrics.segmentCountOf(streams));
              Ops.setPair(StringConcat.trackKey("track_", "_speeds", overlayIndex),
                  TrackSummaries.speedSummary(srcItemList), pairArr, 5);
              Ops.setPair(StringConcat.trackKey("track_", "_volumes", overlayIndex),
                  TrackSummaries.volumeSummary(srcItemList), pairArr, 6);
              String droppedKey = StringConcat.trackKey("track_", "_dropped", overlayIndex);
              // The recorder may have stored a specific reason such as "licensed_music". Without
              // one, the generic "classified_out" is logged.
              Object reason = dropReason.value;
              if (reason == null) {
                reason = "classified_out";
              }
              pairArr[7] = Helpers.pair(droppedKey, reason);
              tracer.record(pairArr);
              overlayIndex = nextIndex;
              continue;
            }

            // One volume effect at exactly 0.0 anywhere in the track's effect list is enough to
            // drop the whole lane as "muted".
            boolean muted = false;
            Iterator effectIt = srcItemList.effects.iterator();
            while (effectIt.hasNext()) {
              MediaEffect effect = MoreHelpers.nextEffect(effectIt);
              Float volume = null;
              if (effect instanceof VolumeEffect) {
                volume = ((VolumeEffect) effect).volume;
              }
              if (ValueChecks.floatEquals(volume, 0.0F)) {
                muted = true;
                break;
              }
            }
            if (muted) {
              pairArr = new LogPair[8];
              Ops.setPair(StringConcat.trackKey("track_", "_name", overlayIndex), trackName, pairArr, 0);
              Ops.setPair(StringConcat.trackKey("track_", "_kind", overlayIndex), clip, pairArr, 1);
              pairArr[2] = LongPairs.longPair(StringConcat.trackKey("track_", "_start_at_ms", overlayIndex), startAtMs);
              pairArr[3] = LongPairs.longPair(StringConcat.trackKey("track_", "_src_ms", overlayIndex),
                  TrackSummaries.sourceMs(srcItemList));
              pairArr[4] = IntPairs.intPair(StringConcat.trackKey("track_", "_segments", overlayIndex),
                  TrackMetrics.segmentCountOf(streams));
              Ops.setPair(StringConcat.trackKey("track_", "_speeds", overlayIndex),
                  TrackSummaries.speedSummary(srcItemList), pairArr, 5);
              Ops.setPair(StringConcat.trackKey("track_", "_volumes", overlayIndex),
                  TrackSummaries.volumeSummary(srcItemList), pairArr, 6);
              pairArr[7] = Helpers.pair(StringConcat.trackKey("track_", "_dropped", overlayIndex), "muted");
              tracer.record(pairArr);
              overlayIndex = nextIndex;
              continue;
            }

            // Variants of the same kind are numbered in plan order.
            Number variantCount = (Integer) enumMap.get(clipKind);
            // For example, the first `ROOT_AUDIO` lane gets variant ordinal 0 and the second gets
            // 1. `laneIndex` is the 1-based position in the plan, so the third kept lane gets
            // index 3 whatever its kind.
            int variantOrdinal = variantCount != null ? variantCount.intValue() : 0;
            MiscOps.putInt(clipKind, enumMap, variantOrdinal + 1);
            int laneIndex = audioPlan.size() + 1;
            PlannedLane plannedLane = new PlannedLane();
            plannedLane.track = srcItemList;
            plannedLane.kind = clipKind;
            plannedLane.index = laneIndex;
            pairArr = new LogPair[9];
            String kindLabel = clipKind.label;
            plannedLane.variant = StringConcat.variantName(kindLabel, "_", variantOrdinal);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            audioPlan.add(plannedLane);
            pairArr[0] = Helpers.pair(StringConcat.trackKey("track_", "_name", overlayIndex), trackName);
            pairArr[1] = Helpers.pair(StringConcat.trackKey("track_", "_kind", overlayIndex), clip);
            pairArr[2] = LongPairs.longPair(StringConcat.trackKey("track_", "_start_at_ms", overlayIndex), startAtMs);
            pairArr[3] = LongPairs.longPair(StringConcat.trackKey("track_", "_src_ms", overlayIndex),
                TrackSummaries.sourceMs(srcItemList));
            pairArr[4] = IntPairs.intPair(StringConcat.trackKey("track_", "_segments", overlayIndex),
                TrackMetrics.segmentCountOf(streams));
            pairArr[5] = Helpers.pair(StringConcat.trackKey("track_", "_speeds", overlayIndex),
                TrackSummaries.speedSummary(srcItemList));
            pairArr[6] = Helpers.pair(StringConcat.trackKey("track_", "_volumes", overlayIndex),
                TrackSummaries.volumeSummary(srcItemList));
            pairArr[7] = Helpers.pair(StringConcat.trackKey("track_", "_variant", overlayIndex),
                StringConcat.variantName(kindLabel, "_", variantOrdinal));
            // After the add, the plan size equals this lane's `laneIndex`, so the logged stream
            // index matches it.
            pairArr[8] = IntPairs.intPair(StringConcat.trackKey("track_", "_stream_index", overlayIndex),
                audioPlan.size());
            tracer.record(pairArr);
            overlayIndex = nextIndex;
          }

          boolean emitCleanAudio;
          // A separate clean-audio stream is emitted only when folding is enabled, at least one
          // rights drop happened and two or more lanes were kept.
          if (cleanFoldEnabled && rightsSuppressed.value) {
            emitCleanAudio = audioPlan.size() >= 2;
          } else {
            emitCleanAudio = false;
          }

          // When rights forced drops, the first lane is replaced by a clean-audio lane.
          PlannedLane rowItem2 = (PlannedLane) ListUtils4.firstOrNull(audioPlan);
          // Folding has no lane-count check, so a single kept lane is relabeled "clean_audio_0"
          // even though `emitCleanAudio` stays false. It keeps the replaced lane's track and
          // index, and the histogram entry for the replaced kind is removed outright and replaced
          // by `CLEAN_AUDIO` = 1.
          if (cleanFoldEnabled && rightsSuppressed.value && rowItem2 != null) {
            StreamItems existingStream = rowItem2.track;
            NamedKey cleanAudioKind = NamedKey.CLEAN_AUDIO;
            int cleanAudioLaneIndex = rowItem2.index;
            PlannedLane cleanLaneHead = new PlannedLane();
            cleanLaneHead.track = existingStream;
            cleanLaneHead.kind = cleanAudioKind;
            cleanLaneHead.index = cleanAudioLaneIndex;
            cleanLaneHead.variant = StringConcat.variantName("clean_audio", "_", 0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            audioPlan.set(0, cleanLaneHead);
            enumMap.remove(rowItem2.kind);
            MiscOps.putInt(cleanAudioKind, enumMap, 1);
            String foldedFrom = rowItem2.variant;
            audioPlan.get(0);
            tracer.record(PairArrays.of("clean_audio_folded_from", foldedFrom));
          }

          // The clean-audio stream is placed one past the last lane, so with three lanes it gets
          // index 4. -1 means no clean-audio stream.
          int cleanIndex = emitCleanAudio ? audioPlan.size() + 1 : -1;
          audioPlan.size();
          Iterator laneIterator = audioPlan.iterator();
          while (laneIterator.hasNext()) {
            StreamItems laneTrack = ((PlannedLane) laneIterator.next()).track;
            StreamItem firstStreamItem1 = ListUtils4.firstStreamItem(laneTrack);
            if (firstStreamItem1 != null) {
              TimeRange range = firstStreamItem1.range;
              if (range != null) {
                range.startTime(TimeUnit.MILLISECONDS);
                range.endTime(TimeUnit.MILLISECONDS);
              }
            }
            ListUtils4.makeJoiner(",", "", "", "...", ListOps.copyOf(laneTrack.speedSegments),
                new SegmentFormatter(9), -1);
            ListUtils4.makeJoiner(",", "", "", "...", laneTrack.effects, new EffectFormatter(3), -1);
            if (firstStreamItem1 != null) {
              File streamFile = firstStreamItem1.medium.file;
              if (streamFile != null) {
                streamFile.getName();
              }
            }
            Ops.segmentsOf(laneTrack).size();
          }
          if (emitCleanAudio) {
            ListUtils4.makeJoiner(",", "", "", "...", audioPlan, new TypedConverter(0), -1);
          }
          // The per-kind lane counts are joined with spaces into the histogram summary that is
          // stored in the stats and logged as "variant_hist".
          String laneHistSummary = ListUtils4.joinEntries(" ", "", "", enumMap.entrySet(), new FieldFormatter(23));
          ListUtils4.makeJoiner(",", "", "", "...", audioPlan, new TypedConverter(1), -1);
          audioPlan.size();
          // The input-track count here is every audio track seen, including dropped ones, not just
          // kept lanes.
          StreamStats streamStats = new StreamStats(
              audioPlan.size(),
              overlayLanes,
              laneHistSummary,
              rightsSuppressed.value,
              audioTracks.size());

          int totalTracks = audioPlan.size();
          int inputStreams = audioTracks.size();
          String skipReasonPrimary;
          // Skip reasons are tested in a fixed order. For example, 3 kept lanes with 1 overlay,
          // from 4 input tracks and `maxTracks` 4, pass every test and build a plan; with
          // `maxTracks` 2 the same inputs give "too_many_tracks".
          if (totalTracks == 0) {
            skipReasonPrimary = "no_inputs";
          } else if (overlayLanes == 0) {
            skipReasonPrimary = "no_layering";
          } else if (inputStreams <= 1) {
            skipReasonPrimary = "single_source";
          } else if (totalTracks <= maxTracks) {
            skipReasonPrimary = null;
          } else {
            skipReasonPrimary = "too_many_tracks";
          }
          if (skipReasonPrimary == null) {
            List cleanAudioInputs = emitCleanAudio ? audioPlan : EmptyItemList.INSTANCE;
            EmptyItemList emptyList = EmptyItemList.INSTANCE;
            // When clean audio is emitted, its inputs are the whole plan, so the clean lane mixes
            // every kept lane. A skipped plan keeps its stats but has empty lane lists and index
            // -1.
            lanePlan = new LanePlan(streamStats, null, audioPlan, cleanAudioInputs, emptyList, cleanIndex);
          } else {
            audioPlan.size();
            EmptyItemList emptyList = EmptyItemList.INSTANCE;
            lanePlan = new LanePlan(streamStats, skipReasonPrimary, emptyList, emptyList, emptyList, -1);
          }
        }

        // With no declared mixes, the layered branch must have produced a plan; otherwise an
        // IllegalStateException ends planning and the outer catch reports it.
        if (declared.isEmpty()) {
          if (lanePlan == null) {
            throw Helpers.illegalState("a batch with no declared mixes needs an optional plan");
          }
        } else {
          AbstractCollection declaredKeys = Helpers.newArrayList();
          Iterator declaredIt = declared.iterator();
          if (declaredIt.hasNext()) {
            declaredIt.next();
            throw Stubs.notImplemented("getKey");
          }
          if (declaredKeys.size() != declared.size()) {
            throw Helpers.illegalArgument("declared mix keys name streams, so they must be distinct");
          }
          LanePlan usablePlan;
          // A plan that carries a skip reason is treated as unusable for declared mixes, the same
          // as a missing plan.
          if (lanePlan != null) {
            String planSkip = lanePlan.skipReason;
            usablePlan = lanePlan;
            if (planSkip != null) {
              usablePlan = null;
            }
          } else {
            usablePlan = null;
          }
          TrackListBuilder claimedBuilder = Builders.newListBuilder();
          // Each kept lane claims its own single track. The clean-audio stream, when present,
          // claims all of its input tracks as one group.
          if (usablePlan != null) {
            for (PlannedLane lane : (List<PlannedLane>) usablePlan.tracks) {
              claimedBuilder.add(Collections.singletonList(lane.track));
            }
            if (usablePlan.cleanAudioIndex != -1) {
              List cleanInputs = usablePlan.cleanAudioInputs;
              AbstractCollection cleanTracks = CollectionSizes.newArrayListFor(cleanInputs);
              for (PlannedLane lane : (List<PlannedLane>) cleanInputs) {
                cleanTracks.add(lane.track);
              }
              claimedBuilder.add(cleanTracks);
            }
            List reusedStreams = usablePlan.reusedStreams;
            List pendingStreams = Helpers.newArrayList();
            Iterator reusedIt = reusedStreams.iterator();
            if (reusedIt.hasNext()) {
              reusedIt.next();
              throw Stubs.notImplemented("getReusedExistingStream");
            }
            Iterator pendingIt = pendingStreams.iterator();
            if (pendingIt.hasNext()) {
              pendingIt.next();
              throw Stubs.notImplemented("getTracks");
            }
          }
          AbstractList claimedTracks = ListUtils4.toMutableList(CollectionSizes.build(claimedBuilder));
          ArrayList declaredStreams = Helpers.newArrayList();
          Iterator requiredIt = declared.iterator();
          if (requiredIt.hasNext()) {
            requiredIt.next();
            Iterator indexIt = CollectionChecks.indices(claimedTracks).iterator();
            if (indexIt.hasNext()) {
              claimedTracks.get(Helpers.intValue(indexIt.next()));
              throw Stubs.notImplemented("getTracks");
            }
            throw Stubs.notImplemented("getRequired");
          }
          StreamStats planStats;
          // Without a plan, the summary logs zeroed stats and an empty histogram.
          if (lanePlan != null) {
            planStats = lanePlan.stats;
          } else {
            planStats = new StreamStats(0, 0, "", false, 0);
          }
          if (usablePlan == null) {
            String reason;
            // A missing plan or a plan without its own reason is reported as "no_inputs".
            if (lanePlan == null || (reason = lanePlan.skipReason) == null) {
              reason = "no_inputs";
            }
            EmptyItemList emptyList = EmptyItemList.INSTANCE;
            lanePlan = new LanePlan(planStats, reason, emptyList, emptyList, emptyList, -1);
          } else {
            lanePlan = new LanePlan(planStats, null, usablePlan.tracks, usablePlan.cleanAudioInputs,
                declaredStreams, usablePlan.cleanAudioIndex);
          }
        }

        tracer.end("classify");

        // One summary record per call gives lane counts, the histogram, clean-audio and rights
        // flags, the config values in effect and the final skip reason, which is null when
        // encoding proceeds.
        LogPair[] classificationPairs2 = new LogPair[11];
        StreamStats stats = lanePlan.stats;
        classificationPairs2[0] = Helpers.pair("planned_lanes", stats.plannedLanes);
        classificationPairs2[1] = Helpers.pair("overlay_lanes", stats.overlayLanes);
        classificationPairs2[2] = Helpers.pair("input_tracks", stats.inputTracks);
        classificationPairs2[3] = Helpers.pair("variant_hist", stats.variantHist);
        classificationPairs2[4] = Helpers.pair("clean_audio_emitted", lanePlan.cleanAudioEmitted);
        classificationPairs2[5] = PairArrays.booleanPair("enable_clean_audio", cleanFoldEnabled);
        classificationPairs2[6] = Helpers.pair("rights_dropped", stats.rightsDropped);
        classificationPairs2[7] = IntPairs.intPair("max_tracks", maxTracks);
        classificationPairs2[8] = IntPairs.intPair("bitrate_kbps", bitrateKbps);
        classificationPairs2[9] = IntPairs.intPair("enc_parallelism", encodeParallelism);
        String skipReason = lanePlan.skipReason;
        classificationPairs2[10] = Helpers.pair("skip_reason", skipReason);
        tracer.record(classificationPairs2);

        if (!declared.isEmpty()) {
          List itemsForDeclared2 = lanePlan.reusedStreams;
          LogPair pairValue2 = Helpers.pair("declared_mix_streams",
              StringJoins.join(",", itemsForDeclared2, new TypedConverter(3)));
          if (!itemsForDeclared2.isEmpty()) {
            Iterator reusedIt = itemsForDeclared2.iterator();
            if (reusedIt.hasNext()) {
              reusedIt.next();
              throw Stubs.notImplemented("getReusedExistingStream");
            }
          }
          tracer.record(PairArrays.withPair("declared_mixes_reused", 0, pairValue2));
        }

        // A null skip reason carries the plan on to encoding with the config bitrate and
        // parallelism. Otherwise the plan is kept for the passthrough result.
        if (skipReason == null) {
          PlanWithEncoding withEncoding = new PlanWithEncoding();
          withEncoding.plan = lanePlan;
          withEncoding.bitrateKbps = bitrateKbps;
          withEncoding.encodeParallelism = encodeParallelism;
          planResult = withEncoding;
        } else {
          PlanHolder holder = new PlanHolder();
          holder.reason = skipReason;
          holder.plan = lanePlan;
          planResult = holder;
        }
      }

      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Both early skips and plan-level skips end here without encoding. Early skips have a null
      // plan; plan-level skips keep the planned stats.
      if (planResult instanceof PlanHolder) {
        PlanHolder planHolder = (PlanHolder) planResult;
        String reason = planHolder.reason;
        LanePlan heldPlan = planHolder.plan;
        PassthroughResult passthroughResult = new PassthroughResult();
        passthroughResult.reason = reason;
        passthroughResult.plan = heldPlan;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return passthroughResult;
      }
      if (!(planResult instanceof PlanWithEncoding)) {
        throw Helpers.noWhenBranchMatched();
      }

      // Each planned lane becomes its own single-track composition, so lanes encode independently
      // with the index and variant label chosen during planning.
      PlanWithEncoding planWithEncoding2 = (PlanWithEncoding) planResult;
      LanePlan laneBuilders = planWithEncoding2.plan;
      List plannedTracks = laneBuilders.tracks;
      AbstractCollection laneJobs = CollectionSizes.newArrayListFor(plannedTracks);
      Iterator plannedIt = plannedTracks.iterator();
      while (plannedIt.hasNext()) {
        PlannedLane laneBuilder = (PlannedLane) plannedIt.next();
        CompositionBuilder builder = new CompositionBuilder();
        builder.addTrack(laneBuilder.track);
        MediaComposition composition2 = Ops.buildComposition(builder);
        int laneIndex2 = laneBuilder.index;
        String laneLabel = laneBuilder.variant;
        LaneJob laneEncodeData = new LaneJob();
        laneEncodeData.composition = composition2;
        laneEncodeData.laneIndex = laneIndex2;
        laneEncodeData.label = laneLabel;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        laneJobs.add(laneEncodeData);
      }

      // The clean-audio lane mixes its inputs into one composition and encodes first.
      int cleanAudioIndex = laneBuilders.cleanAudioIndex;
      // For example, with three lanes and `cleanAudioIndex` 4, the job list becomes [clean_audio_0
      // (4), lane 1, lane 2, lane 3].
      if (cleanAudioIndex != -1) {
        String variantName = StringConcat.variantName("clean_audio", "_", 0);
        CompositionBuilder cleanAudioBuilder = new CompositionBuilder();
        Iterator cleanIt = laneBuilders.cleanAudioInputs.iterator();
        while (cleanIt.hasNext()) {
          cleanAudioBuilder.addTrack(((PlannedLane) cleanIt.next()).track);
        }
        MediaComposition mediaComposition = Ops.buildComposition(cleanAudioBuilder);
        LaneJob laneEncodeData2 = new LaneJob();
        laneEncodeData2.composition = mediaComposition;
        laneEncodeData2.laneIndex = cleanAudioIndex;
        laneEncodeData2.label = variantName;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        laneJobs = ListUtils4.prepend(laneEncodeData2, laneJobs);
      }

      List reusedStreams = laneBuilders.reusedStreams;
      List pendingStreams = Helpers.newArrayList();
      Iterator reusedIt = reusedStreams.iterator();
      if (reusedIt.hasNext()) {
        reusedIt.next();
        throw Stubs.notImplemented("getReusedExistingStream");
      }
      ArrayList reusedJobs = CollectionSizes.newArrayListFor(pendingStreams);
      Iterator pendingIt = pendingStreams.iterator();
      if (pendingIt.hasNext()) {
        pendingIt.next();
        throw Stubs.notImplemented("getTracks");
      }
      // Reused-stream jobs are placed ahead of lane jobs. This combined list fixes task order,
      // future order, result order and label order.
      ArrayList encodedPipelines = ListUtils4.plus(reusedJobs, laneJobs);
      encodedPipelines.size();
      int parallelism3 = planWithEncoding2.encodeParallelism;
      PerfTracer encodeTracer = perfTracer;
      encodeTracer.begin("encode");
      long elapsedRealtime = SystemClock.elapsedRealtime();

      ArrayList encodedResults;
      try {
        int bitrate3 = planWithEncoding2.bitrateKbps;
        AtomicInteger atomicInteger = new AtomicInteger();
        // The pool never exceeds the job count and never drops below one thread, since
        // `newFixedThreadPool` rejects zero. For example, parallelism 2 with 5 jobs gives 2
        // threads, and parallelism 0 gives 1.
        int threadCount = Math.min(parallelism3, encodedPipelines.size());
        ExecutorService pipelineExecutor = Executors.newFixedThreadPool(threadCount < 1 ? 1 : threadCount,
            new ConfiguredThreadFactory(atomicInteger, 6));
        List futures;
        try {
          AbstractCollection pipelineTasks = CollectionSizes.newArrayListFor(encodedPipelines);
          for (LaneJob laneJob : (ArrayList<LaneJob>) encodedPipelines) {
            pipelineTasks.add(new EncodeTask(laneJob, this, bitrate3));
          }
          // `invokeAll` blocks until every task has finished and returns futures in task order, so
          // results line up with `encodedPipelines`.
          futures = pipelineExecutor.invokeAll(pipelineTasks);
        } catch (InterruptedException interruptedException) {
          // Restores the interrupt flag before rethrowing, so callers can still see the
          // interruption after the encode-failure path handles it.
          Ops.interruptCurrentThread();
          throw interruptedException;
        } finally {
          // Runs on both success and failure so pool threads are released as soon as the batch
          // ends.
          pipelineExecutor.shutdownNow();
        }

        // Collect every result; the first failure's cause is rethrown after all complete.
        encodedResults = Helpers.newArrayList();
        Iterator futureIt = futures.iterator();
        Throwable failure = null;
        while (futureIt.hasNext()) {
          Future future = Ops.nextFuture(futureIt);
          try {
            encodedResults.add(future.get());
          } catch (ExecutionException executionException) {
            if (failure == null) {
              // The task's own exception is unwrapped from the `ExecutionException`; only a
              // cause-less wrapper is kept as is. Later failures are ignored so the reported
              // reason names the first failing job in list order.
              failure = executionException.getCause();
              if (failure == null) {
                failure = executionException;
              }
            }
          }
        }
        if (failure != null) {
          // The original throwable is rethrown unchanged. An Exception lands in the encode-failure
          // catch below; an Error is not caught by either catch and leaves `produce`.
          throw rethrowUnchecked(failure);
        }
      } catch (Exception encodeFailure) {
        // Elapsed time runs from just before the pool was created. Any lane output files already
        // written are deleted before the failure result is returned with the plan, the time and an
        // "encode_failed_" reason.
        long failedMs = TrackMetrics.elapsedSince(elapsedRealtime);
        Iterator jobIt = encodedPipelines.iterator();
        while (jobIt.hasNext()) {
          File encodedFile = ((LaneJob) jobIt.next()).output;
          if (encodedFile != null) {
            encodedFile.delete();
          }
        }
        logLaneDurations(failedMs, encodedPipelines);
        String reason = StringConcat.concat("encode_failed_", Helpers.describe(encodeFailure));
        return new FailureResult(laneBuilders, Long.valueOf(failedMs), reason, encodeFailure);
      }

      // Measured after every future has been read, so it covers pool setup, all encodes and result
      // collection.
      long encodeMs = TrackMetrics.elapsedSince(elapsedRealtime);
      encodeTracer.end("encode");

      // Sums each job's `durationMs` as left after encoding. Because lanes run in parallel, this
      // sum can exceed `encodeMs`.
      long laneMsSum = 0L;
      Iterator sumIt = encodedPipelines.iterator();
      while (sumIt.hasNext()) {
        laneMsSum += ((LaneJob) sumIt.next()).durationMs;
      }
      encodeTracer.record(PairArrays.of("lane_ms_sum", laneMsSum));
      logLaneDurations(encodeMs, encodedPipelines);

      // Labels are collected in job order, so `labels.get(i)` names `encoded.get(i)`.
      ArrayList laneLabels = CollectionSizes.newArrayListFor(encodedPipelines);
      Iterator labelIt = encodedPipelines.iterator();
      while (labelIt.hasNext()) {
        laneLabels.add(((LaneJob) labelIt.next()).label);
      }
      SuccessResult successResult = new SuccessResult();
      successResult.encoded = encodedResults;
      successResult.labels = laneLabels;
      successResult.plan = laneBuilders;
      successResult.encodeMs = encodeMs;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return successResult;
    } catch (Exception e) {
      AppLogger.logError(TAG, e, "produce failed");
      String reason = StringConcat.concat("unexpected_error_", Helpers.describe(e));
      return new FailureResult(null, null, reason, e);
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
