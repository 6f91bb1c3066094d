/*
 * Holds the inputs of a render graph, keyed by track name, and moves frames into them. Transcoder
 * inputs are registered as surface-backed video inputs; bitmaps and surface textures are fed to
 * them; and sendToGraph turns an input into a graph node, possibly cached per track, for the
 * graph's output sink. Every lookup by track first calls awaitTrackUpdate. When tracking is on and
 * the caller is off the render handler's thread, that call blocks on the track's latch for up to
 * 10000 ms. cancelPending and failAll release those latches with an error so waiters throw instead
 * of hanging, and work for the render thread goes through postAndWait.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;

import com.facebook.mediacomposition.shared.transcoder.render.DynamicMediaGraph;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;

import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class VideoInputRegistry {
    /**
     * This is the length of each latch wait in postAndWait. While rendering, waits repeat in these
     * steps until the summed time reaches 10000 ms.
     */
    public long awaitTimeoutMs;
    /**
     * This count is read only to fill the message when a track has no registered input.
     */
    public AtomicInteger initCount;
    /**
     * Maps a track name to its input object. Values can be video, bitmap, frame-source or texture
     * inputs, so every read checks the type.
     */
    public java.util.Map inputs;
    /**
     * When true, frame handles are shared before being passed on, and postAndWait is called with z
     * false, so it does not wait for the posted work.
     */
    public boolean transformEnabled;
    /**
     * getSurfaceTexture sets this to null on success or to a short reason when the texture comes
     * back null.
     */
    public volatile String lastError;
    /**
     * Checked by postAndWait's repeat loop, so setting it ends the wait early.
     */
    public volatile boolean stopped;
    public ScrollState2 renderConfig;
    public java.util.Set pendingTracks;
    public java.util.Set removedTracks;
    /**
     * A per-track cache of graph wrappers built by sendToGraph. It is guarded by its payload lock.
     */
    public InputFramePresenter pendingCache;
    public Handler renderHandler;
    public ResultSupplier graphFactory;
    public FrameFactory frameFactory;
    public Object sharedContext;
    public GraphHolder graphHolder;
    public InputListener inputListener;
    /**
     * Maps a track name to the TrackState whose latch awaitTrackUpdate waits on.
     */
    public ConcurrentHashMap trackStates;
    public GraphType metadataLogger;

    /**
     * Throws when no input is registered for the track. If an input exists but is not a
     * VideoInput, it returns null instead, so callers still need a null check.
     */
    public static final VideoInput getInput(VideoInputRegistry videoInputRegistry, String str) {
        videoInputRegistry.awaitTrackUpdate(str);
        java.util.Map map = videoInputRegistry.inputs;
        Object obj = map.get(str);
        if (obj == null) {
            java.util.Set keys = map.keySet();
            int count = videoInputRegistry.initCount.get();
            throw CollectionUtils4.newIllegalStateException(TextBuilders.appendAndBuild(", onInitCount=",
                    CollectionUtils4.builderOf("no video input registered for track=", str).append(", keys=").append(keys), count));
        }
        if (!(obj instanceof VideoInput)) {
            obj = null;
        }
        return (VideoInput) obj;
    }

    /**
     * The runnable is posted wrapped so that it counts the latch down, and then the caller waits.
     * With z false the latch starts at zero, so every await returns at once.
     */
    public static final void postAndWait(VideoInputRegistry videoInputRegistry, Runnable runnable, boolean z) {
        long awaitTimeoutMs;
        CountDownLatch countDownLatch = new CountDownLatch(z ? 1 : 0);
        try {
            videoInputRegistry.renderHandler.post(new CountDownRunnable(runnable, countDownLatch));
            // While rendering, the wait repeats in awaitTimeoutMs slices until the latch opens,
            // stopped is set or the summed time reaches 10000 ms. For example, 3000 ms slices sum
            // to 3000, 6000, 9000 and then 12000, so at most four slices run.
            if (videoInputRegistry.renderConfig.isRendering()) {
                long j = 0;
                do {
                    awaitTimeoutMs = videoInputRegistry.awaitTimeoutMs;
                    countDownLatch.await(awaitTimeoutMs, TimeUnit.MILLISECONDS);
                    j += awaitTimeoutMs;
                } while (countDownLatch.getCount() > 0 && !videoInputRegistry.stopped && j < 10000);
                return;
            }
            // Otherwise there is a single wait whose result is not checked, so a timeout returns
            // just like completion.
            countDownLatch.await(videoInputRegistry.awaitTimeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public final SurfaceTexture getSurfaceTexture(String str, boolean z) {
        try {
            // lastError is reset first so a reason left over from an earlier call is not reported.
            this.lastError = null;
            VideoInput videoInput = getInput(this, str);
            // getInput already throws for a missing track, so a null here means the track holds an
            // input that is not a VideoInput.
            if (videoInput == null) {
                throw LayoutInflaterUtils.newIllegalStateException("init() hasn't been called yet!");
            }
            SurfaceTexture surfaceTexture = videoInput.surface.acquireTexture(z);
            // "internalNull" marks a null from acquireTexture, kept apart from the "interrupted"
            // case below.
            this.lastError = surfaceTexture == null ? "internalNull" : null;
            TimestampedInput timestampedInput;
            if (videoInput instanceof TimestampedInput) {
                timestampedInput = (TimestampedInput) videoInput;
            } else {
                timestampedInput = null;
            }
            if (timestampedInput != null) {
                // Timestamped inputs also remember the texture they were last given.
                timestampedInput.texture = surfaceTexture;
            }
            return surfaceTexture;
        } catch (InterruptedException interrupted) {
            this.lastError = "interrupted";
            return null;
        }
    }

    public final void sendToGraph(int i, String str) {
        awaitTrackUpdate(str);
        // Unlike getInput, this accepts any TrackInput and throws with no message when the track
        // is missing.
        TrackInput input = (TrackInput) this.inputs.get(str);
        if (input == null) {
            throw ViewUtils.newIllegalState();
        }
        GraphHolder holder;
        GraphNode graphNode;
        // Texture tracks are sent to the output with a null node.
        if (input instanceof TextureTrack) {
            holder = this.graphHolder;
            graphNode = null;
        } else {
            GraphNode sourceNode;
            // Inputs that are none of frame source, bitmap input or video input are ignored, and
            // nothing is sent.
            if (!(input instanceof FrameSource) && !(input instanceof BitmapInput2)) {
                if (!(input instanceof VideoInput)) {
                    return;
                }
                VideoInput videoInputGetInput = getInput(this, str);
                if (videoInputGetInput == null) {
                    throw ViewUtils.newIllegalState();
                }
                // insets2 is the format record built in addTranscoderInput: bottom holds the
                // rotation and left the task's extra value. An extra value of 6 or 7 puts the new
                // ProcessorNode in mode 3.
                Insets2 insets2 = videoInputGetInput.surface.format;
                videoInputGetInput.seek(-insets2.bottom, false, true);
                videoInputGetInput.listener = null;
                ProcessorNode processorNode = new ProcessorNode(this.metadataLogger, null, videoInputGetInput, true, false);
                sourceNode = processorNode;
                int i2 = insets2.left;
                if (i2 == 6 || i2 == 7) {
                    processorNode.mode = 3;
                }
                holder = this.graphHolder;
            } else {
                holder = this.graphHolder;
                sourceNode = (GraphNode) input;
            }
            // With a cache present, FrameSource2 nodes are wrapped once per track and the wrapper
            // is reused. All other nodes, or every node when there is no cache, are sent
            // unwrapped.
            InputFramePresenter presenter = this.pendingCache;
            if (presenter != null) {
                ActionBinding3 action = new ActionBinding3(20, input, this);
                if (sourceNode instanceof FrameSource2) {
                    synchronized (presenter.payload) {
                        java.util.Map map = presenter.listeners;
                        CacheEntry2 cacheEntry2 = (CacheEntry2) map.get(str);
                        // Both checks compare identity. If the track gets a different input or
                        // node, a new wrapper is built and overwrites the entry.
                        if (cacheEntry2 != null && cacheEntry2.node == sourceNode && cacheEntry2.track == input) {
                            graphNode = cacheEntry2.result;
                        } else {
                            if (sourceNode instanceof FrameSource) {
                                // The callback is created before the SubscriptionHandler exists,
                                // so it gets an empty holder. The holder is filled with the
                                // handler right after construction.
                                ValueHolder30 valueHolder30 = ObjectHelpers.newZeroHolderB();
                                FrameSource frameSource = (FrameSource) sourceNode;
                                TaskRunnable4 taskRunnable4 = new TaskRunnable4(valueHolder30, presenter, input, action, str, 3);
                                StickerInputSource stickerInputSourceGetRange = frameSource.getRange();
                                SubscriptionHandler subscriptionHandler = new SubscriptionHandler(stickerInputSourceGetRange, false);
                                graphNode = subscriptionHandler;
                                subscriptionHandler.source = frameSource;
                                subscriptionHandler.callback = taskRunnable4;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                valueHolder30.value = graphNode;
                            } else {
                                graphNode = new CachedTrack(presenter, sourceNode, input, str, action);
                            }
                            CacheEntry2 newEntry = new CacheEntry2();
                            newEntry.node = sourceNode;
                            newEntry.track = input;
                            newEntry.result = graphNode;
                            // Publishes the entry's fields before it becomes visible in the map.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            map.put(str, newEntry);
                        }
                    }
                    // Falls back to the unwrapped node if the cached result is null.
                    if (graphNode == null) {
                        graphNode = sourceNode;
                    }
                } else {
                    graphNode = sourceNode;
                }
            } else {
                graphNode = sourceNode;
            }
        }
        // Whether the media graph is dynamic is worked out once and stored in the holder. While no
        // graph is available it stays null and is retried on the next call.
        if (holder.dynamicGraph == null) {
            MediaGraph mediaGraph = holder.provider.getMediaProvider().getGraph();
            if (mediaGraph != null) {
                boolean dynamic;
                if (mediaGraph instanceof DynamicMediaGraph) {
                    dynamic = ((DynamicMediaGraph) mediaGraph).isDynamic();
                } else {
                    dynamic = false;
                }
                holder.dynamicGraph = Boolean.valueOf(dynamic);
            }
        }
        // Dynamic graphs receive the node keyed by track name; all others receive it keyed by the
        // integer i.
        boolean useTracks = holder.dynamicGraph == null ? false : CollectionUtils4.equalsBool(holder.dynamicGraph, true);
        FrameSink frameSinkOutput = holder.provider.getMediaProvider().getOutput();
        if (!useTracks) {
            frameSinkOutput.send(graphNode, i);
            return;
        }
        frameSinkOutput.sendTrack(graphNode, str);
    }

    public final void pushBitmap(Bitmap bitmap, FrameHandle frameHandle, MarkerInterfaceM3 effectSettings, Long l, String str) {
        // The handle is shared only when transforms are enabled; otherwise null is passed on.
        FrameHandle sharedHandle = (!this.transformEnabled || frameHandle == null) ? null : frameHandle.share();
        VideoInput videoInputGetInput = getInput(this, str);
        // The surface path runs when the track's input is a VideoInput; the dispatch below runs
        // when it is a BitmapInput2.
        if (videoInputGetInput != null) {
            SurfaceInput surfaceInput = videoInputGetInput.surface;
            NullChecks.checkNotNull(surfaceInput);
            getSurfaceTexture(str, false);
            ScrollState2 config = this.renderConfig;
            if (config == null) {
                throw ViewUtils.newIllegalState();
            }
            // Async configs hand the bitmap to the render thread and wait for it unless transforms
            // are on. Otherwise the bitmap is set on the surface on this thread, and timestamped
            // inputs record l, or Long.MIN_VALUE when l is null.
            if (config.isAsync()) {
                postAndWait(this, new BitmapRunnable(bitmap, videoInputGetInput, surfaceInput, sharedHandle, l), true ^ this.transformEnabled);
            } else {
                surfaceInput.setBitmap(bitmap);
                if (videoInputGetInput instanceof TimestampedInput) {
                    TimestampedInput timestampedInput = (TimestampedInput) videoInputGetInput;
                    timestampedInput.timestampUs = l != null ? l.longValue() : Long.MIN_VALUE;
                }
            }
        }
        awaitTrackUpdate(str);
        Object obj = this.inputs.get(str);
        if (obj == null) {
            throw ViewUtils.newIllegalState();
        }
        if (!(obj instanceof BitmapInput2)) {
            obj = null;
        }
        BitmapInput2 bitmapInput = (BitmapInput2) obj;
        if (bitmapInput != null) {
            postAndWait(this, new BitmapDispatch(bitmap, sharedHandle, effectSettings, bitmapInput, l), true ^ this.transformEnabled);
        }
    }

    public final void addTranscoderInput(PendingTask2 pendingTask2, String str, boolean z) {
        NullChecks.requireNonNull(str);
        if (pendingTask2 == null) {
            throw ViewUtils.newIllegalState();
        }
        int i = pendingTask2.width;
        int i2 = pendingTask2.height;
        int i3 = pendingTask2.rotation;
        int i4 = pendingTask2.extra;
        // Insets2 serves as the format record: right holds the width, top the height, bottom the
        // rotation and left the extra value. sendToGraph reads bottom and left back from it.
        Insets2 insets2 = new Insets2();
        insets2.right = i;
        insets2.top = i2;
        insets2.bottom = i3;
        insets2.left = i4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FrameFactory factory = this.frameFactory;
        ScrollState2 config = this.renderConfig;
        boolean isAsync = config.isAsync();
        boolean isCropped = config.isCropped();
        Object context = this.sharedContext;
        boolean isSmoothed = config.isSmoothed();
        SurfaceInput surfaceInput = new SurfaceInput(insets2, factory, context, isAsync, z, isCropped, true, isSmoothed);
        ResultSupplier supplier = this.graphFactory;
        boolean notExternal = !z;
        VideoInput videoInput;
        // With a graph factory, the input is a TimestampedInput bound to that factory through a
        // GraphBinding over a fresh GraphState. Without one it is a plain VideoInput. Both receive
        // !z as their second constructor argument.
        if (supplier != null) {
            TimestampedInput timestampedInput = new TimestampedInput(surfaceInput, notExternal);
            videoInput = timestampedInput;
            timestampedInput.externalInput = z;
            timestampedInput.timestampUs = Long.MIN_VALUE;
            timestampedInput.tracker = new TimestampTracker();
            GraphBinding binding = new GraphBinding();
            binding.supplier = supplier;
            GraphState graphState = binding.state = new GraphState();
            StateNode stateNode = new StateNode();
            stateNode.state = graphState;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            binding.node = stateNode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            timestampedInput.binding = binding;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            videoInput = new VideoInput(surfaceInput, notExternal);
        }
        ((TrackTag) videoInput.tag).label = "transcoderVideoInput";
        // The logged metadata reads like "1920x1080,rotation:90".
        StringBuilder builder = ObjectHelpers.newStringBuilder().append(i).append("x").append(i2).append(",rotation:").append(i3);
        // put replaces any input already registered under this track name.
        this.inputs.put(str, videoInput);
        this.metadataLogger.logger.log("ARFrameLiteRenderer.inputMetadata", builder.toString());
    }

    public final void awaitTrackUpdate(String str) {
        try {
            NullChecks.requireNonNull(str);
            if (this.renderConfig.isTrackingEnabled()) {
                TrackState trackState = (TrackState) this.trackStates.get(str);
                // Waiting happens only when a TrackState exists for the track and the caller is
                // not on the render handler's thread.
                if (trackState != null && !ClassUtils.isOnHandler(this.renderHandler)) {
                    Throwable th;
                    // If the latch is released with an error, that error is thrown. If it is still
                    // closed after 10000 ms, an IllegalStateException naming the track is thrown
                    // instead.
                    if (trackState.latch.await(10000L, TimeUnit.MILLISECONDS)) {
                        th = trackState.error;
                        if (th == null) {
                            return;
                        }
                    } else {
                        th = AtomicFactory.newIllegalStateWithStrings("render thread did not apply track changes within 10000ms (input for track=", str, ")");
                    }
                    throw th;
                }
            }
        } catch (Throwable th2) {
            // Checked throwables, including an InterruptedException from await, leave unchanged
            // without being declared.
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * Every entry is cleared from trackStates. Each pending TrackState that is not yet applied is
     * then marked applied, given a CancellationException carrying str as its message, and
     * released, so anyone blocked in awaitTrackUpdate throws it.
     */
    public final void cancelPending(String str) {
        CancellationException cancellationException = new CancellationException(str);
        ConcurrentHashMap concurrentHashMapAtomicFactory = this.trackStates;
        Iterator itIterateKeys = AtomicFactory.iterateKeys(concurrentHashMapAtomicFactory);
        while (itIterateKeys.hasNext()) {
            concurrentHashMapAtomicFactory.remove(ViewUtils.nextKey(itIterateKeys));
        }
        java.util.Set set = this.pendingTracks;
        Iterator it = set.iterator();
        while (true) {
            Iterator it1 = it;
            if (!it1.hasNext()) {
                return;
            }
            TrackState trackState = (TrackState) it1.next();
            set.remove(trackState);
            if (CommonUtils.compareAndSetTrue(trackState.applied)) {
                trackState.error = cancellationException;
                trackState.latch.countDown();
            }
            it = it1;
        }
    }

    public final void removeInput(String str) {
        NullChecks.requireNonNull(str);
        if (this.renderConfig.isTrackingEnabled()) {
            // Removed track names are recorded only while tracking is enabled.
            this.removedTracks.add(str);
        }
        this.inputs.remove(str);
        InputFramePresenter presenter = this.pendingCache;
        if (presenter != null) {
            // The cached wrapper is dropped under the same lock that sendToGraph uses, so a track
            // added again under this name gets a new wrapper.
            synchronized (presenter.payload) {
                presenter.listeners.remove(str);
            }
        }
    }

    /**
     * Each given state is removed from trackStates only if it is still mapped to that same state,
     * and it is dropped from pendingTracks. If it is not yet applied, it then gets th as its error
     * and has its latch released.
     */
    public final void failAll(Throwable th, java.util.Map map) {
        Iterator it = CollectionUtils4.iteratorOf(map);
        while (it.hasNext()) {
            java.util.Map.Entry entryNextEntry = CollectionUtils4.nextEntry(it);
            Object key = entryNextEntry.getKey();
            TrackState trackState = (TrackState) entryNextEntry.getValue();
            this.trackStates.remove(key, trackState);
            this.pendingTracks.remove(trackState);
            // compareAndSet lets only one caller set the error and count down a given state's
            // latch.
            if (trackState.applied.compareAndSet(false, true)) {
                trackState.error = th;
                trackState.latch.countDown();
            }
        }
    }

    /**
     * Throws the argument unchanged as an unchecked type by relying on generic erasure. The
     * RuntimeException return type exists only so callers can write throw; no value is ever
     * returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
