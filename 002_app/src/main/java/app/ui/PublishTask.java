/*
 * Packs eleven unrelated callbacks into one Function0, and invoke() picks one by the immutable
 * kind. Kind 0 applies a track selection. Kinds 1 and 2 update UI and playback state. Kinds 3 to 7
 * write publish and upload analytics events. Kinds 8 and 9 build and return an UploadResultInfo
 * for a failed upload. Any other kind extracts a thumbnail frame. The six object slots have no
 * fixed type: each branch casts them to what it expects, so a constructor must place every
 * argument in the slot that its kind's branch reads, or invoke() fails with a ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import androidx.compose.runtime.MutableState;

import com.facebook.common.memory.util.MemoryUtil;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.StickerCreationCoordinator;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.RetryCounters;
import com.dalnera.pendingmedia.model.Status;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The LambdaBase arity passed by every constructor is 0, matching the no-argument invoke() of
 * Function0.
 */
public final class PublishTask extends LambdaBase implements Function0 {
    /**
     * Chooses the invoke() branch. Values 0 to 9 have their own case, and any other value,
     * negative ones included, runs the default thumbnail extraction.
     */
    public final int kind;
    /**
     * Each object slot holds a different type per kind, for example a List in kinds 4 and 6 but a
     * MediaFacts in kinds 3, 5 and 7.
     */
    public final Object second;
    public final Object first;
    /**
     * The only primitive slot, and it is not always a time. Kinds 3 to 7 log it as the client
     * timestamp, kind 2 divides it by a playback duration, kind 9 adds one to it as a fallback
     * attempt number, and the default branch scales it by 1000.
     */
    public final long startTime;
    public final Object third;
    public final Object fifth;
    public final Object fourth;

    /**
     * The argument order differs from the field order (f3, f5, f1, f2, f4 after startTime), so
     * callers must follow the parameter names rather than the declaration order of the fields.
     */
    public PublishTask(int kind, long startTime, Object f3, Object f5, Object f1, Object f2, Object f4) {
        super(0);
        this.kind = kind;
        this.second = f2;
        this.first = f1;
        this.startTime = startTime;
        this.third = f3;
        this.fifth = f5;
        this.fourth = f4;
    }

    public PublishTask(NodeFinder nodeFinder, MediaFacts mediaFacts, SessionStatus sessionStatus, PublishEventHandler publishEventHandler, SessionInfo3 sessionInfo3, int i2, long j2) {
        super(0);
        this.kind = i2;
        // Kind 3 reads the event handler from fourth and the session info from fifth. Every other
        // kind stores them the other way round, which is the layout case 5 reads.
        if (i2 != 3) {
            this.fifth = publishEventHandler;
            this.third = sessionStatus;
            this.first = nodeFinder;
            this.second = mediaFacts;
            this.fourth = sessionInfo3;
        } else {
            this.fourth = publishEventHandler;
            this.third = sessionStatus;
            this.first = nodeFinder;
            this.second = mediaFacts;
            this.fifth = sessionInfo3;
        }
        this.startTime = j2;
    }

