/*
 * Builds and sends one analytics event when invoked as a no-argument function, choosing by the
 * integer type passed at construction: 0 sends a video render success event and 1 sends a media
 * upload failure event. The constructor stores the captured values untyped, and invoke casts them
 * by role for the chosen branch, so the source and payload slots hold different types in each
 * branch. Both branches return Unit before filling anything when the media has no ingest id or the
 * event is not sampled. Any other type returns null without logging.
 */
package app.ui;

import com.facebook.common.memory.util.MemoryUtil;
import com.dalnera.mediapublisher.graph.AttemptError;
import com.dalnera.mediapublisher.model.RenderStats;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.constants.ShareType;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * The captured values are kept as Object and cast in invoke, so the caller must pass types that
 * match the chosen type value or the casts throw ClassCastException.
 */
public final class MediaRenderEventLogger extends LambdaBase implements Function0 {
    public final int type;
    public final Object coordinator;
    public final Object payload;
    public final Object media;
    public final Object info;
    public final Object source;
    /**
     * Passed unchanged to MemoryUtil.A02 together with the event in both branches.
     */
    public final boolean flag;
    /**
     * Passed with the media to MediaHelpers2.logClientTimestamp in both branches.
     */
    public final long time;

    public MediaRenderEventLogger(Object source, Object media, Object payload, Object info, Object coordinator, int type, long time, boolean flag) {
        super(0);
        this.type = type;
        this.coordinator = coordinator;
        this.payload = payload;
        this.media = media;
        this.info = info;
        this.source = source;
        this.flag = flag;
        this.time = time;
    }

