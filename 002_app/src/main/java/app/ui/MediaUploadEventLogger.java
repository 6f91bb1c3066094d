/*
 * Runs one of five upload logging actions when invoked, chosen by the type given at construction:
 * 0 hands a publish-ready report to the owner, 1 logs a video render cancel, 2 logs every upload
 * attempt in a list, 3 logs an upload success and 4 logs an upload cancel. The untyped slots are
 * cast per branch, so the owner is a PublishEventHandler for type 0 and an UploadCoordinator
 * otherwise, and the slot roles shift for type 2. Types 1, 3 and 4 build an event in their own
 * branch and then share the final entry point, flag, timestamp and log calls. Any other type
 * returns null.
 */
package app.ui;

import com.facebook.common.memory.util.MemoryUtil;
import com.dalnera.pendingmedia.model.constants.ShareType;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaUploadEventLogger extends LambdaBase implements Function0 {
    public final int type;
    public final Object owner;
    public final Object status;
    public final Object media;
    public final Object extras;
    public final boolean flag;
    public final long time;

    public MediaUploadEventLogger(Object media, Object status, Object owner, Object extras, int type, long time, boolean flag) {
        super(0);
        this.type = type;
        this.owner = owner;
        this.status = status;
        this.media = media;
        this.extras = extras;
        this.flag = flag;
        this.time = time;
    }

    // type: 0 publish ready, 1 render cancel, 2 per-attempt logging, 3 upload success, 4 upload cancel
    @Override
    public final Object invoke() {
        int kind = this.type;
        // The labeled block lets each early exit jump straight to returning Unit, skipping the
        // shared tail that finishes the events for types 1, 3 and 4.
        done: {
          if (kind != 0) {
            // These locals are declared outside the branches so that types 1, 3 and 4 each fill
            // them and the shared tail can finish whichever event was built.
            MediaFacts media;
            boolean flag;
            long time;
            AnalyticsEvent event;
            IngestLog uploadContext;
            String entryPoint;
            if (kind != 1) {
              if (kind == 2) {
                // For type 2 the slots are reused: extras holds a list of pairs, media holds the
                // session parameters and status holds the session info.
                List list = (List) this.extras;
                UploadCoordinator coordinator = (UploadCoordinator) this.owner;
                SessionStatus params = (SessionStatus) this.media;
                SessionInfo3 extras1 = (SessionInfo3) this.status;
                boolean flag1 = this.flag;
                long time1 = this.time;
                Iterator iterator = list.iterator();
                // Each list entry pairs a media with a collection of attempts, and every attempt
                // is logged separately with the same session data, time and flag; an empty list or
                // an empty inner collection logs nothing.
                while (iterator.hasNext()) {
                  Pair2 pair = ObjectHelpers.nextEntry(iterator);
                  MediaFacts media1 = (MediaFacts) pair.first;

                  Iterator inner = ViewMathUtils.getIterator(pair.second);
                  while (inner.hasNext()) {
                    UploadCoordinator.logAttempt(media1, params, extras1, (UploadAttempt) inner.next(), coordinator, time1, flag1);
                  }
                }
                // Type 2 logs only through logAttempt, so it skips the shared tail.
                break done;
              }

              if (kind != 3) {
                if (kind != 4) {
                  return null;
                }

                UploadLogger uploadLogger = ((UploadCoordinator) this.owner).uploadLogger;
                SessionStatus params = (SessionStatus) this.status;
                media = (MediaFacts) this.media;
                SessionInfo3 extras1 = (SessionInfo3) this.extras;
                flag = this.flag;
                time = this.time;
                String ingestId = media.ingestId;
                if (ingestId == null) {
                  break done;
                }

                PublishHelper publishHelper = uploadLogger.publishHelper;
                event = publishHelper.analyticsLogger.newEvent("ig_media_upload_cancel");
                if (!event.isSampled()) {
                  break done;
                }
                // Cancel events carry a failure built from the default error source, since no
                // failure is passed in.
                UploadFailure2 failure = UploadFailure2.fromMessage(UploadLogger.DEFAULT_ERROR_SOURCE);
                SessionStatus.logSessionParams(event, params);
                DeviceInfoReporter.setConnectionInfo(event, uploadLogger.publishHelper);
                MediaHelpers2.logMediaTypeAndSurfaces(event, media);
                MediaHelpers2.logTargetSurfaceEnum(event, media);
                event.putString("ingest_id", ingestId);
                MediaHelpers2.logSurfaces(event, media);
                MediaHelpers2.logIngestMetadata(event, media);
                MediaHelpers2.logFileMetrics(event, media);
                // The reason field is always null in this event.
                event.putString("reason", null);
                event.putString("error_message", ObjectHelpers.getStringValue(failure.creationFailure.message));
                event.putObject("error", failure.getErrorJson());
                event.putObject("error_cause_details", failure.getErrorCauseJson());
                event.putObject("exception_data", failure.getExceptionJson());
                // Unlike the success event, the cancel parameters are not merged with an error
                // context.
                DeviceInfoReporter.setCustomFields(event, publishHelper.buildAnalyticsParams(media, params, EventType.UPLOAD_CANCEL, extras1));
                ClassUtils.logNetworkUsage(event, media);
                uploadContext = media.uploadContext;
                // entryPoint starts as null and is set only when an upload context exists; the
                // shared tail logs it.
                entryPoint = null;
                ObjectHelpers2.logCameraSessionId(event, uploadContext != null ? uploadContext.cameraSessionId : null);
                if (uploadContext != null) {
                  entryPoint = uploadContext.cameraEntryPoint;
                }
              } else {

                UploadLogger uploadLogger = ((UploadCoordinator) this.owner).uploadLogger;
                SessionStatus params = (SessionStatus) this.status;
                media = (MediaFacts) this.media;
                SessionInfo3 extras1 = (SessionInfo3) this.extras;
                flag = this.flag;
                time = this.time;
                String ingestId = media.ingestId;
                if (ingestId == null) {
                  break done;
                }

                PublishHelper publishHelper = uploadLogger.publishHelper;
                event = publishHelper.analyticsLogger.newEvent("ig_media_upload_success");
                if (!event.isSampled()) {
                  break done;
                }

                // Success logs the session upload details with the ingest id, and also the media
                // id taken from the session parameters.
                SessionStatus.logSessionUpload(event, media, params, ingestId);
                MediaHelpers2.logMediaTypeAndSurfaces(event, media);
                MediaHelpers2.logTargetSurfaceEnum(event, media);
                MediaHelpers.setCarouselItem(event, media.isCarouselItem);
                event.putString("media_id", params.mediaId);
                DeviceInfoReporter.setConnectionInfo(event, uploadLogger.publishHelper);
                // target_surface is logged here for every share type, while the render cancel
                // branch keeps it only for stories.
                event.putString("target_surface", media.getShareTypeName());
                event.putLong("duration_ms", media.durationMs);
                MediaHelpers2.logFileMetrics(event, media);
                ClassUtils.logMediaUsage(event, media);
                uploadContext = media.uploadContext;
                entryPoint = null;
                event.putString("device_media_storage_id", uploadContext != null ? uploadContext.deviceMediaStorageId : null);
                DeviceInfoReporter.setCustomFields(event, MapFactory.merge(publishHelper.buildAnalyticsParams(media, params, EventType.UPLOAD_SUCCESS, extras1), publishHelper.getErrorContext(null)));
                ClassUtils.logNetworkUsage(event, media);
                ObjectHelpers2.logCameraSessionId(event, uploadContext != null ? uploadContext.cameraSessionId : null);
                if (uploadContext != null) {
                  entryPoint = uploadContext.cameraEntryPoint;
                }
              }
            } else {
              UploadLogger uploadLogger = ((UploadCoordinator) this.owner).uploadLogger;
              SessionStatus params = (SessionStatus) this.status;
              media = (MediaFacts) this.media;
              SessionInfo3 extras1 = (SessionInfo3) this.extras;
              flag = this.flag;
              time = this.time;
              String ingestId = media.ingestId;
              if (ingestId == null) {
                break done;
              }

              PublishHelper publishHelper = uploadLogger.publishHelper;
              event = publishHelper.analyticsLogger.newEvent("ig_video_render_cancel");
              if (!event.isSampled()) {
                break done;
              }
              // As in the render success event, the target surface is dropped for non-story
              // shares, which also nulls the enum below.
              String targetSurface = media.getShareTypeName();
              if (media.shareType != ShareType.STORY) {
                targetSurface = null;
              }
              UploadFailure2 failure = UploadFailure2.fromMessage(UploadLogger.DEFAULT_ERROR_SOURCE);
              SessionStatus.logSessionParams(event, params);
              DeviceInfoReporter.setConnectionInfo(event, uploadLogger.publishHelper);
              MediaHelpers2.logMediaTypeAndSurfaces(event, media);
              entryPoint = null;
              event.putEnum(targetSurface != null ? PublishHelper.fromKey(targetSurface) : null, "target_surface_enum");
              event.putString("ingest_id", ingestId);
              // The surface params receive the publish source name and the story-only target
              // surface.
              AppHelpers.logSurfaceParams(event, media.getPublishSourceName(), targetSurface);
              ClassUtils.logMediaUsage(event, media);
              MediaHelpers.setCarouselItem(event, media.isCarouselItem);
              event.putString("reason", null);
              event.putObject("error", failure.getErrorJson());
              event.putObject("error_cause_details", failure.getErrorCauseJson());
              DeviceInfoReporter.setCustomFields(event, publishHelper.buildAnalyticsParams(media, params, EventType.RENDER_CANCEL, extras1));
              uploadContext = media.uploadContext;
              ObjectHelpers2.logCameraSessionId(event, uploadContext != null ? uploadContext.cameraSessionId : null);
              if (uploadContext != null) {
                entryPoint = uploadContext.cameraEntryPoint;
              }
            }

            // Shared tail for types 1, 3 and 4: the event built in the branch is finished with the
            // entry point, flag and timestamp and then sent.
            ObjectHelpers2.logCameraEntryPoint(event, entryPoint);
            MemoryUtil.A02(event, flag);
            MediaHelpers2.logClientTimestamp(event, media, time);
            event.log();
          } else {

            // Type 0 builds no event here; it passes the media, session data, time and flag to the
            // owner's pendingStore, which does the logging.
            PublishHelper publishHelper = ((PublishEventHandler) this.owner).pendingStore;
            SessionStatus params = (SessionStatus) this.status;
            MediaFacts media = (MediaFacts) this.media;
            SessionInfo3 extras1 = (SessionInfo3) this.extras;
            boolean flag = this.flag;
            publishHelper.logPublishReady(media, params, extras1, this.time, flag);
          }
        }
        return Unit.INSTANCE;
    }
}
