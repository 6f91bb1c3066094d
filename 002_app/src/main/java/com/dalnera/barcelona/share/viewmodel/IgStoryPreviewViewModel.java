/*
 * A view model for a story-share preview. It keeps a StoryPreviewState in a MutableStateFlow and
 * changes it only through getValue/compareAndSet retry loops. startPreparation sets up background
 * video work on ThreadsStoryVideoHandoffPreparer, resets the state and launches a preparation job.
 * share cancels that job and launches a share coroutine, while dismiss cancels both jobs and marks
 * the state dismissed. The public static helpers take the view model as an argument: some change
 * the share outcome in the state, and the others are suspending steps driven by continuation
 * labels that attach a video handoff, upload and reshare a sticker, or build the story image.
 * Sticker files are tracked in pendingSticker and lastPreparedSticker so that each file is deleted
 * once, either when the view model is cleared or after its upload.
 */
package com.dalnera.barcelona.share.viewmodel;

import X.CoroutineUtils;
import X.IntConstants;
import X.TimeUtils;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.ApiRequestFactory;
import X.BaseViewModel2;
import X.ViewModelScopes;
import X.ErrorReporter;
import X.CoroutineScope2;
import X.CardFieldReader;
import X.CoroutineScopeHolder;
import X.DefaultContexts;
import X.CoroutineContextHolder;
import X.Continuation;
import X.CoroutineLauncher3;
import X.LaunchedJob;
import X.ConfirmResult;
import X.CoroutineSingletons;
import X.StoryUploadTracker;
import X.StateEffect;
import X.CreateStoryImageContinuation;
import X.ShareEventBus;
import X.ResultUtils;
import X.PreviewEventRunnable;
import X.StickerCleanupCoroutine;
import X.MutableStateFlow;
import X.Job;
import X.EventLogger2;
import X.ChapterPreviewInput;
import X.ImmutableList2;
import X.AnalyticsModule;
import X.ShareCoroutine;
import X.FrameWaitContinuation;
import X.UploadContinuation;
import X.StoryFileStore;
import X.ShareReelsEventSink;
import X.StoryMediaInfo;
import X.MediaItem3;
import X.NullChecks;
import X.UploadFileCoroutine;
import X.StickerPreview;
import X.UploadResult;
import X.StickerPreparation;
import X.VideoInfo;
import X.CacheDirectories;
import X.StoryPreviewState;
import X.MainThreadRunner;
import X.NoResult;
import X.PreparedStory;
import X.PrepareVideoCoroutine;
import X.ExtractThumbnailCoroutine;
import X.DraftIdLookup;
import X.PrepareResult;
import X.StateFlowProvider;

import android.app.Application;
import android.content.Context;

