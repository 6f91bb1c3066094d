/*
 * Runs one of three suspend bodies, chosen by stage, over four shared arguments. Stage 0 derives
 * three flows from arg2 and collects each in the coroutine scope, with handlers bound to the
 * context, activity and toaster arguments. Stage 1 handles an upload-queue message: requests for
 * the same media key wait in one list in the arg2 map, and only the first starts a job, which is
 * stored in the arg4 map; a cancel marks the queued requests and cancels the running job. Stage 2
 * runs when a job finishes: it removes the job and passes control to finishPendingMediaTask, which
 * logs, emits the result and starts the next queued request.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.dalnera.barcelona.mainactivity.BarcelonaActivity;
import com.dalnera.barcelona.mainactivity.BarcelonaActivity$onCreate$5$1$3$1$2;
import com.dalnera.barcelona.mainactivity.BarcelonaActivity$onCreate$5$1$3$1$4;
import com.dalnera.barcelona.mainactivity.BarcelonaActivityToaster;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.model.IngestionData;
import com.dalnera.pendingmedia.model.PublishState;
import com.dalnera.pendingmedia.model.Status;
import com.dalnera.pendingmedia.model.constants.ShareType;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class PendingMediaUploadCoroutine extends _2cc implements kpk {
    /**
     * Set by create to the value received: the scope in stage 0, the queue message in stage 1, and
     * a request/result pair in stage 2.
     */
    public Object result;
    // Selects which of the merged coroutine bodies runs
    public final int stage;
    /**
     * In stages 1 and 2, arg1 is the scope, arg2 the per-key request lists, arg3 the UploadQueue
     * and arg4 the per-key active jobs. In stage 0 they are the context, the flow source, the
     * activity and the toaster.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public PendingMediaUploadCoroutine(Object a1, Object a2, Object a3, Object a4, _2cf continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.arg4 = a4;
    }

    /**
     * Completes a finished upload request. It logs a skipped primary publish when the conditions
     * allow and logs a status mismatch. It then posts the story-share and finish tasks and emits
     * the result to the request and its marked siblings. Finally it either drains the rest of the
     * queue or starts the next request, depending on cleanupFlag.
     */
    public static Object finishPendingMediaTask(PendingMedia f, UploadQueue uploadQueue, UploadRequest request,
                                                Object result, LinkedList pendingList, List stillPending,
                                                java.util.Map queuedRequests, java.util.Map activeJobs,
                                                _2ai coroutineScope, int cleanupFlag) {
        UploadContext uploadContext = uploadQueue.context;
        // The try block only decides on and logs the skipped primary publish; a RuntimeException
        // inside it is logged with the media key, and the rest of the method still runs.
        try {
            UserSession userSession = uploadContext.session;
            if (!f.isDismissed && !f.isStory() && (f.publishState.hasPendingUpload() || f.publishState.isRetryable)) {
                IngestionData ingestionData = f.ingestionData;
                // Setting primaryPublishSkipped below makes this test fail on later calls, so the
                // skip is logged at most once while the flag stays set.
                if (!ingestionData.isPrimary && !ingestionData.primaryPublishSkipped && f.canRetry() &&
                        CollectionUtils4.isExperimentEnabled(ExperimentGate3.forSession(userSession), 36327421800373332L)) {

                    LinkedHashSet linkedHashSet = BundleUtils2.newLinkedHashSet();
                    LinkedHashSet linkedHashSet2 = BundleUtils2.newLinkedHashSet();
                    boolean anyAllowed = false;
                    boolean anyBlocked = false;
                    List stickers = f.stickers;
                    // Each sticker that resolves to a playable source adds its key to
                    // linkedHashSet. Keys rejected by StickerPolicy also go into linkedHashSet2.
                    // The two booleans record whether any key was allowed or blocked.
                    Iterator it = (stickers != null ? stickers : _232.A00).iterator();
                    while (true) {
                        if (!it.hasNext()) break;
                        StickerModel7 stickerModel7 = ShareMediaHelper.resolvePlayableSource(CanvasFactory2.nextRecord(it));
                        if (stickerModel7 != null) {
                            String stickerId = StickerKeyHelper.getStickerKey(stickerModel7.getStickerId());
                            linkedHashSet.add(stickerId);
                            if (!StickerPolicy.isStickerAllowed(userSession, stickerModel7)) {
                                linkedHashSet2.add(stickerId);
                                anyBlocked = true;
                            } else {
                                anyAllowed = true;
                            }
                        }
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    MusicTrackInfo musicMetadata = ShareMediaHelper.buildMediaMetadata(f);
                    List trackList = musicMetadata.tracks;
                    if (trackList == null) trackList = _232.A00;
                    boolean hasMusic = musicMetadata.hasMusic;
                    Number musicAttribution;
                    // Example: for media that is not an image or animated, has no music and whose
                    // metadata is not blocked, one blocked sticker yields DEFAULT. With only
                    // allowed stickers, the value comes from resolveMusicAttributionType with
                    // anyAllowed true. Blocked metadata without music yields HIGH.
                    if (ShareMediaHelper.isImageOrAnimated(f) && !MediaAudioChecks.hasRestrictedAudio(f)) {
                        musicAttribution = ShareMediaHelper.resolveMusicAttributionType(f, anyAllowed);
                    } else if (hasMusic || !musicMetadata.blocked) {
                        if (anyBlocked || hasMusic) {
                            musicAttribution = IntConstants.DEFAULT;
                        } else {
                            musicAttribution = ShareMediaHelper.resolveMusicAttributionType(f, anyAllowed);
                        }
                    } else {
                        musicAttribution = IntConstants.HIGH;
                    }

                    List skippedStickers = ListUtils5.copyOf(SetFactory.difference(trackList, linkedHashSet));
                    List disabledStickers = ListUtils5.copyOf(SetFactory.difference(trackList, linkedHashSet2));
                    C4S.A0c(skippedStickers, 1);
                    C4S.A0Q(disabledStickers);

                    // The skip is marked and logged only when the attribution is not 5 and the
                    // second experiment is on; the error code is the failure type's name, or null
                    // when no failure is recorded.
                    if (musicAttribution.intValue() != 5 && CollectionUtils4.isExperimentEnabled(ExperimentGate3.forSession(userSession), 36327421800111185L)) {
                        ingestionData.primaryPublishSkipped = true;
                        UploadSession3 uploadSession3 = UploadSession3.getInstance(userSession);
                        String localThreadId = f.mediaId;
                        boolean imageOrAnimated = ShareMediaHelper.isImageOrAnimated(f);
                        String musicCopyrightStatus = ShareMediaHelper.getMusicCopyrightStatus(f);

                        CreationFailure creationFailure = f.publishState.failure;
                        ErrorType errorType = creationFailure != null ? creationFailure.type : null;
                        String errorCode = errorType != null ? errorType.name() : null;

                        uploadSession3.logPublishSkip(null, localThreadId, null, "skipped", "primary_publish_failed",
                                musicCopyrightStatus, errorCode, f.uploadId, null, imageOrAnimated);
                    }
                }
            }
        } catch (RuntimeException e) {
            Logger7.log("PendingMediaTaskFinishListener", StringUtils2.concat("primary_publish_failed skip logging failed for key=", f.mediaKey), e);
        }

        // Runs whether or not the logging above succeeded or threw.
        f.prepareForRetry();

        // The mismatch is checked only for media that is not finalized, has a target status other
        // than NOT_UPLOADED, and needs rendering according to RenderCheck.
        if (!f.isFinalized() && f.publishState.targetStatus != Status.NOT_UPLOADED && RenderCheck.needsRender(f)) {
            PublishState publishState = f.publishState;
            Status status = publishState.status;
            String desc;
            // desc names the step where the status stalled, by ordinal. For 2 it is "render" only
            // when the media is ready to render and has no rendered file, otherwise "upload". For
            // 3 it is "upload_cover_photo". For 4 and 5 it is "configure" until configured, then
            // "upload".
            switch (status.ordinal()) {
                case 2:
                    desc = !f.isReadyToRender() || f.renderedFile != null ? "upload" : "render";
                    break;
                case 3:
                    desc = "upload_cover_photo";
                    break;
                case 4:
                case 5:
                    desc = !f.isConfigured() ? "configure" : "upload";
                    break;
                default:
                    desc = "unknown";
                    break;
            }
            String statusMsg = TextConcat.concat(publishState.targetStatus, " does not match target status ",
                    CollectionUtils4.builderOf(status, "PendingMedia status "));
            // Only the render case is reported as a failure, using the recorded failure or a new
            // INCOMPLETE_ERROR that carries the mismatch message; every case logs the status.
            if ("render".equals(desc)) {
                UploadLogger uploadLogger = uploadContext.logger;
                CreationFailure creationFailure2 = f.publishState.failure;
                if (creationFailure2 == null) {
                    creationFailure2 = new CreationFailure(ErrorType.INCOMPLETE_ERROR, statusMsg);
                }
                uploadLogger.reportFailure(creationFailure2, f);
            }
            uploadContext.logger.logStatus(f, statusMsg, desc);
        }

        // ffmpegTranscoding starts true only when a story id exists, and stays true only if the
        // predicate called with the session and callback passes.
        boolean ffmpegTranscoding = StoryNotifier.getStoryId(f) != null;

        if (ffmpegTranscoding) {
            kpk leaveHandler = uploadContext.callback;
            UserSession s = uploadContext.session;
            // A story without an uploadId throws here, before the predicate runs.
            if (f.uploadId == null) {
                throw ContextUtils.createMissingIdException();
            }
            String mediaKey = f.mediaKey;
            f.getShareType();
            C4S.A0Z(mediaKey);
            ffmpegTranscoding = IteratorUtils2.invokeBinaryPredicate(s, new Placeholder3(), leaveHandler);
        } else {
            ffmpegTranscoding = false;
        }

        StoryNotifier storyNotifier = uploadContext.storyNotifier;
        boolean needsVersionCheck = !ffmpegTranscoding;

        // The story-share request is posted only when the global experiment is on and the media is
        // a story shared as STORY or STORY_AND_DIRECT_STORY_SHARE.
        if (CollectionUtils4.isExperimentEnabled(ExperimentGate3.global(), 2324161654616585391L)
                && f.isStory()
                && (f.getShareType() == ShareType.STORY ||
                f.getShareType() == ShareType.STORY_AND_DIRECT_STORY_SHARE)) {
            String storyId = StoryNotifier.getStoryId(f);
            String mediaKey = f.mediaKey;
            C4S.A0Z(mediaKey);
            StoryShareRequest storyShareRequest = new StoryShareRequest();
            storyShareRequest.storyId = storyId;
            storyShareRequest.mediaKey = mediaKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // When the predicate passed, the posted request carries a null story id instead of the
            // one found.
            if (!needsVersionCheck) {
                StoryShareRequest fallbackRequest = new StoryShareRequest();
                fallbackRequest.storyId = null;
                fallbackRequest.mediaKey = mediaKey;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                storyShareRequest = fallbackRequest;
            }
            storyNotifier.handler.post(new StoryShareTask(storyNotifier, storyShareRequest));
        }

        ((Handler) uploadContext.handler.getValue()).post(new FinishTask(f, uploadContext));

        // The finished request gets the result first, then each marked request that stage 2 pulled
        // out of the queue gets the same result.
        request.emitter.emit(result);
        Iterator<UploadRequest> siblings = stillPending.iterator();
        while (siblings.hasNext()) {
            siblings.next().emitter.emit(result);
        }

        // With cleanupFlag 0, every remaining queued request gets this same result and the list is
        // emptied, so the key is removed below. With cleanupFlag 1, the waiting requests stay
        // queued and the first one starts a new job. A null pendingList just removes the key in
        // either case.
        if (cleanupFlag == 0) {
            if (pendingList != null) {
                Iterator<UploadRequest> it = pendingList.iterator();
                while (it.hasNext()) it.next().emitter.emit(result);
                pendingList.clear();
            } else {
                queuedRequests.remove(f.mediaKey);
                return Unit.INSTANCE;
            }
        } else if (pendingList == null) {
            queuedRequests.remove(f.mediaKey);
            return Unit.INSTANCE;
        }

        UploadRequest nextRequest = (UploadRequest) ListUtils5.firstOrNull(pendingList);
        if (nextRequest != null) {
            // Stored under the next request's media key, which equals f.mediaKey because stage 1
            // files each request in the list kept under its own key.
            activeJobs.put(nextRequest.media.mediaKey, UploadQueue.createJob(uploadQueue, nextRequest, coroutineScope));
        } else {
            queuedRequests.remove(f.mediaKey);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final _2cf create(Object obj, _2cf completion) {
        int i = this.stage;
        Object p1, p2, p3, p4;
        int derivedStage;
        if (i == 0) {
            p1 = this.arg1;
            p2 = this.arg2;
            p3 = this.arg3;
            p4 = this.arg4;
            derivedStage = 0;
        } else {
            p1 = this.arg1;
            p2 = this.arg2;
            p3 = this.arg3;
            p4 = this.arg4;
            derivedStage = (i == 1) ? 1 : 2;
        }

        PendingMediaUploadCoroutine newInstance =
                new PendingMediaUploadCoroutine(p1, p2, p3, p4, completion, derivedStage);
        newInstance.result = obj;
        return newInstance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingMediaUploadCoroutine) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        _2ai coroutineScope;
        Object forwardResult;
        int i = this.stage;
        if (i == 0) {
            coroutineScope = (_2ai) this.result;

            CollectionUtils4.ensureNoFailure(obj);
            forwardResult = this.arg2;
            // Each of the three flows is derived from arg2 with a different source selector,
            // wrapped in a FlowTransform with its handler, and passed to Collect.collectIn with
            // the same scope.
            AOQ flow = FlowConverter.toFlow(FlowFactory2.createDerivedState(new DerivedFlowSource(forwardResult, 52)));
            FlowTransform collectedFlow = new FlowTransform(
                    new BarcelonaActivity$onCreate$5$1$3$1$2((BarcelonaActivity) this.arg3, (BarcelonaActivityToaster) this.arg4, null, coroutineScope),
                    flow,
                    12
            );
            Collect.collectIn(coroutineScope, collectedFlow);

            DerivedState dispatcherFactory = FlowFactory2.createDerivedState(new DerivedFlowSource(forwardResult, 53));
            FlowTransform collectedFlow2 = new FlowTransform(
                    new BarcelonaActivity$onCreate$5$1$3$1$4((Context) this.arg1, (BarcelonaActivity) this.arg3, null),
                    new EmptyPageSource(dispatcherFactory, 9),
                    12
            );
            Collect.collectIn(coroutineScope, collectedFlow2);

            DerivedState dispatcherFactory2 = FlowFactory2.createDerivedState(new DerivedFlowSource(forwardResult, 54));
            FlowTransform collectedFlow3 = new FlowTransform(
                    new ActivityTask((BarcelonaActivity) this.arg3, null, 4),
                    new EmptyPageSource(dispatcherFactory2, 9),
                    12
            );
            Collect.collectIn(coroutineScope, collectedFlow3);

        } else if (i == 1) {
            coroutineScope = (_2ai) this.arg1;
            UploadQueueMessage value = (UploadQueueMessage) this.result;
            ResultChecks.ensureSuccess(obj);

            // Requests for one media key run one at a time. Only a request that finds the list
            // missing or empty starts a job; later ones wait in the list until stage 2 finishes
            // the running job.
            if (value instanceof UploadRequest) {
                UploadRequest previous = (UploadRequest) value;
                UploadQueue uploadQueue = (UploadQueue) this.arg3;

                PendingMedia newMedia = previous.media;
                Integer position = previous.position;
                int flags = previous.flags;
                InboxSnapshotEmitter snapshotEmitter = previous.emitter;
                _2ai emitterScope = previous.scope;

                // The emitter is bound to the media and position before the new request is built
                // from the incoming request's fields.
                ParcelObjectReader.bindEmitter(newMedia, position, snapshotEmitter);
                UploadRequest newRequest = new UploadRequest(newMedia, position, snapshotEmitter, emitterScope, flags);

                java.util.Map tasks = (java.util.Map) this.arg2;
                java.util.Map jobs = (java.util.Map) this.arg4;
                PendingMedia mediaObj = newRequest.media;
                String mediaKey = mediaObj.mediaKey;
                AbstractCollection pending = (AbstractCollection) tasks.get(mediaKey);
                if (pending != null) pending.size();

                // The logged queue size is the waiting list's size before this request is added,
                // or 0 when no list exists.
                String queuedStr = String.valueOf(pending != null ? pending.size() : 0);

                String counterStr = String.valueOf(uploadQueue.counter.get());

                uploadQueue.logger.logEvent(mediaObj, "C-UQP:processUploadRequest",
                        ImmutableMaps.ofPairs(new Pair2[]{
                                CollectionUtils4.pairOf("C-UQP:uploadRequestQueueSize", queuedStr),
                                CollectionUtils4.pairOf(StringLookup.getString(568), counterStr)
                        }), 1);

                if (pending == null || pending.isEmpty()) {
                    AbstractCollection pendingList = CanvasFactory2.newLinkedList();
                    pendingList.add(newRequest);
                    tasks.put(mediaKey, pendingList);
                    // The media stays busy until stage 2 clears it.
                    mediaObj.setBusy(true);
                    jobs.put(mediaKey, UploadQueue.createJob(uploadQueue, newRequest, coroutineScope));
                } else {
                    pending.add(newRequest);
                }
            } else if (value instanceof UploadCancelRequest) {
                // A cancel marks every queued request for the key instead of removing it; stage 2
                // later pulls the marked requests out and emits the finished result to them.
                UploadCancelRequest cancelRequest = (UploadCancelRequest) value;
                java.util.Map tasks = (java.util.Map) this.arg2;
                java.util.Map jobs = (java.util.Map) this.arg4;
                String mediaKey = cancelRequest.mediaKey;

                AbstractCollection pending = (AbstractCollection) tasks.get(mediaKey);
                if (pending != null) {
                    Iterator it = pending.iterator();
                    while (it.hasNext()) {
                        ((UploadRequest) it.next()).marked = true;
                    }
                }
                // jobs.remove yields null when no job is stored, and that value is passed on as
                // is.
                ActiveJob job = (ActiveJob) jobs.remove(mediaKey);
                LambdaFactory.cancelActiveJob(job);
            } else {
                // Any message that is neither a request nor a cancel throws.
                throw CollectionUtils4.createIllegalState();
            }

        } else {
            Pair2 pair = (Pair2) this.result;
            ResultChecks.ensureSuccess(obj);

            UploadRequest request = (UploadRequest) pair.first;
            Object processed = pair.second;
            UploadQueue uploadQueue = (UploadQueue) this.arg3;
            _2ai coroutineScope3 = (_2ai) this.arg1;
            java.util.Map tasks = (java.util.Map) this.arg2;
            java.util.Map jobs = (java.util.Map) this.arg4;

            PendingMedia pendingMedia = request.media;
            String mediaKey = pendingMedia.mediaKey;
            // The finished job leaves the map first, so a new job can be stored for the same key.
            jobs.remove(mediaKey);

            LinkedList pending = (LinkedList) tasks.get(mediaKey);
            List stillPending;
            // The finished request leaves the list, and marked requests move into stillPending and
            // are removed from it. Example: [done, A marked, B] becomes [B], with stillPending
            // [A].
            if (pending != null) {
                pending.remove(request);
                ArrayList markedTasks = CollectionUtils4.newArrayList();
                Iterator it = pending.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((UploadRequest) next).marked) {
                        markedTasks.add(next);
                    }
                }
                stillPending = markedTasks;
                pending.removeAll(ListUtils5.toList((List) stillPending));
            } else {
                stillPending = _232.A00;
            }

            boolean needsCleanup = pendingMedia.needsCleanup();
            // Busy is cleared unless cleanup is needed and requests still wait; in that case the
            // job started for the next request keeps the media busy.
            if (!needsCleanup || pending == null || pending.isEmpty()) {
                pendingMedia.setBusy(false);
            }

            return finishPendingMediaTask(pendingMedia, uploadQueue, request, processed, pending, stillPending, tasks, jobs, coroutineScope3, needsCleanup ? 1 : 0);
        }

        return Unit.INSTANCE;
    }
}
