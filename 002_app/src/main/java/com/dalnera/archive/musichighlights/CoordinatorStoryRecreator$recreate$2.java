/*
 * Runs inside a coroutine to turn a list of audio items into pending music story uploads. For each
 * item it renders a cover bitmap with title and artist and saves it as a JPEG. It then builds a
 * media item carrying a filter chain, a music sticker overlay and music info, and saves it to the
 * pending media store. The media list is posted to the callback on the main handler, each item is
 * passed to a lazily created pending media manager for upload, and the session is then finished or
 * cancelled. The coroutine suspends on a cancellable continuation held by the RecreateCallback and
 * returns its value when resumed.
 */
package com.dalnera.archive.musichighlights;

import X.AbortTask;
import X.AdLookup;
import X.AnimationSpecs;
import X.ApiRequestFactory;
import X.ArrayHelper;
import X.BitmapRenderer;
import X.ByteUtils;
import X.CachedFieldReader;
import X.CancellableContinuationImpl;
import X.CardFieldReader;
import X.CollectionHelper;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.CollectionUtils3;
import X.ComposerStateAccess;
import X.ConfigResolver;
import X.Continuation;
import X.ContinuationCancelHandler;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.DefaultSizeSpec;
import X.EmptyCompletion;
import X.ErrorFactory;
import X.FailureNotifier;
import X.FilterChainWrapper;
import X.FilterFactory;
import X.FilterModels;
import X.FilterSource;
import X.Function2;
import X.GraphListResolver;
import X.IndexUtils;
import X.IntConstants;
import X.LazyFactory;
import X.LogFormatter;
import X.LoggerHolder;
import X.Matrices;
import X.MediaItem;
import X.MediaItemFactory;
import X.MusicAudioItem;
import X.MusicInfoFactory;
import X.MusicOverlayKind;
import X.MusicProduct;
import X.MobileConfigProvider;
import X.OverlayLayer;
import X.OverlayType;
import X.PendingManagerLambda;
import X.Preconditions;
import X.PostDelayedTask;
import X.RecreateCallback;
import X.RecreationSession;
import X.RecreationTimings;
import X.ResultNotifier;
import X.ResultUtils;
import X.ShaderAssets;
import X.ShaderFeatures;
import X.StoreProvider;
import X.StoryBuilder;
import X.StoryRecreator;
import X.StoryTargetHolder;
import X.StringFormatter;
import X.SuspendLambda;
import X.TimeUtils;
import X.TrackTiming;
import X.UploadCallback;
import X.ImageLoadConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterChain;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.SplitScreenFilter;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.transformmatrix.model.TransformMatrixParams;
import com.dalnera.api.schemas.FlattenedMusicInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.filterkit.filtergroup.model.impl.FilterGroupModelImpl;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.pendingmedia.model.StoryParams;
import com.dalnera.pendingmedia.model.UserStoryTarget;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;
import com.dalnera.pendingmedia.store.PendingMediaStore;
import com.dalnera.reels.interactive.Interactive;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * arg0 to arg2 keep the recreator, stories and result callback on the lambda across its single
 * suspension, and label records whether the body has already run.
 */
public final class CoordinatorStoryRecreator$recreate$2 extends SuspendLambda implements Function2 {
    public int label;
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public final StoryRecreator recreator;
    public final List stories;
    public final Function1 onResult;