    // type: 0 logs a render success, 1 logs an upload failure
    @Override
    public final Object invoke() {
        int kind = this.type;
        AnalyticsEvent event;
        if (kind != 0) {
          if (kind != 1) {
            // A type other than 0 or 1 logs nothing and returns null rather than Unit.
            return null;
          }

          UploadLogger uploadLogger = ((UploadCoordinator) this.coordinator).uploadLogger;
          // In the failure branch the session parameters arrive in the source slot and the failure
          // in the payload slot, the reverse of the render branch.
          SessionStatus params = (SessionStatus) this.source;
          MediaFacts media = (MediaFacts) this.media;
          SessionInfo3 extras = (SessionInfo3) this.info;
          UploadFailure2 failure = (UploadFailure2) this.payload;
          boolean flag = this.flag;
          long time = this.time;
          // A null failure is allowed; it skips the rewrite, and the error message, error, cause,
          // exception and error source values below are then all null.
          if (failure != null) {
            // Copy the failure with its details rewritten for this media
            RenderTask task = new RenderTask(28, media, uploadLogger);
            CreationFailure creationFailure = failure.creationFailure;
            // Only the details value is supplied, produced by running the existing details through
            // the task built for this media; the other nullable slots are passed as null.
            CreationFailure creationFailure1 = CreationFailure.copy(
                creationFailure,
                null,
                null,
                (String) task.invoke(creationFailure.details),
                null,
                null,
                1019,
                false);
            AttemptError attemptError = failure.attemptError;
            // A new UploadFailure2 is assembled that keeps the original attempt error but carries
            // the rewritten creation failure, and it replaces the local failure for the rest of
            // the branch.
            UploadFailure2 failure1 = new UploadFailure2();
            failure1.creationFailure = creationFailure1;
            failure1.attemptError = attemptError;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            failure = failure1;
          }

          // The ingest id check runs after the rewrite, so the copy is built even when no event
          // ends up being logged.
          String ingestId = media.ingestId;
          if (ingestId == null) {
            return Unit.INSTANCE;
          }

          PublishHelper publishHelper = uploadLogger.publishHelper;
          event = publishHelper.analyticsLogger.newEvent("ig_media_upload_failure");
          // Unsampled events are dropped before any field is filled, so none of the helper calls
          // below run for them.
          if (!event.isSampled()) {
            return Unit.INSTANCE;
          }

          SessionStatus.logSessionParams(event, params);
          DeviceInfoReporter.setConnectionInfo(event, uploadLogger.publishHelper);
          MediaHelpers2.logMediaTypeAndSurfaces(event, media);
          MediaHelpers2.logTargetSurfaceEnum(event, media);
          event.putString("ingest_id", ingestId);
          MediaHelpers2.logSurfaces(event, media);
          MediaHelpers2.logIngestMetadata(event, media);
          MediaHelpers2.logFileMetrics(event, media);

          String errorMessage = null;
          if (failure != null) {
            errorMessage = ObjectHelpers.getStringValue(failure.creationFailure.message);
          }
          event.putString("error_message", errorMessage);

          event.putObject("error", failure != null ? failure.getErrorJson() : null);
          event.putObject("error_cause_details", failure != null ? failure.getErrorCauseJson() : null);
          event.putObject("exception_data", failure != null ? failure.getExceptionJson() : null);

          IngestLog uploadContext = media.uploadContext;
          event.putString("device_media_storage_id", uploadContext != null ? uploadContext.deviceMediaStorageId : null);

          // The error source, null when there is no failure, selects the error context that is
          // merged with the upload failure analytics parameters into the custom fields.
          String errorSource = null;
          if (failure != null) {
            errorSource = failure.getErrorSource();
          }
          DeviceInfoReporter.setCustomFields(
              event,
              MapFactory.merge(
                  publishHelper.buildAnalyticsParams(media, params, EventType.UPLOAD_FAILURE, extras),
                  publishHelper.getErrorContext(errorSource)));
          ClassUtils.logNetworkUsage(event, media);

          ObjectHelpers2.logCameraSessionId(event, uploadContext != null ? uploadContext.cameraSessionId : null);
          ObjectHelpers2.logCameraEntryPoint(event, uploadContext != null ? uploadContext.cameraEntryPoint : null);
          MemoryUtil.A02(event, flag);
          MediaHelpers2.logClientTimestamp(event, media, time);
          // Nothing is sent until log() is called, after every field has been set.
          event.log();
        } else {

          UploadLogger uploadLogger = ((UploadCoordinator) this.coordinator).uploadLogger;
          // Here the payload slot holds the session parameters and the source slot holds the
          // quality content.
          SessionStatus params = (SessionStatus) this.payload;
          MediaFacts media = (MediaFacts) this.media;
          SessionInfo3 extras = (SessionInfo3) this.info;
          QualityContent quality = (QualityContent) this.source;
          // Render stats may be null; each stats-based field below then falls back to null and no
          // render-specific custom fields are collected.
          RenderStats stats = quality.renderStats;
          boolean flag = this.flag;
          long time = this.time;
          String ingestId = media.ingestId;
          if (ingestId == null) {
            return Unit.INSTANCE;
          }

          PublishHelper publishHelper = uploadLogger.publishHelper;
          event = publishHelper.analyticsLogger.newEvent("ig_video_render_success");
          if (!event.isSampled()) {
            return Unit.INSTANCE;
          }
          // The target surface is kept only for story shares; for any other share type both
          // target_surface and target_surface_enum are logged as null.
          String shareTypeName = media.getShareTypeName();
          if (media.shareType != ShareType.STORY) {
            shareTypeName = null;
          }

          SessionStatus.logSessionUpload(event, media, params, ingestId);
          MediaHelpers.setCarouselItem(event, media.isCarouselItem);
          DeviceInfoReporter.setConnectionInfo(event, uploadLogger.publishHelper);
          event.putString("target_surface", shareTypeName);
          MediaHelpers2.logMediaTypeAndSurfaces(event, media);
          // The enum is looked up from the share type name only when the name survived the story
          // check.
          event.putEnum(shareTypeName != null ? PublishHelper.fromKey(shareTypeName) : null, "target_surface_enum");
          event.putLong("duration_ms", media.durationMs);

          String encoderSource = null;
          if (stats != null) {
            encoderSource = stats.encoderSource;
          }
          // The encoder source is logged under a key read from the string table, and is null when
          // stats are missing.
          event.putString(StringTable.getString(703), encoderSource);

          MediaHelpers2.logFileMetrics(event, media);

          // The original frame rate is truncated with intValue and logged only when positive; for
          // example 29.97 logs 29.0, while 0 or a negative value logs null.
          Double originalFrameRate = null;
          Number originalFrameRateNum = media.originalFrameRate;
          if (originalFrameRateNum != null) {
            int originalFrameRateInt = originalFrameRateNum.intValue();
            if (originalFrameRateInt > 0) {
              originalFrameRate = Double.valueOf((double) originalFrameRateInt);
            }
          }
          event.putDouble(originalFrameRate, "original_frame_rate");

          // Unlike the original rate, this frame rate keeps its fractional part at float
          // precision, and it is logged even when zero or negative.
          Double frameRate = null;
          if (stats != null) {
            Number frameRateNum = stats.frameRate;
            if (frameRateNum != null) {
              frameRate = Double.valueOf((double) frameRateNum.floatValue());
            }
          }
          event.putDouble(frameRate, "frame_rate");

          ClassUtils.logMediaUsage(event, media);

          IngestLog uploadContext = media.uploadContext;
          event.putString("device_media_storage_id", uploadContext != null ? uploadContext.deviceMediaStorageId : null);

          // The render success parameters are merged with the error context for a null source,
          // then merged again with the collected render fields below and stored directly as
          // custom_fields.
          LinkedHashMap params1 = MapFactory.merge(
              publishHelper.buildAnalyticsParams(media, params, EventType.RENDER_SUCCESS, extras),
              publishHelper.getErrorContext(null));

          // Each entry is added only when its value is present, so missing stats leave the
          // collection empty.
          ParamMap2 collector = ComposeUtils2.newCollector();
          if (stats != null) {
            String encoderName = stats.encoderName;
            if (encoderName != null) {
              collector.put("encoder_name", encoderName);
            }

            String bframeDecision = stats.bframeDecision;
            if (bframeDecision != null) {
              collector.put("bframe_decision", bframeDecision);
            }

            java.util.Map extras1 = stats.extras;
            if (extras1 != null) {
              // The encoded size pattern is recorded only when the size string parses to a number
              // above 0 and the second string-table key has no value in extras; a size of "0" or
              // an unparsable string adds nothing.
              String encodedSize = ObjectHelpers.getStringFromMap(StringTable.getString(2100), extras1);
              if (encodedSize != null) {
                Number encodedSizeNum = ComposeUtils.parseNumber(encodedSize);
                if (encodedSizeNum != null && encodedSizeNum.longValue() > 0L) {
                  Object green = extras1.get(StringTable.getString(1142));
                  if (green == null) {
                    collector.put("encoded_size_pattern", "green_flashing_frames");
                  }
                }
              }
            }

            // The transcode duration is sent as a decimal string only when positive; 0 or a
            // negative value is skipped.
            long transcodeDuration = stats.transcodeDurationNs;
            if (transcodeDuration > 0L) {
              collector.put("total_transcode_duration_ns", String.valueOf(transcodeDuration));
            }
          }
          event.putObject("custom_fields", MapFactory.merge(params1, collector.build()));

          // A target bitrate of -1 is logged as null; any other value, including 0, is logged
          // after truncation to int.
          Double targetBitrate = null;
          if (stats != null) {
            Number targetBitrateNum = stats.targetBitrate;
            if (targetBitrateNum != null) {
              int brInt = targetBitrateNum.intValue();
              if (brInt != -1) {
                targetBitrate = Double.valueOf((double) brInt);
              }
            }
          }
          event.putDouble(targetBitrate, "target_bitrate_bps");

          DeviceInfoReporter.setApplicationState(event);
          ClassUtils.logNetworkUsage(event, media);
          ObjectHelpers2.logCameraSessionId(event, uploadContext != null ? uploadContext.cameraSessionId : null);

          String entryPoint = null;
          if (uploadContext != null) {
            entryPoint = uploadContext.cameraEntryPoint;
          }
          ObjectHelpers2.logCameraEntryPoint(event, entryPoint);
          MemoryUtil.A02(event, flag);
          MediaHelpers2.logClientTimestamp(event, media, time);
          event.putString("audio_codec", stats != null ? stats.audioCodec : null);

          // The string is built only when at least one of the three color values is set, so it
          // stays null when all are missing; it lays out the color_standard, color_transfer and
          // color_range keys with their values and is closed with a brace.
          String colorProperties = null;
          if (stats != null) {
            Integer colorStandard = stats.colorStandard;
            Integer colorTransfer = stats.colorTransfer;
            Integer colorRange = stats.colorRange;
            if (colorStandard != null || colorTransfer != null || colorRange != null) {
              colorProperties = CollectionUtils4.wrapJsonClose("}",
                  CollectionUtils4.builderOf(colorStandard, "{\"color_standard\":").append(",\"color_transfer\":")
                  .append(colorTransfer).append(",\"color_range\":").append(colorRange));
            }
          }

          event.putString("color_properties", colorProperties);
          // has_audio is logged as null when stats are missing.
          event.putBoolean("client_result_has_audio", stats != null ? stats.hasAudio : null);
          event.log();
        }
        return Unit.INSTANCE;
    }
}