import com.dalnera.barcelona.share.data.IgStoryReshareRepository;
import com.dalnera.barcelona.share.data.LinkedIgStoryAccountRepository;
import com.dalnera.barcelona.share.usecase.IgStoryOpenAppUseCase;
import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStoryImageSource;
import com.dalnera.barcelona.share.usecase.storyvideo.ThreadsStoryVideoHandoffPreparer;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class IgStoryPreviewViewModel extends BaseViewModel2 {

    /**
     * Holds the current StoryPreviewState. Every write in this class reads the value, builds a
     * whole new immutable state and retries compareAndSet until it wins, so concurrent writers
     * never overwrite each other's fields.
     */
    public MutableStateFlow uiState;

    public StateFlowProvider uiEventSink;
    public UserSession userSession;
    public StoryUploadTracker storyUploadTracker;
    /**
     * Set by onCleared. sendStickerReshare reads it after an upload to decide whether to delete
     * the sticker it just sent.
     */
    public boolean isCleared;
    /**
     * Not read or written by the code in this class.
     */
    public Function1 onPreparedCallback;
    public String mediaId;
    public boolean isDarkMode;
    public AnalyticsModule storyPreviewCallbacks;
    /**
     * The job launched by share. dismiss cancels it.
     */
    public Job shareJob;
    /**
     * The sticker that sendStickerReshare is uploading. It is set before the upload starts and
     * reset to null when the upload ends, whether it succeeds or fails.
     */
    public StickerPreview pendingSticker;
    /**
     * Read but never assigned here. Once an upload ends, any sticker that no longer equals this
     * field is deleted.
     */
    public StickerPreview lastPreparedSticker;
    /**
     * The job launched by startPreparation. It is cancelled by dismiss, by share and by the next
     * startPreparation call.
     */
    public Job preparationJob;
    public boolean isRetrying;
    /**
     * Gates the PreviewEventRunnable and DraftIdLookup posts in dismiss, share and finishShare.
     */
    public boolean loggingEnabled;
    public boolean hasPendingAction;
    public boolean hasSent;
    public ShareReelsEventSink storyCacheHolder;
    public ThreadsStoryVideoHandoffPreparer videoHandoffPreparer;
    public ThreadsPostStoryImageSource postStoryImageSource;
    public IgStoryReshareRepository reshareRepository;
    public StoryFileStore storyFileStore;
    public IgStoryOpenAppUseCase openAppUseCase;
    public ShareEventBus storyShareLauncher;
    public EventLogger2 eventLogger;
    public LinkedIgStoryAccountRepository linkedAccountRepository;

    public IgStoryPreviewViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        // Uses the same mediaId and dark-mode pair that startPreparation passed to the preparer,
        // so the handoff being cancelled is the one this view model started.
        this.videoHandoffPreparer.cancelHandoff(this.mediaId, this.isDarkMode);
        // Must be set before an in-flight sendStickerReshare finishes, so that it deletes its own
        // sticker when it sees the view model is gone.
        this.isCleared = true;
        StickerPreview stickerPreview = this.lastPreparedSticker;
        // A sticker that is still uploading is skipped here; sendStickerReshare deletes it after
        // the upload because isCleared is now true. This way the file is not deleted twice and is
        // not deleted while it is being read.
        if (stickerPreview != null && stickerPreview != this.pendingSticker) {
            cleanupSticker(stickerPreview);
        }
    }

    /**
     * Does nothing when the state is locked or its status is already IntConstants.FOURTH.
     * Otherwise it cancels both jobs, clears the cache sink and stores status FOURTH with
     * isSharing false and isDismissed true.
     */
    public final void dismiss() {
        MutableStateFlow mutableStateFlow = this.uiState;
        StoryPreviewState current = (StoryPreviewState) mutableStateFlow.getValue();
        if (!current.isLocked) {
            Integer status = current.status;
            Integer closed = IntConstants.FOURTH;
            // Compares Integer references with the shared constant instance, not by numeric value.
            if (status != closed) {
                Job preparation = this.preparationJob;
                if (preparation != null) {
                    preparation.cancel(null);
                }
                Job share = this.shareJob;
                if (share != null) {
                    share.cancel(null);
                }
                // Publishing null clears whatever the cache holder's sink was carrying.
                this.storyCacheHolder.sink.publish(null);
                if (this.loggingEnabled) {
                    // The log event gets the snapshot taken before the state change, so it
                    // describes the state the user dismissed.
                    MainThreadRunner.post(new PreviewEventRunnable(158, current, this));
                }
                Object value;
                StoryPreviewState next;
                // The loop copies every other field from the latest value, so updates made by
                // other writers between reads are kept.
                do {
                    value = mutableStateFlow.getValue();
                    StoryPreviewState storyPreviewState = (StoryPreviewState) value;
                    next = new StoryPreviewState(storyPreviewState.confirmResult, storyPreviewState.hasVideo, closed,
                            storyPreviewState.resultType, storyPreviewState.title, storyPreviewState.subtitle,
                            storyPreviewState.mediaKey, storyPreviewState.items, storyPreviewState.attempt,
                            storyPreviewState.isEnabled, storyPreviewState.isLocked, false, true);
                } while (!mutableStateFlow.compareAndSet(value, next));
            }
        }
    }

    /**
     * Starts a share only when the state is unlocked, not already sharing and not dismissed. A
     * second tap while isSharing is true is therefore ignored.
     */
    public final void share() {
        MutableStateFlow mutableStateFlow = this.uiState;
        StoryPreviewState current = (StoryPreviewState) mutableStateFlow.getValue();
        if (!current.isLocked && !current.isSharing && current.status != IntConstants.FOURTH) {
            Job preparation = this.preparationJob;
            if (preparation != null) {
                // Stops the preparation job so it cannot keep writing preview state while the
                // share runs.
                preparation.cancel(null);
            }
            Object value;
            StoryPreviewState next;
            do {
                value = mutableStateFlow.getValue();
                StoryPreviewState storyPreviewState = (StoryPreviewState) value;
                Integer status = storyPreviewState.status;
                // When the status is IntConstants.SECOND, resultType is cleared. For example, a
                // state with status SECOND and some resultType becomes status SECOND, resultType
                // null and isSharing true. With any other status, resultType is kept.
                Integer resultType = status == IntConstants.SECOND ? null : storyPreviewState.resultType;
                next = new StoryPreviewState(storyPreviewState.confirmResult, storyPreviewState.hasVideo, status,
                        resultType, storyPreviewState.title, storyPreviewState.subtitle, storyPreviewState.mediaKey,
                        storyPreviewState.items, storyPreviewState.attempt, storyPreviewState.isEnabled,
                        storyPreviewState.isLocked, true, storyPreviewState.isDismissed);
            } while (!mutableStateFlow.compareAndSet(value, next));
            if (this.loggingEnabled) {
                MainThreadRunner.post(new PreviewEventRunnable(159, current, this));
            }
            CoroutineScope2 scope = ViewModelScopes.scopeOf(this);
            // The coroutine gets current, the snapshot from before isSharing was set, not the
            // updated state.
            this.shareJob = CollectionHelper.launchJob(new ShareCoroutine(this, current, null, 25), scope);
        }
    }

    /**
     * Ends a share by turning isSharing off and recording an outcome. It logs only when logging is
     * enabled and the state has not been dismissed, and that check uses the state as it was before
     * this update.
     */
    public static final void finishShare(IgStoryPreviewViewModel igStoryPreviewViewModel) {
        if (igStoryPreviewViewModel.loggingEnabled
                && ((StoryPreviewState) igStoryPreviewViewModel.uiState.getValue()).status != IntConstants.FOURTH) {
            MainThreadRunner.post(new DraftIdLookup(igStoryPreviewViewModel, 17));
        }
        MutableStateFlow mutableStateFlow = igStoryPreviewViewModel.uiState;
        Object value;
        StoryPreviewState storyPreviewState;
        do {
            value = mutableStateFlow.getValue();
            storyPreviewState = (StoryPreviewState) value;
            Integer status = storyPreviewState.status;
            Integer closed = IntConstants.FOURTH;
            // A dismissed state is returned unchanged. compareAndSet against the same object then
            // succeeds and ends the loop.
            if (status != closed) {
                Integer newStatus = IntConstants.SECOND;
                if (status != newStatus) {
                    // Status SECOND stays SECOND, and any other status that is not dismissed
                    // becomes THIRD. For example, FIRST becomes THIRD, SECOND stays SECOND, and in
                    // both cases resultType becomes IntConstants.FOURTH.
                    newStatus = IntConstants.THIRD;
                }
                storyPreviewState = new StoryPreviewState(storyPreviewState.confirmResult, storyPreviewState.hasVideo,
                        newStatus, closed, storyPreviewState.title, storyPreviewState.subtitle,
                        storyPreviewState.mediaKey, storyPreviewState.items, storyPreviewState.attempt,
                        storyPreviewState.isEnabled, storyPreviewState.isLocked, false, storyPreviewState.isDismissed);
            }
        } while (!mutableStateFlow.compareAndSet(value, storyPreviewState));
    }

    /**
     * Records a failed share: status becomes IntConstants.THIRD and resultType becomes num, which
     * may be null. Unlike finishShare, it leaves isSharing as it was. A dismissed state is left
     * untouched.
     */
    public static final void failShare(IgStoryPreviewViewModel igStoryPreviewViewModel, Integer num) {
        MutableStateFlow mutableStateFlow = igStoryPreviewViewModel.uiState;
        Object value;
        StoryPreviewState storyPreviewState;
        do {
            value = mutableStateFlow.getValue();
            storyPreviewState = (StoryPreviewState) value;
            if (storyPreviewState.status != IntConstants.FOURTH) {
                storyPreviewState = new StoryPreviewState(storyPreviewState.confirmResult, storyPreviewState.hasVideo,
                        IntConstants.THIRD, num, storyPreviewState.title, storyPreviewState.subtitle,
                        storyPreviewState.mediaKey, storyPreviewState.items, storyPreviewState.attempt,
                        storyPreviewState.isEnabled, storyPreviewState.isLocked, storyPreviewState.isSharing,
                        storyPreviewState.isDismissed);
            }
        } while (!mutableStateFlow.compareAndSet(value, storyPreviewState));
    }

    /**
     * A suspending step with two labels. At label 0 it waits on the preparer for the video
     * handoff. At label 1 it resumes with the handoff result and returns a new PreparedStory that
     * carries that result as its upload. Any other PrepareResult is returned unchanged without
     * waiting.
     */
    public static final Object attachVideoHandoff(PrepareResult prepareResult, IgStoryPreviewViewModel igStoryPreviewViewModel, Continuation continuation) {
        FrameWaitContinuation frameWaitContinuation;
        int label;
        // Resume the existing continuation or start a new one
        if (continuation instanceof FrameWaitContinuation
                && (frameWaitContinuation = (FrameWaitContinuation) continuation).typeTag == 4
                && ((label = frameWaitContinuation.label) & Integer.MIN_VALUE) != 0) {
            // A set high bit in the label marks a re-entry with this function's own continuation.
            // Removing the bit restores the real label, for example MIN_VALUE + 1 becomes 1.
            frameWaitContinuation.label = label - Integer.MIN_VALUE;
        } else {
            frameWaitContinuation = new FrameWaitContinuation(continuation, igStoryPreviewViewModel, 4);
        }
        Object obj = frameWaitContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = frameWaitContinuation.label;
        PreparedStory story;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalCoroutineState();
            }
            // Locals do not survive a suspension, so the story saved into the continuation before
            // the wait is read back here.
            story = (PreparedStory) frameWaitContinuation.story;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            if (!(prepareResult instanceof PreparedStory)) {
                return prepareResult;
            }
            StoryPreviewState storyPreviewState = (StoryPreviewState) igStoryPreviewViewModel.uiState.getValue();
            String mediaKey = storyPreviewState.mediaKey;
            // The state's mediaKey is passed only after at least one attempt. With attempt 0 the
            // handoff key is null, and with attempt 2 it is mediaKey.
            String handoffKey = storyPreviewState.attempt > 0 ? mediaKey : null;
            story = (PreparedStory) prepareResult;
            ThreadsStoryVideoHandoffPreparer threadsStoryVideoHandoffPreparer = igStoryPreviewViewModel.videoHandoffPreparer;
            String str = igStoryPreviewViewModel.mediaId;
            boolean z = igStoryPreviewViewModel.isDarkMode;
            frameWaitContinuation.story = story;
            // The label is set to 1 before the call, so a later resume enters the branch above.
            frameWaitContinuation.label = 1;
            obj = threadsStoryVideoHandoffPreparer.awaitHandoff(str, handoffKey, frameWaitContinuation, 1500L, z);
            // When the preparer suspends, this step returns the suspension marker and runs again
            // at label 1 once the result arrives.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        UploadResult upload = (UploadResult) obj;
        String id = story.id;
        String caption = story.caption;
        String parentId = story.parentId;
        boolean darkMode = story.darkMode;
        StoryMediaInfo type = story.type;
        List stickers = story.stickers;
        // id and caption must not be null. The other fields are copied as they are, and the
        // original story object is not modified.
        NullChecks.checkNotNull(id);
        NullChecks.checkNotNullAt(caption, 1);
        PreparedStory preparedStory = new PreparedStory();
        preparedStory.id = id;
        preparedStory.caption = caption;
        preparedStory.parentId = parentId;
        preparedStory.darkMode = darkMode;
        preparedStory.type = type;
        preparedStory.stickers = stickers;
        preparedStory.upload = upload;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return preparedStory;
    }

    /**
     * A suspending step with three labels. Label 0 uploads the sticker file, label 1 handles the
     * upload id and sends the reshare request, and label 2 returns the request result. Any
     * exception thrown by the upload, or while reading its result, deletes the sticker when needed
     * and is then rethrown.
     */
    public static final Object sendStickerReshare(StickerPreview stickerPreview, IgStoryPreviewViewModel igStoryPreviewViewModel, String path, Continuation continuation) {
        try {
            StickerPreview sticker = stickerPreview;
            String requestPath = path;
            UploadContinuation uploadContinuation;
            int label;
            if (continuation instanceof UploadContinuation
                    && (uploadContinuation = (UploadContinuation) continuation).typeTag == 39
                    && ((label = uploadContinuation.label) & Integer.MIN_VALUE) != 0) {
                uploadContinuation.label = label - Integer.MIN_VALUE;
            } else {
                // A fresh continuation is created only when the caller's continuation is not this
                // function's own re-entry.
                uploadContinuation = new UploadContinuation(igStoryPreviewViewModel, continuation, 39, 42, 42, 42);
            }
            Object obj = uploadContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = uploadContinuation.label;
            Throwable failure;
            upload: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw CoroutineUtils.illegalCoroutineState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    sticker = (StickerPreview) uploadContinuation.sticker;
                    requestPath = (String) uploadContinuation.path;
                    try {
                        ResultUtils.throwOnFailure(obj);
                    } catch (Throwable th) {
                        failure = th;
                        break upload;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // Marks the sticker as in use so that onCleared does not delete the file while
                    // it uploads.
                    igStoryPreviewViewModel.pendingSticker = stickerPreview;
                    try {
                        StoryFileStore fileStore = igStoryPreviewViewModel.storyFileStore;
                        File file = stickerPreview.file;
                        // Stores path and sticker in the continuation so that label 1 can restore
                        // them after the upload suspends.
                        UploadContinuation.saveState(path, stickerPreview, uploadContinuation, 1);
                        String fileUploadId = CardFieldReader.newId();
                        // The upload runs in the coroutine context that the file store's provider
                        // returns, and it is given a newly generated upload id.
                        obj = CoroutineLauncher3.runWithContext(uploadContinuation,
                                fileStore.contextProvider.contextFor(1907097544),
                                new UploadFileCoroutine(file, fileStore, fileUploadId, null, 1));
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break upload;
                    }
                }
                String uploadId;
                try {
                    uploadId = (String) obj;
                } catch (Throwable th) {
                    failure = th;
                    break upload;
                }
                // Reached on success at label 0 or label 1. The sticker is no longer treated as in
                // flight, whatever happens next.
                igStoryPreviewViewModel.pendingSticker = null;
                // The sticker is deleted when the view model is already cleared or the preview has
                // moved on to another sticker. If it still equals lastPreparedSticker on a live
                // view model, it is kept for reuse.
                if (igStoryPreviewViewModel.isCleared || sticker != igStoryPreviewViewModel.lastPreparedSticker) {
                    cleanupSticker(sticker);
                }
                if (uploadId == null) {
                    // A null upload id ends the step with NoResult.INSTANCE and sends no request.
                    return NoResult.INSTANCE;
                }
                IgStoryReshareRepository repository = igStoryPreviewViewModel.reshareRepository;
                String storyMediaId = igStoryPreviewViewModel.mediaId;
                boolean darkMode = igStoryPreviewViewModel.isDarkMode;
                String replyParentId = sticker.replyParentId;
                // Clears the saved references before label 2 so the continuation does not hold the
                // sticker while the request suspends.
                uploadContinuation.path = null;
                uploadContinuation.sticker = null;
                uploadContinuation.label = 2;
                // The request uses the user id from the repository's session together with this
                // view model's mediaId and dark-mode flag.
                String userId = repository.session.userId;
                Boolean isDark = darkMode;
                ChapterPreviewInput request = new ChapterPreviewInput(requestPath, storyMediaId, userId, 172);
                request.putParam("share_to_reels", null);
                request.putString("client_rendered_png_upload_id", uploadId);
                request.putString("client_rendered_reply_parent_id", replyParentId);
                request.putParam("is_dark_mode", isDark);
                // When this suspends, the next resume enters label 2, which returns the result
                // unchanged.
                obj = IgStoryReshareRepository.sendRequest(request, repository, uploadContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return obj;
            }
            // The failure path clears pendingSticker and applies the same delete rule as the
            // success path before rethrowing.
            igStoryPreviewViewModel.pendingSticker = null;
            if (igStoryPreviewViewModel.isCleared || sticker != igStoryPreviewViewModel.lastPreparedSticker) {
                cleanupSticker(sticker);
                throw failure;
            }
            throw failure;
        } catch (Throwable throwable) {
            // Every throwable, including CancellationException, is rethrown unchanged. Wrapping it
            // would hide cancellation from the caller.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Asks the image source for a StickerPreview built from this view model's mediaId and
     * dark-mode flag. Any exception other than a cancellation is logged and turned into a null
     * result.
     */
    public static final Object createStoryImage(IgStoryPreviewViewModel igStoryPreviewViewModel, Continuation continuation) {
        CreateStoryImageContinuation createStoryImageContinuation;
        int label;
        if (continuation instanceof CreateStoryImageContinuation
                && (createStoryImageContinuation = (CreateStoryImageContinuation) continuation).typeTag == 53
                && ((label = createStoryImageContinuation.label) & Integer.MIN_VALUE) != 0) {
            createStoryImageContinuation.label = label - Integer.MIN_VALUE;
        } else {
            createStoryImageContinuation = CreateStoryImageContinuation.create(igStoryPreviewViewModel, continuation, 53);
        }
        Object obj = createStoryImageContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = createStoryImageContinuation.label;
        // Label 1 is the resume after createImage suspended. A failure carried in the result is
        // handled the same way as a failure thrown directly.
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalCoroutineState();
            }
            try {
                ResultUtils.throwOnFailure(obj);
            } catch (CancellationException e) {
                // Cancellation is rethrown so that the caller's job still stops; only real
                // failures become null.
                throw e;
            } catch (Exception e2) {
                ErrorReporter.logException("IgStoryPreviewVM", e2, "Could not make the story image");
                return null;
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            try {
                ThreadsPostStoryImageSource threadsPostStoryImageSource = igStoryPreviewViewModel.postStoryImageSource;
                Application application = igStoryPreviewViewModel.getApplication();
                String str = igStoryPreviewViewModel.mediaId;
                boolean z = igStoryPreviewViewModel.isDarkMode;
                createStoryImageContinuation.label = 1;
                obj = threadsPostStoryImageSource.createImage(application, str, createStoryImageContinuation, z);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                ErrorReporter.logException("IgStoryPreviewVM", e2, "Could not make the story image");
                return null;
            }
        }
        try {
            // A result that is not a StickerPreview fails this cast. That failure is logged and
            // returns null like any other error.
            return (StickerPreview) obj;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            ErrorReporter.logException("IgStoryPreviewVM", e2, "Could not make the story image");
            return null;
        }
    }

    /**
     * Starts the sticker deletion in a scope obtained from IgApplicationScope instead of the view
     * model scope, and returns without waiting for it. This is how onCleared can ask for cleanup.
     */
    public static final void cleanupSticker(StickerPreview stickerPreview) {
        CoroutineContextHolder coroutineContextHolder = IgApplicationScope.getScope(1907097544);
        CoroutineUtils.launch(new StickerCleanupCoroutine(stickerPreview, null, 11), coroutineContextHolder);
    }

    /**
     * Runs in two phases. First, under the preparer's lock, it starts, keeps or replaces the
     * background video and thumbnail work. Any exception in that phase is logged and ignored.
     * Second, it resets the preview state and launches a new preparation job, and this phase runs
     * even when the first one exits early.
     */
    public static final void startPreparation(IgStoryPreviewViewModel igStoryPreviewViewModel) {
        prepare: {
            try {
                ThreadsStoryVideoHandoffPreparer preparer = igStoryPreviewViewModel.videoHandoffPreparer;
                Application application = igStoryPreviewViewModel.getApplication();
                String str = igStoryPreviewViewModel.mediaId;
                boolean z = igStoryPreviewViewModel.isDarkMode;
                // A null mediaId throws here. That exception is caught below, so only the video
                // work is skipped.
                NullChecks.requireNotNull(str);
                Object lock = preparer.lock;
                StickerPreparation replaced;
                synchronized (lock) {
                    // A released preparer gets no new work. The break skips to the state reset.
                    if (preparer.isReleased) {
                        break prepare;
                    }
                    StickerPreparation current = preparer.currentPreparation;
                    MediaItem3 mediaItem = (MediaItem3) preparer.mediaLookup.invoke(str);
                    replaced = null;
                    VideoInfo videoInfo;
                    // Video work starts only when the media item is found, it has video info and
                    // the feature gate is on. If any of these fails, the current preparation is
                    // dropped in the else branch.
                    if (mediaItem != null && (videoInfo = (VideoInfo) preparer.videoInfoLookup.invoke(mediaItem)) != null
                            && TimeUtils.isTrue(preparer.featureGate)) {
                        if (current != null) {
                            // The same story is already being prepared
                            if (str.equals(current.mediaId) && current.darkMode == z) {
                                break prepare;
                            }
                            // Files that have already been handed off are kept, and only files
                            // that were not handed off are marked for deletion.
                            current.deleteFiles = !current.handedOff;
                            replaced = current;
                        }
                        Context context = CachedFieldReader.getContext(application);
                        File directory = CacheDirectories.getDirectory(context);
                        // A random UUID makes the base name unique, so two preparations never
                        // write to the same cache file.
                        String fileName = TimeUtils.concat("threads_story_video_", UUID.randomUUID());
                        File videoFile = ApiRequestFactory.createFile(fileName, ".mp4", directory);
                        CoroutineScopeHolder scope = preparer.scope;
                        PrepareVideoCoroutine prepareVideoCoroutine = new PrepareVideoCoroutine(context, preparer, videoInfo, mediaItem, directory, fileName, null, 2, z);
                        DefaultContexts defaultContext = DefaultContexts.DEFAULT;
                        // The video and thumbnail tasks run concurrently on the default dispatcher
                        // in the preparer's own scope, which ties them to the preparer rather than
                        // to this view model. The thumbnail task also receives the newly created
                        // video file.
                        LaunchedJob videoTask = CoroutineLauncher3.startAsync(defaultContext, prepareVideoCoroutine, scope);
                        LaunchedJob thumbnailTask = CoroutineLauncher3.startAsync(defaultContext,
                                new ExtractThumbnailCoroutine(videoInfo, directory, preparer, null, videoFile, 15), scope);
                        StickerPreparation preparation = new StickerPreparation();
                        preparation.mediaId = str;
                        preparation.darkMode = z;
                        preparation.context = context;
                        preparation.videoInfo = videoInfo;
                        preparation.directory = directory;
                        preparation.fileName = fileName;
                        preparation.videoTask = videoTask;
                        preparation.thumbnailTask = thumbnailTask;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The preparation is stored on the preparer only after all of its fields
                        // are filled, so readers under the lock never see a half-built record.
                        preparer.currentPreparation = preparation;
                    } else {
                        if (current != null) {
                            current.deleteFiles = !current.handedOff;
                        }
                        preparer.currentPreparation = null;
                        replaced = current;
                    }
                }
                if (replaced != null) {
                    // Runs after the synchronized block, so the lock is not held while the
                    // replaced preparation is released.
                    replaced.release();
                }
            } catch (Exception e) {
                ErrorReporter.logException("IgStoryPreviewVM", e, "Failed to start preparing the story sticker's video");
            }
        }
        Job job = igStoryPreviewViewModel.preparationJob;
        if (job != null) {
            // Stops any earlier preparation job before the state reset, so an old job cannot write
            // over the new state.
            job.cancel(null);
        }
        MutableStateFlow mutableStateFlow = igStoryPreviewViewModel.uiState;
        Object value;
        Integer status;
        ConfirmResult confirmResult;
        ImmutableList2 items;
        int attempt;
        String mediaKey;
        boolean isEnabled;
        boolean isLocked;
        boolean isSharing;
        boolean isDismissed;
        do {
            value = mutableStateFlow.getValue();
            StoryPreviewState storyPreviewState = (StoryPreviewState) value;
            status = IntConstants.FIRST;
            confirmResult = storyPreviewState.confirmResult;
            items = storyPreviewState.items;
            attempt = storyPreviewState.attempt;
            mediaKey = storyPreviewState.mediaKey;
            isEnabled = storyPreviewState.isEnabled;
            isLocked = storyPreviewState.isLocked;
            isSharing = storyPreviewState.isSharing;
            isDismissed = storyPreviewState.isDismissed;
        } while (!mutableStateFlow.compareAndSet(value, new StoryPreviewState(confirmResult, null, status, null, null, null,
                mediaKey, items, attempt, isEnabled, isLocked, isSharing, isDismissed)));
        CoroutineScope2 scope = ViewModelScopes.scopeOf(igStoryPreviewViewModel);
        // The new job is stored so that dismiss, share or the next call can cancel it.
        igStoryPreviewViewModel.preparationJob = CollectionHelper.launchJob(new StateEffect(igStoryPreviewViewModel, null, 51), scope);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erases to Throwable, so the original throwable is thrown as it
        // is. The RuntimeException return type lets callers write throw sneakyThrow(...) to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
