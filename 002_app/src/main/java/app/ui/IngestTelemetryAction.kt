/*
 * Builds and sends one of two upload analytics events when invoked, choosing the path from kind.
 * The constructor slots are untyped and are cast to different types per kind: for kind 0
 * mediaSession holds the media facts and uploadContext the session status, while kind 1 swaps
 * those two roles and reads an upload attempt from dispatchTarget. An event is filled and logged
 * only when the media has an ingest id and the logger samples that event. invoke returns Unit for
 * kinds 0 and 1 and null for any other kind.
 */
package app.ui

import com.facebook.common.memory.util.MemoryUtil
import com.dalnera.pendingmedia.model.constants.ShareType
import kotlin.jvm.functions.Function0

// kind 0 logs a video render failure; kind 1 logs ingest start and an optional upload attempt.
class IngestTelemetryAction(
    private val mediaSession: Any?,
    private val uploadContext: Any?,
    private val mediaItem: Any?,
    private val dispatchTarget: Any?,
    private val pipeline: Any?,
    private val kind: Int,
    private val startTimeMs: Long,
    private val isHighQualityUpload: Boolean,
    private val isRetry: Boolean,
) : LambdaBase(0), Function0<Any?> {
    /**
     * Each cast happens inside its branch, so a slot holding the wrong type throws
     * ClassCastException only when that kind runs; failure and attempt are the only slots cast as
     * nullable.
     */
    override fun invoke(): Any? {
        if (kind == 0) {
            val uploader = (pipeline as UploadCoordinator).uploader
            val status = uploadContext as SessionStatus
            val media = mediaSession as MediaFacts
            val info = dispatchTarget as SessionInfo3
            // A null failure still produces an event; the error message and the three error maps
            // are then logged as null.
            val failure = mediaItem as UploadFailure2?
            val highQuality = isHighQualityUpload
            val retry = isRetry
            val startTime = startTimeMs
            val ingestId = media.ingestId
            // Without an ingest id no event is built, so the render failure goes unrecorded.
            if (ingestId != null) {
                val eventLogger = uploader.eventLogger
                val event = eventLogger.analyticsLogger.createEvent("ig_video_render_failure")
                // Everything below runs only for sampled events, so the field collection and the
                // system-service lookups happen only for events that will be logged.
                if (event.isSampled()) {
                    var targetSurface: String? = media.targetSurface()
                    // The target surface is kept only for story shares; for any other share type,
                    // target_surface_enum and the surface fields receive null.
                    if (media.shareType != ShareType.STORY) {
                        targetSurface = null
                    }
                    SessionStatus.logFields(event, status)
                    val deviceInfo = uploader.eventLogger.deviceInfo
                    event.addString("connection", NetworkUtil.connectionType(deviceInfo.context))
                    UploadEventFields.addMediaDetails(event, media)
                    event.addEnumValue(
                        if (targetSurface != null) UploadEventLogger.toSurfaceEnum(targetSurface) else null,
                        "target_surface_enum",
                    )
                    event.addString("ingest_id", ingestId)
                    SurfaceFields.addSurfaces(event, media.ingestSurface(), targetSurface)
                    RenderFields.addRenderInfo(event, media)
                    event.addLong("duration_ms", media.durationMs)
                    UploadEventFields.addVideoInfo(event, media)
                    event.addString("error_message", if (failure != null) ErrorText.messageOf(failure.error.cause) else null)
                    event.addMap("error", failure?.errorData())
                    event.addMap("error_cause_details", failure?.causeDetails())
                    event.addMap("exception_data", failure?.exceptionData())
                    ExtraFields.addMediaType(event, media.mediaType)
                    val source = media.source
                    event.addString("device_media_storage_id", source?.storageId)
                    // Extras are built in layers: the render-failure stage extras get
                    // is_high_quality_upload_on as the string "true" or "false", then device
                    // properties are merged in, then the failure's extra data.
                    val extras = eventLogger.buildExtras(media, status, UploadStage.RENDER_FAILURE, info)
                    val extrasWithQuality = MapHelper.mapWith("is_high_quality_upload_on", highQuality.toString(), extras)
                    val context = deviceInfo.context
                    // The device context must be non-null before it is unwrapped for the property
                    // and service lookups.
                    Preconditions.checkNotNull(context)
                    val baseContext = ContextHelper.unwrap(context)
                    // The lookups below only assert that the services exist; their results are unused.
                    baseContext.packageManager
                    Preconditions.checkNotNullOfType(baseContext.getSystemService("phone"), StringPool.get(181))
                    Preconditions.checkNotNullOfType(
                        baseContext.getSystemService("activity"),
                        "null cannot be cast to non-null type android.app.ActivityManager",
                    )
                    Preconditions.checkNotNullOfType(baseContext.getSystemService("power"), StringPool.get(180))
                    DeviceInfo.addExtras(
                        event,
                        MapMerger.merge(
                            MapMerger.merge(extrasWithQuality, DeviceProperties.collect(baseContext)),
                            eventLogger.errorExtras(failure?.extraData()),
                        ),
                    )
                    RenderFields.addRenderResult(event, media)
                    MediaSourceFields.addSourceType(event, source?.sourceType)
                    MediaSourceFields.addSourceId(event, source?.sourceId)
                    MemoryUtil.A02(event, retry)
                    UploadEventFields.addTiming(event, media, startTime)
                    // Logging is the last step, so every field above has to be added before this
                    // call.
                    event.log()
                }
            }
        } else if (kind == 1) {
            // The ingest start event is considered only when isRetry is true, while the attempt
            // logging below runs whatever isRetry holds.
            if (isRetry) {
                val uploader = (pipeline as UploadCoordinator).uploader
                val status = mediaSession as SessionStatus
                val media = mediaItem as MediaFacts
                val info = uploadContext as SessionInfo3
                val highQuality = isHighQualityUpload
                val startTime = startTimeMs
                val ingestId = media.ingestId
                if (ingestId != null) {
                    val eventLogger = uploader.eventLogger
                    val event = eventLogger.analyticsLogger.createEvent("ig_media_ingest_start")
                    if (event.isSampled()) {
                        SessionStatus.logFields(event, status)
                        event.addString("ingest_id", ingestId)
                        UploadEventFields.addSurface(event, media, "ingest_surface", media.ingestSurface())
                        DeviceInfo.addDeviceFields(event, uploader.eventLogger)
                        event.addString("target_surface", media.targetSurface())
                        ExtraFields.addMediaType(event, media.mediaType)
                        // This path uses the INGEST_START stage and logs its extras without the
                        // quality flag or device properties merged in.
                        DeviceInfo.addExtras(event, eventLogger.buildExtras(media, status, UploadStage.INGEST_START, info))
                        UploadEventFields.addMediaInfo(event, media)
                        val source = media.source
                        MediaSourceFields.addSourceType(event, source?.sourceType)
                        MediaSourceFields.addSourceId(event, source?.sourceId)
                        MemoryUtil.A02(event, highQuality)
                        UploadEventFields.addTiming(event, media, startTime)
                        event.log()
                    }
                }
            }
            // A null attempt skips the attempt log; a non-null one forwards the same slots, cast
            // again, with the coordinator, start time and quality flag.
            val attempt = dispatchTarget as UploadAttempt?
            if (attempt != null) {
                val uc = pipeline as UploadCoordinator
                UploadCoordinator.logUploadAttempt(
                    mediaItem as MediaFacts, mediaSession as SessionStatus, uploadContext as SessionInfo3, attempt, uc, startTimeMs, isHighQualityUpload
                )
            }
        } else {
            return null
        }
        return Unit
    }
}