    /**
     * The slot layout depends on the kind: case 8 reads the TimeSpan from first and the
     * InputContext from second, while case 9 reads them swapped, so these two branches mirror the
     * two assignment orders below.
     */
    public PublishTask(CreationFailure creationFailure, PendingMedia pendingMedia, InputContext inputContext, TimeSpan timeSpan, LongformUploadHealth longformUploadHealth, int i2, long j2) {
        super(0);
        this.kind = i2;
        this.fifth = longformUploadHealth;
        this.fourth = pendingMedia;
        if (i2 != 8) {
            this.first = inputContext;
            this.second = timeSpan;
            this.startTime = j2;
            this.third = creationFailure;
            // Returning early is legal because every final field is already assigned on this path.
            return;
        }
        this.second = inputContext;
        this.first = timeSpan;
        this.third = creationFailure;
        this.startTime = j2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns startTime (boxed) instead of Unit, so a caller of kind 0 gets back the
                // value it passed in.
                SessionCollection.applyTrackSelection((SessionCollection) this.fifth, (MediaSlotOptions[]) this.fourth, (Renderer3[]) this.second, (boolean[]) this.first, (boolean[]) this.third, this.startTime);
                return this.startTime;
            case 1:
                ((AtomicBoolean) this.second).set(true);
                ((StickerCreationCoordinator) this.first).onComplete(this.startTime);
                ((MutableState) this.third).setValue(null);
                // The callback runs only when the current state is a SelectedAudienceState. A null
                // or any other state fails the instanceof test and skips it.
                CaptureListenerE captureListenerE = (CaptureListenerE) ((MutableState) this.fifth).getValue();
                if (captureListenerE instanceof SelectedAudienceState) {
                    SelectedAudienceState selectedAudienceState = (SelectedAudienceState) captureListenerE;
                    Function1 function1 = (Function1) this.fourth;
                    if (selectedAudienceState != null) {
                        function1.invoke(selectedAudienceState.selection);
                        break;
                    }
                }
                break;
            case 2:
                TimeoutController timeoutController = (TimeoutController) this.fifth;
                ((Handler) timeoutController.handler.getValue()).removeCallbacks(timeoutController.timeoutRunnable);
                PlaybackTimer playbackTimer = (PlaybackTimer) this.first;
                long playbackDurationMs = playbackTimer.getDurationMs();
                Number num = (Number) this.third;
                if (num != null) {
                    // Counts completed passes as startTime divided by the duration. For example,
                    // 9500 / 3000 is 3, which meets a limit of 3. The positive-duration test
                    // avoids division by zero, and limitReached stops the limit from firing twice.
                    if (!timeoutController.limitReached && playbackDurationMs > 0 && this.startTime / playbackDurationMs >= num.intValue()) {
                        timeoutController.stoppedByLimit = true;
                        timeoutController.limitReached = true;
                        playbackTimer.stop();
                        Function0<Unit> function0 = timeoutController.onLimitReached;
                        if (function0 != null) {
                            // Clears the callback before invoking it, so it runs at most once,
                            // even if it triggers this path again.
                            timeoutController.onLimitReached = null;
                            function0.invoke();
                        }
                    }
                } else {
                    ((PlaybackTimer) this.second).loopLimit = null;
                }
                // The started flag makes onStart fire only on the first invocation for a given
                // controller.
                if (!timeoutController.started) {
                    timeoutController.started = true;
                    ProgressListener2 progressListener2 = (ProgressListener2) this.fourth;
                    Function0<Unit> function02 = progressListener2.onStart;
                    if (function02 != null) {
                        function02.invoke();
                        break;
                    }
                }
                break;
            case 3:
                PublishEventHandler publishEventHandler = (PublishEventHandler) this.fourth;
                PublishHelper publishHelper = publishEventHandler.pendingStore;
                SessionStatus sessionStatus = (SessionStatus) this.third;
                NodeFinder nodeFinder = (NodeFinder) this.first;
                MediaFacts mediaFacts = (MediaFacts) this.second;
                SessionInfo3 sessionInfo3 = (SessionInfo3) this.fifth;
                long j2 = this.startTime;
                // The event is filled in and logged only when it is sampled. Otherwise this kind
                // does nothing.
                HoneyClientEvent honeyClientEvent = publishHelper.analyticsLogger.createEvent("ig_media_publish_start");
                if (honeyClientEvent.isSampled()) {
                    SessionStatus.addFields(honeyClientEvent, sessionStatus);
                    NodeFinder.addFields(honeyClientEvent, nodeFinder);
                    DeviceInfoReporter.setConnectionInfo(honeyClientEvent, publishHelper);
                    EventAttributes.logSurfaces(honeyClientEvent, mediaFacts);
                    EventAttributes.logMediaTypeAndSurfaces(honeyClientEvent, mediaFacts);
                    EventAttributes.logTargetSurfaceEnum(honeyClientEvent, mediaFacts);
                    MediaHelpers.setCarouselItem(honeyClientEvent, nodeFinder.isCarouselItem);
                    // The custom fields carry the parameters built for the START event type
                    // together with the session info.
                    DeviceInfoReporter.setCustomFields(honeyClientEvent, publishHelper.buildAnalyticsParams(mediaFacts, sessionStatus, EventType.START, sessionInfo3));
                    honeyClientEvent.addList("server_edits", null);
                    EventAttributes.logFeaturesAndSize(honeyClientEvent, mediaFacts);
                    MemoryUtil.A02(honeyClientEvent, !sessionStatus.isRetry);
                    IngestLog ingestLog = mediaFacts.uploadContext;
                    // A missing upload context logs a null entry point and a null camera session
                    // id instead of throwing.
                    ObjectHelpers2.logCameraEntryPoint(honeyClientEvent, ingestLog != null ? ingestLog.entryPoint : null);
                    ObjectHelpers2.logCameraSessionId(honeyClientEvent, ingestLog != null ? ingestLog.cameraSessionId : null);
                    honeyClientEvent.addObject("external_app_metadata", PublishHelper.getAppMetadata(mediaFacts));
                    honeyClientEvent.addString("publish_metadata", null);
                    // startTime becomes the event's client timestamp, the last field set before
                    // log().
                    MediaHelpers.setClientTimestamp(honeyClientEvent, j2);
                    honeyClientEvent.log();
                    break;
                }
                break;
            case 4:
                List list = (List) this.second;
                PublishEventHandler publishEventHandler2 = (PublishEventHandler) this.fifth;
                SessionStatus sessionStatus2 = (SessionStatus) this.third;
                SessionInfo3 sessionInfo32 = (SessionInfo3) this.fourth;
                UploadFailure2 uploadFailure2 = (UploadFailure2) this.first;
                long j3 = this.startTime;
                // Logs one publish failure per pair, taking the node from the pair's first item
                // and the media facts from its second. An empty list logs nothing.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ValuePair pair = ValueHelpers.nextPair(iterator);
                    publishEventHandler2.pendingStore.logPublishFailure((NodeFinder) pair.first, (MediaFacts) pair.second, sessionStatus2, uploadFailure2, sessionInfo32, null, j3);
                }
                break;
            case 5:
                PublishEventHandler publishEventHandler3 = (PublishEventHandler) this.fifth;
                PublishHelper publishHelper2 = publishEventHandler3.pendingStore;
                SessionStatus sessionStatus3 = (SessionStatus) this.third;
                NodeFinder nodeFinder2 = (NodeFinder) this.first;
                MediaFacts mediaFacts2 = (MediaFacts) this.second;
                SessionInfo3 sessionInfo33 = (SessionInfo3) this.fourth;
                long j4 = this.startTime;
                // Follows the start event, with these differences: the custom fields also merge an
                // error context built from null, and the event adds the media id, a fixed false
                // is_e2ee and a provenance struct.
                HoneyClientEvent honeyClientEvent2 = publishHelper2.analyticsLogger.createEvent("ig_media_publish_success");
                if (honeyClientEvent2.isSampled()) {
                    SessionStatus.addFields(honeyClientEvent2, sessionStatus3);
                    NodeFinder.addFields(honeyClientEvent2, nodeFinder2);
                    EventAttributes.logSurfaces(honeyClientEvent2, mediaFacts2);
                    EventAttributes.logMediaTypeAndSurfaces(honeyClientEvent2, mediaFacts2);
                    EventAttributes.logTargetSurfaceEnum(honeyClientEvent2, mediaFacts2);
                    DeviceInfoReporter.setConnectionInfo(honeyClientEvent2, publishHelper2);
                    MediaHelpers.setCarouselItem(honeyClientEvent2, nodeFinder2.isCarouselItem);
                    ParamMap2 buildAnalyticsParams = publishHelper2.buildAnalyticsParams(mediaFacts2, sessionStatus3, EventType.SUCCESS, sessionInfo33);
                    String cameraSessionId = null;
                    DeviceInfoReporter.setCustomFields(honeyClientEvent2, MapFactory.merge(buildAnalyticsParams, publishHelper2.getErrorContext(null)));
                    honeyClientEvent2.addString("media_id", sessionStatus3.mediaId);
                    honeyClientEvent2.addLong(StringTable.get(2390), null);
                    honeyClientEvent2.addBoolean("is_e2ee", false);
                    EmptyBase2 emptyBase2 = new EmptyListItemA(0);
                    UploadLog uploadLog = mediaFacts2.publishContext;
                    // is_gen_ai is true only when a publish context exists and is flagged. Without
                    // a publish context the label is written as null.
                    emptyBase2.putBoolean("is_gen_ai", uploadLog != null && uploadLog.isGenAi);
                    String str = null;
                    if (uploadLog != null) {
                        str = uploadLog.label;
                    }
                    emptyBase2.putString(StringTable.get(1192), str);
                    honeyClientEvent2.addStruct(emptyBase2, "gen_ai_image_provenance_info");
                    honeyClientEvent2.addLong("media_creation_time", PublishHelper.getOriginalDurationMs(mediaFacts2));
                    honeyClientEvent2.addList("server_edits", null);
                    EventAttributes.logFeaturesAndSize(honeyClientEvent2, mediaFacts2);
                    MemoryUtil.A02(honeyClientEvent2, !sessionStatus3.isRetry);
                    IngestLog ingestLog2 = mediaFacts2.uploadContext;
                    ObjectHelpers2.logCameraEntryPoint(honeyClientEvent2, ingestLog2 != null ? ingestLog2.entryPoint : null);
                    if (ingestLog2 != null) {
                        cameraSessionId = ingestLog2.cameraSessionId;
                    }
                    ObjectHelpers2.logCameraSessionId(honeyClientEvent2, cameraSessionId);
                    honeyClientEvent2.addObject("external_app_metadata", PublishHelper.getAppMetadata(mediaFacts2));
                    MediaHelpers.setClientTimestamp(honeyClientEvent2, j4);
                    honeyClientEvent2.log();
                    break;
                }
                break;
            case 6:
                List<MediaFacts> list2 = (List) this.second;
                UploadSession uploadSession = (UploadSession) this.fifth;
                SessionStatus sessionStatus4 = (SessionStatus) this.third;
                SessionInfo3 sessionInfo34 = (SessionInfo3) this.fourth;
                RetryCounters retryCounters = (RetryCounters) this.first;
                long j5 = this.startTime;
                // Logs one status per media item, with a count of 1. A published item is reported
                // as CONFIGURED; any other item reports its own upload status. The same
                // RetryCounters fill both counter parameters.
                for (MediaFacts mediaFacts3 : list2) {
                    uploadSession.logStatus(null, null, mediaFacts3, sessionStatus4, sessionInfo34, UploadCoordinator.DEFAULT_SOURCE, retryCounters, retryCounters, mediaFacts3.isPublished ? Status.CONFIGURED : mediaFacts3.uploadStatus, 1L, j5);
                }
                break;
            case 7:
                UploadCoordinator uploadCoordinator = (UploadCoordinator) this.fifth;
                UploadLogger uploadLogger = uploadCoordinator.uploadLogger;
                SessionStatus sessionStatus5 = (SessionStatus) this.third;
                MediaFacts mediaFacts4 = (MediaFacts) this.second;
                SessionInfo3 sessionInfo35 = (SessionInfo3) this.fourth;
                LinkedClipState linkedClipState = (LinkedClipState) this.first;
                long j6 = this.startTime;
                // The linked clip state is required even on the path that logs nothing.
                Checks.checkNotNull(linkedClipState);
                String str3 = mediaFacts4.ingestId;
                // Without an ingest id, no cover-photo event is created.
                if (str3 != null) {
                    PublishHelper publishHelper3 = uploadLogger.publishHelper;
                    HoneyClientEvent honeyClientEvent3 = publishHelper3.analyticsLogger.createEvent("ig_video_cover_photo_upload_success");
                    if (honeyClientEvent3.isSampled()) {
                        SessionStatus.addIngestFields(honeyClientEvent3, mediaFacts4, sessionStatus5, str3);
                        DeviceInfoReporter.setConnectionInfo(honeyClientEvent3, uploadLogger.publishHelper);
                        EventAttributes.logIngestEventWithKey(honeyClientEvent3, mediaFacts4, "target_surface", mediaFacts4.getShareTypeName());
                        MediaHelpers.setCarouselItem(honeyClientEvent3, mediaFacts4.isCarouselItem);
                        LinkedClipState.addFields(honeyClientEvent3, mediaFacts4, linkedClipState);
                        UploadEventUtils.addMediaFields(honeyClientEvent3, mediaFacts4);
                        DeviceInfoReporter.setCustomFields(honeyClientEvent3, MapFactory.merge(publishHelper3.buildAnalyticsParams(mediaFacts4, sessionStatus5, EventType.COVER_SUCCESS, sessionInfo35), publishHelper3.getErrorContext(null)));
                        IngestLog ingestLog3 = mediaFacts4.uploadContext;
                        honeyClientEvent3.addString("camera_session_id", ingestLog3 != null ? ingestLog3.cameraSessionId : null);
                        MediaHelpers.setClientTimestamp(honeyClientEvent3, j6);
                        honeyClientEvent3.log();
                    }
                    break;
                }
                break;
            case 8:
                LongformUploadHealth longformUploadHealth = (LongformUploadHealth) this.fifth;
                // The base event comes from the pending media and the input context. This result
                // then supplies most fields of the failure record.
                UploadResultInfo buildUploadEvent = LongformUploadHealth.buildUploadEvent((PendingMedia) this.fourth, (InputContext) this.second, longformUploadHealth);
                TimeSpan timeSpan = (TimeSpan) this.first;
                Long l2 = timeSpan.attempt;
                long j7 = timeSpan.startMs;
                // Elapsed time is the current time from nowSource minus the span start, and its
                // sign is passed separately. For example, now 5000 and start 3200 give 1800 with
                // sign 1.
                long invokeForLong = ModelHelpers.invokeForLong(longformUploadHealth.nowSource) - j7;
                Long valueOf = UploadEventUtils.toElapsedMs(invokeForLong < 0 ? -1 : invokeForLong == 0 ? 0 : 1, invokeForLong);
                CreationFailure creationFailure = (CreationFailure) this.third;
                int i2 = creationFailure.statusCode;
                String str4 = creationFailure.errorType;
                // Failures without a status code or server error type originate on the client
                String failureSource = (i2 < 0 && str4 == null) ? "CLIENT" : "SERVER";
                // The status code is boxed only when it is non-negative. The error type falls back
                // to the failure type's enum name, and the cause is included only when present.
                // Server failures are categorised as UPLOAD_RESPONSE, client ones as
                // CLIENT_UPLOAD. For example, status -1 with no error type yields CLIENT and
                // CLIENT_UPLOAD. This branch tags the record LINKED_CLIP_UPLOAD.
                return new UploadResultInfo(buildUploadEvent.hasAudio, buildUploadEvent.isSegmented, creationFailure.isRetryable(), buildUploadEvent.fileSizeBytes, buildUploadEvent.durationMs, buildUploadEvent.bitrate, l2, buildUploadEvent.width, buildUploadEvent.height, buildUploadEvent.segmentCount, buildUploadEvent.segmentIndex, buildUploadEvent.chunkCount, buildUploadEvent.chunkSizeBytes, buildUploadEvent.startTimeMs, buildUploadEvent.queueTimeMs, valueOf, i2 >= 0 ? ValueHelpers.boxLong(i2) : null, this.startTime, "FAILURE", null, null, null, buildUploadEvent.mediaType, buildUploadEvent.uploadId, "FAILED", buildUploadEvent.waterfallId, buildUploadEvent.sessionId, null, buildUploadEvent.productType, buildUploadEvent.uploadProtocol, null, buildUploadEvent.networkType, "SERVER".equals(failureSource) ? "UPLOAD_RESPONSE" : "CLIENT_UPLOAD", failureSource, LongformUploadHealth.sanitizeForLog(str4 != null ? str4 : creationFailure.type.name()), LongformUploadHealth.getFailureName(creationFailure), creationFailure.cause != null ? LongformUploadHealth.sanitizeForLog(CollectionUtils4.toLogString(creationFailure.cause)) : null, LongformUploadHealth.getFailureFingerprint(creationFailure, "UPLOAD"), "LINKED_CLIP_UPLOAD");
            case 9:
                LongformUploadHealth longformUploadHealth2 = (LongformUploadHealth) this.fifth;
                UploadResultInfo buildUploadEvent2 = LongformUploadHealth.buildUploadEvent((PendingMedia) this.fourth, (InputContext) this.first, longformUploadHealth2);
                TimeSpan timeSpan2 = (TimeSpan) this.second;
                // The TimeSpan may be null here. The attempt then falls back to startTime plus one
                // (2 becomes 3), and the elapsed time stays null.
                Long l3 = timeSpan2 != null ? timeSpan2.attempt : Long.valueOf(this.startTime + 1);
                Long l4 = null;
                if (timeSpan2 != null) {
                    long j8 = timeSpan2.startMs;
                    long invokeForLong2 = ModelHelpers.invokeForLong(longformUploadHealth2.nowSource) - j8;
                    l4 = UploadEventUtils.toElapsedMs(invokeForLong2 < 0 ? -1 : invokeForLong2 == 0 ? 0 : 1, invokeForLong2);
                }
                CreationFailure creationFailure2 = (CreationFailure) this.third;
                int i3 = creationFailure2.statusCode;
                String str5 = creationFailure2.errorType;
                // Failures without a status code or server error type originate on the client
                String failureSource2 = (i3 < 0 && str5 == null) ? "CLIENT" : "SERVER";
                // Built the same way as case 8, except the timing fields may be null, the attempt
                // may be derived, and the record is tagged MAIN_UPLOAD.
                return new UploadResultInfo(buildUploadEvent2.hasAudio, buildUploadEvent2.isSegmented, creationFailure2.isRetryable(), buildUploadEvent2.fileSizeBytes, buildUploadEvent2.durationMs, buildUploadEvent2.bitrate, l3, buildUploadEvent2.width, buildUploadEvent2.height, buildUploadEvent2.segmentCount, buildUploadEvent2.segmentIndex, buildUploadEvent2.chunkCount, buildUploadEvent2.chunkSizeBytes, buildUploadEvent2.startTimeMs, buildUploadEvent2.queueTimeMs, l4, i3 >= 0 ? ValueHelpers.boxLong(i3) : null, this.startTime, "FAILURE", null, null, null, buildUploadEvent2.mediaType, buildUploadEvent2.uploadId, "FAILED", buildUploadEvent2.waterfallId, buildUploadEvent2.sessionId, null, buildUploadEvent2.productType, buildUploadEvent2.uploadProtocol, null, buildUploadEvent2.networkType, "SERVER".equals(failureSource2) ? "UPLOAD_RESPONSE" : "CLIENT_UPLOAD", failureSource2, LongformUploadHealth.sanitizeForLog(str5 != null ? str5 : creationFailure2.type.name()), LongformUploadHealth.getFailureName(creationFailure2), creationFailure2.cause != null ? LongformUploadHealth.sanitizeForLog(CollectionUtils4.toLogString(creationFailure2.cause)) : null, LongformUploadHealth.getFailureFingerprint(creationFailure2, "UPLOAD"), "MAIN_UPLOAD");
            default:
                ValueHolder30 valueHolder30 = (ValueHolder30) this.third;
                PreparerConfig preparerConfig = (PreparerConfig) this.fifth;
                File file = (File) this.second;
                ValuePair pair2 = (ValuePair) this.fourth;
                // Converts the first slot to a long. It is scaled by 1000 below, as is startTime,
                // so 2500 becomes 2500000.
                long longValue = CollectionUtils4.toLong(this.first);
                long j9 = this.startTime;
                Checks.checkIndex(file, 0);
                FrameExtractor frameExtractor = FrameExtractor.INSTANCE;
                Context context = preparerConfig.context;
                UserSession userSession = preparerConfig.userSession;
                // A null user session is rejected before the extractor is prepared.
                Checks.requireNonNull(userSession);
                // Prepares an extractor at thumbnail-extraction priority, with an options value
                // read from the pair's second item as an int and the -1, -1 arguments. It extracts
                // at the scaled position and stores the result in the holder, which is how the
                // caller receives it, since this branch returns Unit.
                valueHolder30.value = frameExtractor.extract(frameExtractor.prepare(context, ProcessingPriority.THUMBNAIL_EXTRACTION, userSession, new ExtractionOptions(PairUtils.secondAsInt(pair2)), (UserSessionHolder11) CollectionUtils4.getScoped(userSession, UserSessionHolder11.class, new CaseDispatchSupplier(userSession, 116)), file, -1, -1, longValue * 1000, false, true), longValue * 1000, j9 * 1000, true);
                break;
        }
        // Every kind except 0, 8 and 9 ends here and returns Unit.
        return Unit.INSTANCE;
    }
}
