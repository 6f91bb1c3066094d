/*
 * Produces timeline thumbnail bitmaps for video clips by turning first-frame and single-frame
 * requests into sorted queue entries and handing them one at a time to a frame extractor. The
 * constructor picks the extractor, queue and ordering from session config, then wires the
 * fetcher's parameters, holder and error stream and hooks into the lifecycle owner. Requests pass
 * through enqueueRequest into requestQueue, and processQueue polls one into currentRequest and
 * runs its callback. No other request is polled while currentRequest is non-null.
 * handleFrameRetrieval picks a continuous, default or fallback extraction path, prepareBitmap
 * sizes or converts a produced bitmap, and processQueue opens and closes a logging flow around
 * each stretch of queued work.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Point;
import android.os.Build;

import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;

import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ClipsTimelineBitmapGenerator {
    /**
     * The in-flight request. While it is non-null, processQueue polls nothing, and enqueueRequest
     * compares new requests against it to skip duplicates.
     */
    public volatile FrameRequest currentRequest;
    public final UserSession session;
    public final TimelineBitmapFetcher fetcher;
    /**
     * True only when the extractor gate is on and its config flag is set; persistFrame does
     * nothing otherwise.
     */
    public final boolean persistEnabled;
    public final LazyValue2 coroutineScope;
    /**
     * Lazily built key set that persistFrame uses to launch at most one persist task per key.
     */
    public final LazyValue2 persistedKeys;
    public final FrameExtractor frameExtractor;
    public final ThumbnailFlowLogger flowLogger;
    public final GeneratorHolder holder;
    public final Comparator comparator;
    public final RequestQueue requestQueue;
    /**
     * Lazy flags read by prepareBitmap; if either is true, output bitmaps are converted to or
     * drawn as hardware bitmaps.
     */
    public final LazyValue2 hardwareEnabled;
    public final LazyValue2 pictureScalingEnabled;
    /**
     * Starts as EMPTY. handleFrameRetrieval marks the extractor active only when this is not
     * EMPTY.
     */
    public volatile ThumbnailState state;

    public ClipsTimelineBitmapGenerator(Context context, LifecycleHost lifecycleOwner, UserSession userSession, ThumbnailParams requestParams, ThumbnailParams thumbnailParams, TimelineBitmapFetcher timelineBitmapFetcher) {
        NullChecks.checkNotNull(userSession);
        this.session = userSession;
        this.fetcher = timelineBitmapFetcher;
        boolean z = false;
        // The persist flag is read only behind the extractor gate, so it stays false whenever the
        // gate is off.
        if (ExtractorGate.isEnabled(userSession)) {
            z = ComposeUtils3.isMobileConfigEnabled(MobileConfigProvider.get(userSession, false), 36327645138607413L);
        }
        this.persistEnabled = z;
        // Both are created on first getValue, so sessions that never persist frames never build
        // the scope or the key set.
        this.coroutineScope = LazyFactory.create(new SwitchValueSupplier(47));
        this.persistedKeys = LazyFactory.create(new ScopeKeyFactory(124));
        Object extractor;
        // With the gate on, the extractor is a ThumbnailLoader wrapping a DefaultFrameExtractor
        // plus several config values; otherwise the plain DefaultFrameExtractor is used. In both
        // cases the PublishPlan comes from the session-scoped cache.
        if (ExtractorGate.isEnabled(userSession)) {
            Context sessionContext = SessionContext6.getContext(userSession);
            UserScopedService userScopedService = (UserScopedService) CollectionUtils4.getOrCreateScoped(userSession, UserScopedService.class, new SessionServiceFactory(40, sessionContext, userSession));
            boolean z2 = CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 36327640843705649L);
            boolean z3 = CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 36330381032581854L);
            Context unwrappedContext = ViewUtils.unwrapContext(context);
            Context applicationContext = SessionContext6.getContext(userSession).getApplicationContext();
            PublishPlan publishPlan = (PublishPlan) CollectionUtils4.getOrCreateScoped(userSession, PublishPlan.class, new AppContextServiceFactory(2, applicationContext, userSession));
            NullChecks.checkIndex(publishPlan, 0);
            DefaultFrameExtractor defaultExtractor = new DefaultFrameExtractor();
            defaultExtractor.publishPlan = publishPlan;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            boolean z4 = CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 36327645138476340L);
            long A0G = CollectionUtils4.getLong(MobileConfigProvider.get(userSession, false), 36609120115236108L);
            // This second long is read only when z2 is set and is 0 otherwise.
            long A0G2 = z2 ? CollectionUtils4.getLong(MobileConfigProvider.get(userSession, false), 36609115820465419L) : 0L;
            ComposeLambda12 composeLambda12 = new ComposeLambda12(userScopedService, 49);
            // The persist flag z is also passed to the loader, so loader and generator agree on
            // it.
            extractor = new ThumbnailLoader(unwrappedContext, defaultExtractor, composeLambda12, A0G, A0G2, z4, z3, z2, z);
        } else {
            Context applicationContext = SessionContext6.getContext(userSession).getApplicationContext();
            PublishPlan publishPlan = (PublishPlan) CollectionUtils4.getOrCreateScoped(userSession, PublishPlan.class, new AppContextServiceFactory(2, applicationContext, userSession));
            NullChecks.checkIndex(publishPlan, 0);
            DefaultFrameExtractor defaultExtractor = new DefaultFrameExtractor();
            extractor = defaultExtractor;
            defaultExtractor.publishPlan = publishPlan;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        this.frameExtractor = (FrameExtractor) extractor;
        this.flowLogger = ThumbnailFlowLogger.getInstance(userSession);
        // The holder wraps this generator and is handed to the fetcher further down, which links
        // fetcher and generator.
        this.holder = new GeneratorHolder(this);
        // The queue order comes from this chain: each SwitchingComparator wraps the previous one
        // with a different case number, and the outermost becomes the comparator.
        MultiKeyComparator multiKeyComparator = new MultiKeyComparator(40);
        SwitchingComparator switchingComparator = new SwitchingComparator(multiKeyComparator, 26);
        SwitchingComparator switchingComparator2 = new SwitchingComparator(switchingComparator, 27);
        SwitchingComparator switchingComparator3 = new SwitchingComparator(switchingComparator2, 28);
        this.comparator = new SwitchingComparator(switchingComparator3, 29);
        Object queue;
        // A config flag picks the queue. The indexed queue adds four maps beside its sorted set,
        // while the simple queue has only the set. Both sort with the same comparator.
        if (CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 36328147649585054L)) {
            IndexedRequestQueue indexedQueue = new IndexedRequestQueue();
            queue = indexedQueue;
            indexedQueue.queue = new TreeSet<>(this.comparator);
            indexedQueue.indexMap = CollectionFactory.create();
            indexedQueue.pendingMap = CollectionFactory.create();
            indexedQueue.keyMap = CollectionFactory.create();
            indexedQueue.stateMap = CollectionFactory.create();
        } else {
            SimpleRequestQueue simpleQueue = new SimpleRequestQueue();
            queue = simpleQueue;
            simpleQueue.queue = new TreeSet<>(this.comparator);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.requestQueue = (RequestQueue) queue;
        // These lazy values take this generator and are resolved on first use in prepareBitmap.
        this.hardwareEnabled = LazyFactory.create(new CaseDispatchSupplier(this, 132));
        this.pictureScalingEnabled = LazyFactory.create(new CaseDispatchSupplier(this, 133));
        // initialState keeps EMPTY so the extractor check below can compare the current state
        // against it.
        ThumbnailState initialState = this.state = ThumbnailState.EMPTY;
        // Fetcher parameters are written only when they differ, so an equal params object leaves
        // the fetcher untouched.
        if (!NullChecks.areEqual(timelineBitmapFetcher.requestParams, requestParams)) {
            timelineBitmapFetcher.requestParams = requestParams;
        }
        // squareParams is rebuilt only when thumbnailParams change. It copies every field except
        // width, which takes the height value.
        if (!NullChecks.areEqual(timelineBitmapFetcher.thumbnailParams, thumbnailParams)) {
            timelineBitmapFetcher.thumbnailParams = thumbnailParams;
            int i = thumbnailParams.height;
            Function1 function1 = thumbnailParams.frameCount;
            TwoArgFunction frameTimestamp = thumbnailParams.frameTimestamp;
            Bitmap.Config config = thumbnailParams.config;
            int i2 = thumbnailParams.spacing;
            boolean z4 = thumbnailParams.option;
            // Square variant: the height is used for both dimensions.
            timelineBitmapFetcher.squareParams = new ThumbnailParams(config, function1, frameTimestamp, i, i, i2, z4);
        }
        // The holder must be set before attach and observe, so the fetcher can reach the generator
        // once requests start flowing.
        timelineBitmapFetcher.holder = this.holder;
        this.requestQueue.attach(timelineBitmapFetcher);
        ObservableValue errors = timelineBitmapFetcher.errors;
        SwitchObserver switchObserver = new SwitchObserver(this, 38);
        // The error observer is bound to lifecycleOwner, and the inner SwitchObserver carries this
        // generator.
        errors.observe(lifecycleOwner, new SwitchObserver(switchObserver, 26));
        boolean extractorEnabled = ExtractorGate.isEnabled(userSession);
        ThumbnailState currentState = this.state;
        SwitchAction switchAction = new SwitchAction(20, lifecycleOwner, this);
        NullChecks.checkNotNull(currentState);
        // The extractor's active flag is set here only behind the gate. The isDifferent check
        // mirrors handleFrameRetrieval's state-is-not-EMPTY check.
        if (extractorEnabled) {
            this.frameExtractor.setActive(ObjectUtils.isDifferent(currentState, initialState));
        }
        // The action runs once right away, before the lifecycle observer below is registered.
        switchAction.invoke();
        lifecycleOwner.getLifecycle().addObserver(new SwitchLifecycleObserver(this, 6));
    }

    /**
     * Returns the bitmap unchanged, a resized or hardware copy, or null when a copy, draw or scale
     * fails, so callers must handle null. Only clips with a named source are resized to the
     * computed target size.
     */
    public static final Bitmap prepareBitmap(Bitmap bitmap, ThumbnailParams params, ClipRequest clip, ClipsTimelineBitmapGenerator generator) {
        // Without a named source, the bitmap keeps its size; at most its config changes.
        if (!clip.hasNamedSource()) {
            // Upgrade to a hardware bitmap when either hardware flag is on.
            if (CollectionUtils4.isTrue(generator.hardwareEnabled) || CollectionUtils4.isTrue(generator.pictureScalingEnabled)) {
                if (bitmap.getConfig() != Bitmap.Config.HARDWARE) {
                    try {
                        return bitmap.copy(Bitmap.Config.HARDWARE, false);
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
            return bitmap;
        }
        int i = params.width;
        // A non-positive target width or height disables resizing entirely.
        if (i <= 0) {
            return bitmap;
        }
        int i2 = params.height;
        if (i2 <= 0) {
            return bitmap;
        }
        GeneratedSourceVideo generatedSourceVideo = clip.sourceVideo;
        // Both dimensions are clamped to at least 1, because bitmap creation needs positive sizes.
        Point targetSize = computeTargetSize(generatedSourceVideo.width, generatedSourceVideo.height, generatedSourceVideo.rotation, i, i2);
        int i3 = targetSize.x;
        if (i3 < 1) {
            i3 = 1;
        }
        int i4 = targetSize.y;
        if (i4 < 1) {
            i4 = 1;
        }
        // Resizing happens only on a size mismatch; a bitmap that already matches goes on to the
        // config check below.
        if (bitmap.getWidth() != i3 || bitmap.getHeight() != i4) {
            if (CollectionUtils4.isTrue(generator.hardwareEnabled) || CollectionUtils4.isTrue(generator.pictureScalingEnabled)) {
                // Draw into a Picture so the result can be a hardware-backed bitmap.
                try {
                    Picture picture = new Picture();
                    Canvas beginRecording = picture.beginRecording(i3, i4);
                    NullChecks.requireNonNullValue(beginRecording);
                    beginRecording.drawBitmap(bitmap, null, ViewUtils3.newRect(i3, i4), PaintFactory.newPaint(2));
                    picture.endRecording();
                    return Bitmap.createBitmap(picture);
                } catch (Exception e) {
                    return null;
                }
            }
            // This is the software path, used when both hardware flags are off. It scales with
            // filtering, and on failure it logs both sizes and returns null.
            try {
                BitmapGuard.check(bitmap);
                return Bitmap.createScaledBitmap(bitmap, i3, i4, true);
            } catch (Exception e) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Logger9.warn("ClipsTimelineBitmapGenerator", StringUtils.buildSizeMessage("Unable to scale imported static image thumbnail from ", "x", StringTable.get(127), "x", width, height, i3, i4), e);
                return null;
            }
        }
        // Same size: the bitmap is returned as is unless a hardware flag asks for a conversion.
        if (!CollectionUtils4.isTrue(generator.hardwareEnabled) && !CollectionUtils4.isTrue(generator.pictureScalingEnabled)) {
            return bitmap;
        }
        // A bitmap that is already hardware is returned without copying.
        if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
            return bitmap;
        }
        try {
            return bitmap.copy(Bitmap.Config.HARDWARE, false);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Scales the source to cover the target while keeping its aspect ratio. With a non-positive
     * source width or height, it returns the target size as is.
     */
    public static final Point computeTargetSize(int width, int height, int rotation, int targetWidth, int targetHeight) {
        if (width > 0 && height > 0) {
            // Swap the source dimensions for rotations of 90 or 270 degrees.
            int i6 = height;
            if (rotation % 180 == 0) {
                i6 = width;
                width = height;
            }
            // Example: a 1920x1080 source at rotation 0 and a 100x100 target give f=1920 and
            // f2=1080. The ratios are 100/1920≈0.052 and 100/1080≈0.093, and max picks 0.093, so
            // the result is about 178x100 and covers the target.
            float f = i6;
            float f2 = width;
            // Taking the larger ratio means the scaled size fills both target sides, possibly
            // overshooting one of them.
            float max = Math.max(targetWidth / f, targetHeight / f2);
            int scaledWidth = ViewMathUtils.roundProduct(f, max);
            if (scaledWidth < 1) {
                scaledWidth = 1;
            }
            // Both results are at least 1, even for a tiny scale factor.
            int scaledHeight = RoundingUtils.roundAtLeast(1, f2 * max);
            return new Point(scaledWidth, scaledHeight);
        }
        return new Point(targetWidth, targetHeight);
    }

    /**
     * Resets the extractor and passes it the clip, frame index and target size, with a
     * FrameResultHandler built from the same arguments. Only the fallback handler receives
     * forceFallback; the other two paths pass false.
     */
    public static final void handleFrameRetrieval(RequestSource source, ThumbnailParams params, ClipRequest clip, ClipsTimelineBitmapGenerator generator, String identifier, Function0 onComplete, TwoArgFunction frameTimestamp, int frameIndex, boolean forceFallback, boolean continuous) {
        if (CollectionUtils4.isTracingEnabled()) {
            SystraceTracer.beginSection("ClipsTimelineBitmapGenerator.handleFrameRetrieval", 1259763631);
        }
        try {
            FrameExtractor extractor = generator.frameExtractor;
            // The reset comes before setActive, so each retrieval starts from a fresh extractor
            // state.
            extractor.reset();
            ThumbnailState currentState = generator.state;
            NullChecks.checkIndex(currentState, 0);
            extractor.setActive(currentState != ThumbnailState.EMPTY);
            GeneratedSourceVideo generatedSourceVideo = clip.sourceVideo;
            // The target size depends on the source rotation; see computeTargetSize.
            Point targetSize = computeTargetSize(generatedSourceVideo.width, generatedSourceVideo.height, generatedSourceVideo.rotation, params.width, params.height);
            // The continuous and default paths run only on Android R or newer and when fallback is
            // not forced. Every other case takes the fallback path, which takes no RequestSource.
            if (!forceFallback && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (continuous) {
                    if (Systrace.A0F()) {
                        SystraceTracer.beginSection("ClipsTimelineBitmapGenerator.handleFrameRetrieval.continuous", 487991513);
                    }
                    try {
                        extractor.extractContinuous(params.config, source, new FrameResultHandler(params, clip, generator, identifier, onComplete, frameTimestamp, frameIndex, false), clip, frameIndex, targetSize.x, targetSize.y);
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(1278101940);
                        }
                        throw e;
                    }
                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(-1736373689);
                    }
                } else {
                    if (Systrace.A0F()) {
                        SystraceTracer.beginSection("ClipsTimelineBitmapGenerator.handleFrameRetrieval.default", -1093964062);
                    }
                    try {
                        extractor.extractDefault(params.config, source, new FrameResultHandler(params, clip, generator, identifier, onComplete, frameTimestamp, frameIndex, false), clip, frameIndex, targetSize.x, targetSize.y);
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(1613463549);
                        }
                        throw e;
                    }
                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(296259638);
                    }
                }
            } else {
                if (Systrace.A0F()) {
                    SystraceTracer.beginSection("ClipsTimelineBitmapGenerator.handleFrameRetrieval.fallback", -1288294256);
                }
                try {
                    extractor.extractFallback(params.config, new FrameResultHandler(params, clip, generator, identifier, onComplete, frameTimestamp, frameIndex, forceFallback), clip, frameIndex, targetSize.x, targetSize.y);
                } catch (Throwable e) {
                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(1467056999);
                    }
                    throw e;
                }
                if (Systrace.A0F()) {
                    SystraceTracer.endSection(1576831369);
                }
            }
        } catch (Throwable e) {
            if (Systrace.A0F()) {
                SystraceTracer.endSection(1778420157);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            SystraceTracer.endSection(-1102342352);
        }
    }

    /**
     * Delivers the clip's representative frame. A cache hit calls onFrame at once; otherwise a
     * first-frame request is queued whose callback does the work later.
     */
    public static final void generateFirstFrame(RequestSource source, ThumbnailParams params, ClipRequest clip, ClipsTimelineBitmapGenerator generator, TwoArgFunction onFrame) {
        if (CollectionUtils4.isTracingEnabled()) {
            SystraceTracer.beginSection("ClipsTimelineBitmapGenerator.generateFirstFrame", 1324401400);
        }
        try {
            String identifier = ThumbnailKeys.identifierFor(params, clip);
            if (Systrace.A0F()) {
                SystraceTracer.beginSection("ClipsTimelineBitmapGenerator.findClosestFrameIndex", -300223264);
            }
            int closestIndex;
            try {
                // The search walks forward from index 0 while the next frame's timestamp is
                // strictly closer to the extractor's offset. Example: timestamps 0, 500 and 1000
                // with offset 700 give distances 700 and 200, so it advances, then 200 and 300, so
                // it stops at index 1.
                int frameCount = CollectionUtils4.toInt(params.frameCount.invoke(clip));
                int offset = generator.frameExtractor.getFrameOffset(clip);
                closestIndex = 0;
                // Stop at the first frame whose timestamp is no farther from the offset than the next one.
                while (true) {
                    // Running past the last index clamps the result to frameCount - 1.
                    if (closestIndex >= frameCount) {
                        closestIndex = frameCount - 1;
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(-548620694);
                        }
                        break;
                    }
                    TwoArgFunction frameTimestamp = params.frameTimestamp;
                    int timestamp = CollectionUtils4.toInt(frameTimestamp.invoke(closestIndex, clip));
                    int nextIndex = closestIndex + 1;
                    int nextTimestamp = CollectionUtils4.toInt(frameTimestamp.invoke(nextIndex, clip));
                    int distance = PaintFactory.absDifference(timestamp, offset);
                    int nextDistance = PaintFactory.absDifference(nextTimestamp, offset);
                    // Ties keep the earlier frame, because the check uses <=.
                    if (distance <= nextDistance) {
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(60343365);
                        }
                        break;
                    }
                    closestIndex = nextIndex;
                }
            } catch (Throwable e) {
                if (Systrace.A0F()) {
                    SystraceTracer.endSection(-399156075);
                }
                throw e;
            }
            int frameTime;
            // Single-frame sources always use time 0 for the cache lookup and the request.
            if (clip.sourceVideo.singleFrame) {
                frameTime = 0;
            } else {
                frameTime = CollectionUtils4.toInt(params.frameTimestamp.invoke(closestIndex, clip));
            }
            // The cache is looked up by identifier and frame time, the same pair handed to the
            // queued callback.
            Bitmap cachedBitmap = generator.fetcher.getCachedBitmap(identifier, frameTime);
            if (cachedBitmap != null) {
                onFrame.invoke(cachedBitmap, identifier);
            } else {
                // First-frame requests use the shared FirstFrameRequest instance, which
                // enqueueRequest gives index 0.
                FirstFrameCallback callback = new FirstFrameCallback(params, onFrame, generator, source, clip, identifier, frameTime, 3);
                generator.enqueueRequest(clip, FirstFrameRequest.INSTANCE, callback);
            }
        } catch (Throwable e) {
            if (Systrace.A0F()) {
                SystraceTracer.endSection(195178127);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            SystraceTracer.endSection(-607130238);
        }
    }

    /**
     * Launches a background FrameCacheTask for the frame unless persisting is disabled or the same
     * identifier and source key were already added.
     */
    public static final void persistFrame(ThumbnailParams params, ClipRequest clip, ClipsTimelineBitmapGenerator generator, String identifier, String origin, int frameIndex, boolean flag) {
        if (generator.persistEnabled) {
            // The key joins the identifier and the source key with a colon, so the same identifier
            // on another source counts as a different key.
            String key = StringUtils.concat(identifier, ":", clip.sourceVideo.sourceKey);
            // Each key is handled only once.
            if (((ConcurrentHashMap.KeySetView) generator.persistedKeys.getValue()).add(key)) {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) generator.coroutineScope.getValue();
                FrameCacheTask task = new FrameCacheTask(params, clip, identifier, origin, null, null, frameIndex, flag);
                // The completion callback receives the key and this generator.
                CoroutineLauncher.launch(DispatchersHolder.dispatcher, task, scope).invokeOnCompletion(new SwitchedCallback(key, generator, 27));
            }
        }
    }

    /**
     * Queues a SingleFrameRequest for frameIndex. The callback differs from loadFrameFromDisk's
     * only in its final case number, 23 here versus 24 there.
     */
    public static final void generateSingleFrame(ThumbnailParams params, ClipRequest clip, ClipsTimelineBitmapGenerator generator, TwoArgFunction onFrame, int frameIndex) {
        if (CollectionUtils4.isTracingEnabled()) {
            SystraceTracer.beginSection("ClipsTimelineBitmapGenerator.generateSingleFrame", 168608768);
        }
        try {
            SingleFrameRequest request = new SingleFrameRequest();
            request.frameIndex = frameIndex;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            generator.enqueueRequest(clip, request, new SingleFrameCallback(params, clip, generator, onFrame, frameIndex, 23));
        } catch (Throwable e) {
            if (Systrace.A0F()) {
                SystraceTracer.endSection(-261419441);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            SystraceTracer.endSection(1980480937);
        }
    }

    public static final void loadFrameFromDisk(ThumbnailParams params, ClipRequest clip, ClipsTimelineBitmapGenerator generator, TwoArgFunction onFrame, int frameIndex) {
        if (CollectionUtils4.isTracingEnabled()) {
            SystraceTracer.beginSection("ClipsTimelineBitmapGenerator.loadFrameFromDisk", -1565318229);
        }
        try {
            SingleFrameCallback callback = new SingleFrameCallback(params, clip, generator, onFrame, frameIndex, 24);
            SingleFrameRequest request = new SingleFrameRequest();
            request.frameIndex = frameIndex;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            generator.enqueueRequest(clip, request, callback);
        } catch (Throwable e) {
            if (Systrace.A0F()) {
                SystraceTracer.endSection(1514363684);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            SystraceTracer.endSection(-1242714851);
        }
    }

    /**
     * Builds a FrameRequest and queues it, then lets processQueue start it if nothing is in
     * flight. Any type other than FirstFrameRequest or SingleFrameRequest throws.
     */
    private final void enqueueRequest(ClipRequest clip, FrameRequestType type, Function0 callback) {
        NullChecks.requireNonNullArgument(clip);
        FrameRequest request = new FrameRequest();
        request.type = type;
        request.clip = clip;
        request.callback = callback;
        int i;
        // First-frame requests always carry index 0; single-frame requests carry their own index.
        if (type instanceof FirstFrameRequest) {
            i = 0;
        } else {
            if (!(type instanceof SingleFrameRequest)) {
                throw CollectionUtils4.noWhenBranchMatched();
            }
            i = ((SingleFrameRequest) type).frameIndex;
        }
        request.frameIndex = i;
        // Identifier, timestamp, priority and cache key are derived from the request on first
        // access, not at construction.
        request.identifier = LazyFactory.createUnsynchronized(new RequestValueSupplier(request, 38));
        request.timestamp = LazyFactory.createUnsynchronized(new RequestValueSupplier(request, 39));
        request.priority = LazyFactory.createUnsynchronized(new RequestValueSupplier(request, 37));
        request.cacheKey = LazyFactory.createUnsynchronized(new SwitchFunction(request, 52));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // A duplicate of the in-flight request is skipped, except for first-frame requests.
        if (!request.equals(this.currentRequest) || type.equals(FirstFrameRequest.INSTANCE)) {
            // Unless the fetcher is blocking, an equal queued request is removed first, so the new
            // one replaces it instead of being rejected.
            if (!CollectionUtils4.isTrue(this.fetcher.blocking)) {
                this.requestQueue.remove(request);
            }
            // processQueue runs only when add reports a change.
            if (this.requestQueue.add(request)) {
                processQueue(this);
            }
        }
    }

    /**
     * Does nothing while a request is in flight. Otherwise it may start the next request, then
     * brings the logging flow in line with the queue and readiness.
     */
    public static final void processQueue(ClipsTimelineBitmapGenerator generator) {
        if (generator.currentRequest == null) {
            // The fetcher must report ready before anything is polled. When it is not ready,
            // queued requests stay put.
            boolean ready = CollectionUtils4.toBoolean(generator.fetcher.readyState.getValue());
            if (ready) {
                RequestQueue queue = generator.requestQueue;
                if (!queue.isEmpty()) {
                    // The polled request is stored before its callback runs, so any enqueue
                    // triggered by the callback sees it as in flight.
                    generator.currentRequest = queue.poll();
                    FrameRequest request = generator.currentRequest;
                    if (request != null) {
                        Function0 function0 = request.callback;
                        if (function0 != null) {
                            function0.invoke();
                        }
                    }
                }
            }
            // The queue is checked again after polling, because the poll may have emptied it.
            boolean empty = generator.requestQueue.isEmpty();
            ThumbnailFlowLogger flowLogger = generator.flowLogger;
            if (!empty) {
                Number number = flowLogger.flowId;
                Long newFlowId;
                // Queue not empty but fetcher not ready: an open flow is cancelled and cleared.
                // With no flow open, nothing happens.
                if (!ready) {
                    if (number == null) {
                        return;
                    }
                    long longValue = number.longValue();
                    UserFlowLoggerImpl logger = flowLogger.logger;
                    NullChecks.requireNonNull(logger);
                    Iterator iterator = CollectionUtils4.entryIterator(CollectionUtils4.newLinkedHashMap());
                    while (iterator.hasNext()) {
                        java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                        logger.flowAnnotate(longValue, ObjectHelpers.getEntryStringKey(entry), ObjectHelpers.getEntryStringValue(entry));
                    }
                    // The cancel reason is a fixed string, and newFlowId stays null so the next
                    // ready pass can start a new flow.
                    logger.flowEndCancel(longValue, "view scope ended");
                    newFlowId = null;
                } else {
                    // Queue not empty and ready: a flow starts only if none is open, so repeated
                    // calls keep one flow.
                    if (number != null) {
                        return;
                    }
                    UserFlowLoggerImpl logger = flowLogger.logger;
                    NullChecks.checkIndex(logger, 0);
                    LinkedHashMap annotations = CollectionUtils4.newLinkedHashMap();
                    long flowStartForMarker = logger.flowStartForMarker(17643603, "video_track_thumbnail_request", false);
                    Iterator iterator = CollectionUtils4.entryIterator(annotations);
                    while (iterator.hasNext()) {
                        java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                        logger.flowAnnotate(flowStartForMarker, ObjectHelpers.getEntryStringKey(entry), ObjectHelpers.getEntryStringValue(entry));
                    }
                    newFlowId = flowStartForMarker;
                }
                // The stored flow id is the only link between the start and its later end.
                flowLogger.flowId = newFlowId;
                return;
            }
            // Empty queue: any open flow ends successfully and the id is cleared.
            Number number = flowLogger.flowId;
            if (number != null) {
                long longValue = number.longValue();
                UserFlowLoggerImpl logger = flowLogger.logger;
                NullChecks.requireNonNull(logger);
                Iterator iterator = CollectionUtils4.entrySetIterator(CollectionUtils4.newLinkedHashMap());
                while (iterator.hasNext()) {
                    java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                    logger.flowAnnotate(longValue, ObjectHelpers.getEntryStringKey(entry), ObjectHelpers.getEntryStringValue(entry));
                }
                logger.flowEndSuccess(longValue);
                flowLogger.flowId = null;
            }
            // The extractor is released only when the queue is empty and no request was polled in
            // this pass.
            if (generator.currentRequest == null) {
                generator.frameExtractor.release();
            }
        }
    }
}