    /**
     * Arity 2 matches invoke, which takes a scope and a continuation.
     */
    public CoordinatorStoryRecreator$recreate$2(StoryRecreator recreator, List stories, Continuation continuation, Function1 onResult) {
        super(2, continuation);
        this.recreator = recreator;
        this.stories = stories;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same recreator, stories and callback, so
        // label and the saved args start clean.
        return new CoordinatorStoryRecreator$recreate$2(this.recreator, this.stories, continuation, this.onResult);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoordinatorStoryRecreator$recreate$2) CoroutineUtils.createLambda(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry. Any later entry is a resume and only unwraps the delivered
        // result at the end.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(result);

            StoryRecreator recreator = this.recreator;
            List stories = this.stories;
            Function1 onResult = this.onResult;

            this.arg0 = recreator;
            this.arg1 = stories;
            this.arg2 = onResult;
            // Label is set to 1 before suspending so the resume takes the short path.
            this.label = 1;

            // This cancellable continuation suspends the lambda. The callback built below receives
            // it and supplies the eventual result.
            CancellableContinuationImpl cancellable = CoroutineUtils2.suspendPoint(this);

            Context context = recreator.context;
            UserSession session = recreator.session;
            // Computed once and reused as the starting value of every flag and counter and as the
            // expected value in the compare-and-set calls below.
            boolean hasFeature = ArrayHelper.hasFeature(1, context, session);

            RecreationSession session2 = new RecreationSession();
            session2.context = context;
            session2.session = session;
            session2.mainHandler = ApiRequestFactory.mainHandler();
            session2.lock = CoroutineHelper.newCollection();
            session2.progressCount = ByteUtils.toCounter(hasFeature ? 1 : 0);
            session2.isPosted = CollectionHelper.toAtomicBoolean(hasFeature);
            session2.isFinished = CollectionHelper.toAtomicBoolean(hasFeature);
            session2.cancelled = CollectionHelper.toAtomicBoolean(hasFeature);
            session2.started = CollectionHelper.toAtomicBoolean(hasFeature);

            RecreationTimings timings = new RecreationTimings(0);
            timings.spec = DefaultSizeSpec.DEFAULT;
            // -1 marks a timestamp not yet recorded; startTime and endTime are filled in later in
            // this run.
            timings.startTime = -1L;
            timings.endTime = -1L;
            timings.mediaEnd = -1L;
            timings.mediaStart = -1L;
            timings.samples = CoroutineHelper.newCollection();

            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            session2.timings = timings;
            // The pending media manager is created only on the first getValue, which happens in
            // the upload loop or when finishing.
            session2.manager = LazyFactory.lazy(new PendingManagerLambda(session2, 2));
            session2.uploadCallbacks = CoroutineHelper.newCollection();
            session2.mediaQueue = CoroutineHelper.newCollection();
            // Progress starts at 0 and is exposed as a state flow, which is the value onStart
            // receives.
            session2.progressState = AnimationSpecs.toStateFlow(session2.progressValue = CollectionHelper.toAtomicFloat(0.0f));
            session2.failedKeys = CoroutineHelper.newCollection();
            session2.pendingFailures = CoroutineHelper.newCollection();
            session2.errorLog = LogFormatter.newLog();
            session2.uploadCount = ByteUtils.toCounter(hasFeature ? 1 : 0);
            session2.timeoutTask = new PostDelayedTask(session2);
            // A concurrent key set view backed by ConcurrentHashMap, checked non-null before it is
            // stored on the session.
            ConcurrentHashMap.KeySetView pendingKeys = ConcurrentHashMap.newKeySet();
            Preconditions.checkNotNull(pendingKeys);
            session2.pendingKeys = pendingKeys;
            session2.abortTask = new AbortTask(session2);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            RecreationSession session3 = session2;

            Function1 onStart = recreator.onStart;
            if (onStart != null) {
                onStart.invoke(session3.progressState);
            }

            // Registered before any work so that cancelling the continuation reaches the recreator
            // and this session even in the middle of the loop.
            cancellable.invokeOnCancellation(new ContinuationCancelHandler(14, recreator, session3));

            int width = recreator.width;
            int height = recreator.height;

            RecreateCallback callback = new RecreateCallback(recreator, onResult, cancellable);
            Map trackTimings = recreator.timings;
            // The start index depends on the stories and their track timings and is used only by
            // StoreProvider.
            int startIndex = CollectionUtils.resolveStartIndex(stories, trackTimings, hasFeature ? 1 : 0);

            // started began at hasFeature, so this succeeds unless something changed it in
            // between. On failure nothing runs and the continuation's current result is returned.
            boolean canStart = session3.started.compareAndSet(hasFeature, true);
            if (!canStart) return cancellable.getResult();

            session3.callback = callback;
            RecreationTimings timingsRef = session3.timings;
            DefaultSizeSpec spec = timingsRef.spec;
            long startTime = TimeUtils.nowMillis(spec);
            timingsRef.startTime = startTime;

            // With no stories, an empty completion is posted to the main handler and the
            // continuation waits for it as usual.
            if (stories.isEmpty()) {
                Handler handler = session3.mainHandler;
                EmptyCompletion emptyCompletion = new EmptyCompletion(callback);
                handler.post((Runnable) emptyCompletion);
            } else {
                int totalCount = stories.size();
                RecreationSession session4 = session2;
                String defaultTitle = CoroutineUtils.defaultTitle();
                StoreProvider storeProvider = new StoreProvider(session4, startIndex);
                // Resolved once for the whole loop and used as the pending media store for every
                // item.
                Object store = storeProvider.invoke();

                int orderCounter = 0;
                session4.totalCount = totalCount;
                AbstractCollection mediaList = CollectionHelper.newList(totalCount);

                // A break to this label leaves the try block entirely, skipping the finish or
                // cancel step after the loop.
                upload:
                try {
                    // Render a vinyl cover per track and queue it as a pending story
                    for (Object item : stories) {
                        int currentOrder = orderCounter + 1;
                        // A negative counter means it wrapped past Integer.MAX_VALUE, which is
                        // reported as an index overflow.
                        if (orderCounter < 0) {
                            IndexUtils.throwIndexOverflow();
                            throw ErrorFactory.createAndThrow();
                        }

                        MusicAudioItem audioItem = (MusicAudioItem) item;

                        // This is null when the track has no entry in the timing map, and the
                        // duration rules below handle both cases.
                        TrackTiming trackTiming = (TrackTiming) trackTimings.get(audioItem.getTrackId());

                        Context context1 = session4.context;
                        UserSession session5 = session4.session;

                        ImageUrl coverUrl = audioItem.getCoverUrl();
                        String audioTitle = audioItem.getTitle();
                        String audioArtist = audioItem.getArtist();

                        Preconditions.checkValue(context1, hasFeature ? 1 : 0);
                        Preconditions.checkValue(session5, 1);
                        // The title must be non-blank and the artist non-empty before rendering.
                        Preconditions.checkNonBlank(audioTitle);
                        Preconditions.checkNotEmpty(audioArtist);

                        ImageLoadConfig imageConfig = new ImageLoadConfig(session5);
                        Integer defaultMode = IntConstants.DEFAULT;

                        Bitmap renderedBitmap = BitmapRenderer.render(context1, session5, coverUrl,
                            imageConfig, null, defaultMode, null,
                            audioTitle, audioArtist, width, height, true);

                        // The file name joins the mh_vinyl_ prefix, the zero-based item index and
                        // System.nanoTime.
                        String bitmapName = StringFormatter.format("mh_vinyl_", "_", ".jpg",
                            currentOrder - 1, System.nanoTime());
                        File bitmapFile = RecreationSession.saveBitmap(renderedBitmap, session4, bitmapName);

                        // Dimensions are read before recycle, because a recycled bitmap cannot be
                        // used afterwards.
                        int bitmapWidth = renderedBitmap.getWidth();
                        int bitmapHeight = renderedBitmap.getHeight();

                        renderedBitmap.recycle();

                        MediaItem mediaItem = MediaItemFactory.create(null, CardFieldReader.emptyCard(), hasFeature);
                        mediaItem.isGenerated = true;

                        // The canonical path serves as both the media path and the local path.
                        String filePath = bitmapFile.getCanonicalPath();
                        mediaItem.mediaPath = filePath;
                        mediaItem.localPath = filePath;

                        mediaItem.width = bitmapWidth;
                        mediaItem.height = bitmapHeight;

                        mediaItem.setSize(bitmapWidth, bitmapHeight);
                        // Example: a 1080 by 1920 bitmap gives 1080 / 1920 = 0.5625.
                        float aspectRatio = (float) bitmapWidth / (float) bitmapHeight;
                        mediaItem.setAspectRatio(aspectRatio);

                        ConfigResolver.logExposure(408);

                        UserSession userSession = session4.session;
                        Preconditions.checkValue(userSession, hasFeature ? 1 : 0);

                        FilterSource filterSource = ComposerStateAccess.sourceFor(486);

                        FilterChain filterChain = new FilterChain();
                        FilterGroupModelImpl filterGroup = new FilterGroupModelImpl(filterChain, null, null, -1);
                        filterChain = filterGroup.filterChain;

                        // This config flag chooses between a value-map split-screen filter and a
                        // SplitScreenFilter with its own shader program.
                        boolean useConfigFilter = CoroutineUtils.isEnabled(MobileConfigProvider.configFor(userSession),
                            36319635024392665L);

                        FilterModel createdFilter;
                        if (useConfigFilter) {
                            ValueMapFilterModel leftFilter = FilterModels.createValueMap(true, true);

                            TransformMatrixParams transformParams = new TransformMatrixParams(
                                defaultMode, IntConstants.FIT, IntConstants.FILL,
                                1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                0, 0, 0, 0, false, false, false, false, false, false
                            );

                            String filterKey = "split_screen";
                            ValueMapFilterModel splitFilter = ValueMapFilterModel.create(transformParams, filterKey);
                            createdFilter = splitFilter;

                            // The split value is 1.0 and only a left filter is set; the right
                            // filter is explicitly null.
                            ByteUtils.setParam(splitFilter, "split", 1.0f);
                            splitFilter.putFilter(leftFilter, "left_filter");
                            splitFilter.putFilter(null, "right_filter");
                        } else {
                            SplitScreenFilter splitScreenFilter = new SplitScreenFilter();
                            createdFilter = splitScreenFilter;

                            splitScreenFilter.sourceTexture = TimeUtils.toTexture(filterSource);

                            Object defaultConfig = AdLookup.get(ShaderAssets.FRAGMENT, 0);
                            if (defaultConfig == null) {
                                throw CachedFieldReader.missingValue();
                            }

                            String shaderCode = (String) defaultConfig;
                            boolean isHdrEnabled = ShaderFeatures.supportsHdr(userSession);

                            float[] identityMatrix = Matrices.IDENTITY;
                            // The identity matrix is copied so the shader program gets its own
                            // array and the shared one is not changed.
                            float[] configMatrix = new float[16];
                            System.arraycopy(identityMatrix, 0, configMatrix, 0, 16);

                            splitScreenFilter.program = splitScreenFilter.shaderProgram = FilterFactory.create(shaderCode,
                                null, configMatrix, 0.0f, 0xff8, isHdrEnabled, false, false, false);
                            splitScreenFilter.intensity = 1.0f;
                        }

                        filterChain.addFilter(createdFilter, 17);
                        // The chain is deep-copied after the filter is added, so the media item
                        // holds a snapshot independent of the filter group.
                        FilterChain finalChain = filterGroup.filterChain.deepCopy();

                        FilterChainWrapper wrappedChain = new FilterChainWrapper(finalChain);

                        mediaItem.filterChain = wrappedChain;
                        mediaItem.hasFilters = true;

                        MusicAssetModel assetModel = MusicAssetModel.Companion.fromAudioItem(audioItem);

                        int storyDurationMs;
                        int startOffset;

                        // With a track timing, the duration is its durationMs raised to at least
                        // 3000 ms, with no upper cap. Without one, the audio duration is clamped
                        // to 3000 to 30000 ms. Example: a timing of 45000 keeps 45000, no timing
                        // with 45000 gives 30000, and 1200 gives 3000 in either case.
                        if (trackTiming != null) {
                            startOffset = trackTiming.startOffset;
                            int endOffset = trackTiming.durationMs;
                            if (endOffset >= 3000) {
                                storyDurationMs = endOffset;
                            } else {
                                storyDurationMs = 3000;
                            }
                        } else {
                            startOffset = assetModel.getStartOffset();
                            int originalDuration = audioItem.getDurationMs();
                            if (originalDuration >= 3000) {
                                storyDurationMs = (originalDuration > 30000) ? 30000 : originalDuration;
                            } else {
                                storyDurationMs = 3000;
                            }
                        }

                        // The start offset is passed twice, filling both offset positions.
                        FlattenedMusicInfo musicInfo = MusicInfoFactory.create(MusicProduct.STORY_MUSIC, assetModel,
                            storyDurationMs, Integer.valueOf(startOffset),
                            Integer.valueOf(startOffset), null, null, null, null);

                        ConfigResolver.logExposure(664);

                        // The sticker is centred at 0.5, 0.5 in normalised coordinates, with its
                        // width and height given as fractions.
                        Interactive vinylOverlay = new Interactive();
                        vinylOverlay.visible = true;
                        vinylOverlay.x = 0.5f;
                        vinylOverlay.y = 0.5f;
                        vinylOverlay.variant = hasFeature ? 1 : 0;
                        vinylOverlay.width = 0.6759259f;
                        vinylOverlay.height = 0.46197918f;
                        vinylOverlay.angle = 0.0f;
                        vinylOverlay.musicInfo = musicInfo;

                        String schemaName = "ig4a-instagram-schema";
                        GraphListResolver musicNode = musicInfo.getNode(1770504962, schemaName);
                        Preconditions.checkValue(musicNode, hasFeature ? 1 : 0);

                        MusicOverlayKind vinylOverlayKind = MusicOverlayKind.MUSIC_VINYL;
                        String overlayTypeString = vinylOverlayKind.apiValue;
                        vinylOverlay.overlayType = OverlayType.MUSIC_OVERLAY;

                        // overlayValue keeps its default when the vinyl kind has no api value.
                        if (overlayTypeString != null) {
                            vinylOverlay.overlayValue = overlayTypeString;
                        }

                        // hasBorder is set only when the overlay's api value matches the simple or
                        // album-art kind.
                        boolean needsBorder = Preconditions.areEqual(overlayTypeString,
                            MusicOverlayKind.MUSIC_OVERLAY_SIMPLE.apiValue) ||
                            Preconditions.areEqual(overlayTypeString,
                            MusicOverlayKind.MUSIC_OVERLAY_ALBUM_ART.apiValue);

                        if (needsBorder) {
                            vinylOverlay.hasBorder = hasFeature;
                        }

                        String labelString = musicNode.getString(1258734948);
                        if (labelString != null) {
                            vinylOverlay.label = labelString;
                        }

                        OverlayLayer overlayLayer = new OverlayLayer(musicInfo, vinylOverlayKind, hasFeature ? 1 : 0);

                        StoryParams storyParams = mediaItem.storyParams;
                        StoryBuilder storyBuilder = new StoryBuilder(mediaItem, storyParams);

                        List overlayList = Collections.singletonList(vinylOverlay);
                        storyBuilder.addInteractives(overlayList);

                        List layerList = Collections.singletonList(overlayLayer.build());
                        MediaItem storyBuilderMediaItem = storyBuilder.mediaItem;
                        storyBuilderMediaItem.overlays = layerList;
                        storyBuilderMediaItem.isReady = true;

                        mediaItem.storyParams.hasHashtag = true;
                        mediaItem.shareSettings.isPromoted = true;

                        UserStoryTarget primaryTarget = UserStoryTarget.PRIMARY;
                        StoryTargetHolder targetHolder = new StoryTargetHolder(primaryTarget);
                        mediaItem.setTarget(targetHolder);

                        // Only multi-story runs set the location name, using the default title.
                        if (totalCount > 1) {
                            String titleValue = defaultTitle;
                            mediaItem.storyParams.locationName = titleValue;
                        }

                        // Earlier stories get earlier timestamps so they keep their order
                        int reverseIndex = totalCount - 1 - (currentOrder - 1);
                        // Example: with 3 stories, index 0 gets now minus 2 seconds, index 1 gets
                        // now minus 1, and index 2 gets now, so timestamps rise with list order.
                        mediaItem.timestamp = CoroutineUtils2.nowSeconds() - reverseIndex;

                        PendingMediaStore pendingStore = (PendingMediaStore) store;
                        int finalOrder = currentOrder - 1;
                        // The upload callback is attached to the item and keyed by it in the
                        // session map before the item is saved to the store.
                        UploadCallback uploadCallback = new UploadCallback(session4, mediaItem, finalOrder);
                        mediaItem.setUploadCallback(uploadCallback);

                        Map callbackMap = session4.uploadCallbacks;
                        callbackMap.put(mediaItem, uploadCallback);
                        pendingStore.save(mediaItem, true);

                        mediaList.add(mediaItem);
                        orderCounter = currentOrder;
                    }

                    // The media list goes to the callback on the main handler before any upload is
                    // enqueued.
                    List immutableMediaList = CollectionUtils3.toList(mediaList);
                    Handler resultHandler = session4.mainHandler;
                    ResultNotifier resultNotifier = new ResultNotifier(callback, immutableMediaList);
                    resultHandler.post((Runnable) resultNotifier);

                    // endTime marks the end of rendering and saving, before uploads start.
                    long endTime = TimeUtils.nowMillis(timingsRef.spec);
                    timingsRef.endTime = endTime;

                    Iterator mediaIterator = mediaList.iterator();
                    while (mediaIterator.hasNext()) {
                        MediaItem currentMedia = CollectionUtils2.next(mediaIterator);

                        // Cancellation is checked before each item; a cancel stops the loop and
                        // skips the finish step.
                        if (session4.cancelled.get()) {
                            RecreationSession.cancel(session4, null);
                            break upload;
                        }
                        if (currentMedia == null) {
                            ((PendingMediaManager) session4.manager.getValue()).discard(currentMedia);
                        } else {
                            ((PendingMediaManager) session4.manager.getValue()).enqueue(currentMedia);
                        }
                        ((PendingMediaManager) session4.manager.getValue()).startUpload(currentMedia);
                    }

                    // Finishing uses the first story. The timeout task is posted after 250 ms only
                    // when the config flag is on.
                    if (session4.cancelled.get()) {
                        RecreationSession.cancel(session4, null);
                    } else {
                        PendingMediaManager manager = (PendingMediaManager) session4.manager.getValue();
                        boolean hasConfig = hasFeature;
                        RecreationSession.finish(session4, (MusicAudioItem) CollectionUtils3.first(stories), manager, width, hasConfig);
                        session4.finishedAt = System.currentTimeMillis();

                        RecreationSession.reportTiming(session4);

                        UserSession observerSession = session4.session;
                        boolean observeProgress = CoroutineUtils.isEnabled(CoroutineUtils.configOf(observerSession),
                            36328108996189966L);

                        if (observeProgress) {
                            resultHandler.postDelayed(session4.timeoutTask, 250L);
                        }
                    }
                } catch (Throwable e) {
                    // The failure path runs only if the cancelled flag still equals its starting
                    // value, and it sets the flag to true. It then cancels the session, logs the
                    // error and posts a failure to the callback.
                    if (session4.cancelled.compareAndSet(hasFeature, true)) {
                        RecreationSession.cancel(session4, null);
                        LogFormatter.logError(LoggerHolder.DEFAULT,
                            "MusicHighlightCreationFailure: creation failed during upload", e, 817905066);
                        Handler failureHandler = session4.mainHandler;
                        FailureNotifier failureNotifier = new FailureNotifier(callback);
                        failureHandler.post((Runnable) failureNotifier);
                    }
                }
            }

            // Returns the suspended marker unless the callback has already resumed the
            // continuation, in which case its value is returned at once.
            Object awaitResult = cancellable.getResult();
            if (awaitResult == suspended) {
                return suspended;
            }
            return awaitResult;
        }

        // Resume path: a stored failure is rethrown, otherwise the value supplied by the callback
        // is returned.
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
