/*
 * Acts as a one-argument callback whose behaviour is chosen by kind, and the captured fields play
 * a different role in each branch. Kind 0 handles a text change in one cell of a six-cell digit
 * code entry. Kind 1 registers an emoji selection entry on a Frame2. Kind 2 builds a node tree for
 * a Compose hierarchy Group. Any other kind reacts to the pager: when the pager's A07() equals
 * pageIndex it builds or reattaches a feed video preview (texture view, composition, player,
 * telemetry, editor hook), and otherwise it pauses the preview and marks it for rebuilding.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.tooling.data.ContextCache;
import androidx.compose.ui.tooling.data.Group;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterChain;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.ui.ConstrainedTextureView;
import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel;
import com.dalnera.pendingmedia.model.ClipInfo;

import java.io.File;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The eight captured values are untyped so that one class can serve every kind, and each branch of
 * invoke casts them to the types it needs.
 */
public final class FeedVvpPreviewTask extends LambdaBase implements Function1 {

    /**
     * Holds a MutableState flag on the pager paths, a String[] of pending pasted text for kind 0,
     * a SlotTableReader for kind 2 and a StateHolder for kind 1.
     */
    public final Object visibleState;
    public final Object controller;
    public final Object pagerState;
    public final Object valueState;
    /**
     * Page this preview belongs to on the pager paths, the digit cell index for kind 0, and the
     * last argument to buildNodeTree for kind 2.
     */
    public final int pageIndex;
    public final Object owner;
    public final Object items;
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own path, and every other value
     * takes the pager preview path.
     */
    public final int kind;

    public FeedVvpPreviewTask(Object owner, Object valueState, Object controller, Object visibleState,
                               Object pagerState, Object items, int pageIndex, int kind) {
        // Declares arity one to LambdaBase, which matches the Function1 interface.
        super(1);
        this.kind = kind;
        this.visibleState = visibleState;
        this.controller = controller;
        this.items = items;
        this.owner = owner;
        this.valueState = valueState;
        this.pageIndex = pageIndex;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 0) {
            if (kind != 1) {
                if (kind == 2) {
                    // Kind 2 returns the built node tree instead of Unit.
                    Group layoutNode = (Group) obj;
                    Preconditions.requireNonNull(layoutNode);
                    ComposeHierarchyDumper metadataCollector = ComposeHierarchyDumper.defaultInstance;
                    List nodeIds = (List) items;
                    LayoutNodeMapper locator = (LayoutNodeMapper) controller;
                    ContextCache contextCache = (ContextCache) owner;
                    SlotTableReader slotTableReader = (SlotTableReader) visibleState;
                    int idGenerator = pageIndex;
                    // Prefers the SubcomposeLayout state found inside the Group held in
                    // valueState, and passes pagerState as the layout fallback when none is found.
                    Object subcomposeLayout = ComposeHierarchyDumper.findSubcomposeLayoutState((Group) valueState);
                    Object fallbackLayout = subcomposeLayout != null ? subcomposeLayout : pagerState;
                    return ComposeHierarchyDumper.buildNodeTree(contextCache, layoutNode, slotTableReader, locator,
                        metadataCollector, fallbackLayout, nodeIds, idGenerator);
                }
                // On the pager paths the preview is handled only when A07() of the pager state
                // equals this task's pageIndex; any other value takes the pause branch near the
                // end.
                if (((PagerState) pagerState).A07() == pageIndex) {
                    // When the boolean state held in items is true, both setup and detach are
                    // skipped, but the host is still notified afterwards.
                    if (!ComposeUtils3.getBooleanState(items)) {
                        MutableState hiddenFlag = (MutableState) visibleState;
                        // The pause branch sets this flag to true and the end of setup clears it,
                        // so setup runs once after each time the pager moves away from this page
                        // rather than on every call.
                        boolean wasHidden = HashUtils3.readFlag(hiddenFlag);
                        MutableState purchaseParam = (MutableState) valueState;
                        FeedPreviewState currentState = (FeedPreviewState) purchaseParam.getValue();
                        if (wasHidden) {
                            if (currentState != null) {
                                PreviewSurfaceController controllerRef = (PreviewSurfaceController) controller;
                                Preconditions.checkIndex(controllerRef, 0);
                                // The texture view is created once per state and shared by the
                                // state and the controller. It is inserted at child index 1, so
                                // the container must already hold at least one child.
                                if (currentState.textureView == null) {
                                    Context ctx = ((PreviewStateBase) currentState).context;
                                    Preconditions.checkIndex(ctx, 0);
                                    ConstrainedTextureView newTextureView = new ConstrainedTextureView(ctx);
                                    newTextureView.scaleFactor = 1.0f;
                                    controllerRef.textureView = newTextureView;
                                    currentState.textureView = newTextureView;
                                    ViewGroup textureViewContainer = currentState.textureViewContainer;
                                    // A missing container is reported by field name and then
                                    // turned into a thrown exception, so no player work happens
                                    // without it.
                                    if (textureViewContainer == null) {
                                        Preconditions.reportNullField("textureViewContainer");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    Preconditions.requireNonNull(textureViewContainer);
                                    textureViewContainer.addView(newTextureView, 1);
                                }
                                boolean needsComposition = currentState.needsComposition;
                                MediaComposition newMediaComposition = null;
                                // Only states that need a composition get one built from the
                                // clip's video file. If any check below fails, newMediaComposition
                                // stays null and the later steps fall back to plain binding.
                                if (needsComposition) {
                                    PendingMedia clip = ((PreviewStateBase) currentState).media;
                                    Preconditions.checkIndex(clip, 0);
                                    ClipInfo clipArg = clip.clipInfo;
                                    ClipInfo emptyInfo = ClipInfoHelper.createEmpty();
                                    // Compared by reference against the empty ClipInfo, so only
                                    // that exact instance counts as uninitialized.
                                    if (clipArg == emptyInfo) {
                                        Map reportMap = MapFactory2.singletonMap("reason", "clip_info_uninitialized");
                                        Preconditions.checkNotNull(reportMap);
                                        ErrorReporter7.reportWithMap("FeedVvpVideoRendering", null,
                                            ComposeHelpers2.putMapEntry("event", "null_composition", reportMap));
                                    } else {
                                        String videoPath = clipArg.videoPath;
                                        // A null or zero-length path is reported as
                                        // empty_video_file_path and no file is built.
                                        if (videoPath != null && videoPath.length() != 0) {
                                            File videoFile = ObjectHelpers.newFileFromPath(videoPath);
                                            // A missing source file is only reported, and the
                                            // segment build is still attempted.
                                            if (!videoFile.exists()) {
                                                Map diagMap = MapFactory2.singletonMap("source_path_kind", SourceKindHelper.describe(videoPath));
                                                Preconditions.checkNotNull(diagMap);
                                                ErrorReporter7.reportWithMap("FeedVvpVideoRendering", null,
                                                    ComposeHelpers2.putMapEntry("event", "source_missing", diagMap));
                                            }
                                            StreamItem streamItem = null;
                                            boolean segmentBuilt;
                                            // A failing build is logged and leaves segmentBuilt
                                            // false, so no composition is made and the exception
                                            // does not reach the caller.
                                            try {
                                                StreamOp streamOp = new StreamOp(videoFile);
                                                streamItem = streamOp.build();
                                                segmentBuilt = true;
                                            } catch (Exception e) {
                                                ErrorReporter7.logMessage("FeedVvpVideoRendering", "segmentBuilder failed", e);
                                                segmentBuilt = false;
                                            }
                                            if (segmentBuilt) {
                                                // The video and audio tracks both come from the same
                                                // stream item, so the composition has a single
                                                // source.
                                                CompositionBuilder2 compBuilder = new CompositionBuilder2();
                                                compBuilder.addTrack(AppHelpers.createSingleSourceStream(TrackType2.VIDEO, streamItem));
                                                compBuilder.addTrack(AppHelpers.createSingleSourceStream(TrackType2.AUDIO, streamItem));
                                                newMediaComposition = ObjectHelpers2.newMediaComposition(compBuilder);
                                            }
                                        } else {
                                            Map reportMap = MapFactory2.singletonMap("reason", "empty_video_file_path");
                                            Preconditions.checkNotNull(reportMap);
                                            ErrorReporter7.reportWithMap("FeedVvpVideoRendering", null,
                                                ComposeHelpers2.putMapEntry("event", "null_composition", reportMap));
                                        }
                                    }
                                }
                                PreviewAttachment attachment = currentState.attachment;
                                PreviewConfig composeConfig;
                                // Reuses the attachment's config when one exists and otherwise
                                // starts a fresh PreviewConfig; in both cases the config then gets
                                // the state's current pending media.
                                if (attachment == null || (composeConfig = attachment.config) == null) {
                                    composeConfig = new PreviewConfig();
                                }
                                composeConfig.setPendingMedia(currentState.pendingMedia);
                                PreviewPlayer existingPreviewView = attachment != null ? attachment.previewView : null;
                                PreviewPlayer targetPreviewView;
                                // An already attached player is reused as is. Otherwise a
                                // composition-capable player is built with select and dismiss
                                // handlers, or a plain "feed" player is built when no composition
                                // is needed.
                                if (existingPreviewView != null) {
                                    targetPreviewView = existingPreviewView;
                                } else if (needsComposition) {
                                    Context ctx = ((PreviewStateBase) currentState).context;
                                    // The context is passed as an AlbumController only when it
                                    // implements that type; otherwise null is passed.
                                    AlbumController albumCtrl = ctx instanceof AlbumController ? (AlbumController) ctx : null;
                                    UserSession session = ((PreviewStateBase) currentState).userSession;
                                    MenuRunnable onSelectAction = new MenuRunnable(currentState, 24);
                                    Preconditions.checkIndex(session, 0);
                                    MenuRunnable onDismissAction = new MenuRunnable(session, 23);
                                    SourceKindHelper eventHandler = new SourceKindHelper();
                                    eventHandler.onDismiss = onDismissAction;
                                    eventHandler.onSelected = onSelectAction;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    targetPreviewView = new PreviewPlayer(ctx, session, eventHandler, albumCtrl, composeConfig,
                                        Constants2.DEFAULT_PRIORITY, "feed_post_cap_preview",
                                        ObjectHelpers.newIntHolderB(776), false, true);
                                } else {
                                    Context ctx = ((PreviewStateBase) currentState).context;
                                    UserSession session = ((PreviewStateBase) currentState).userSession;
                                    targetPreviewView = new PreviewPlayer(ctx, session, composeConfig, "feed", false, true);
                                }
                                currentState.previewView = targetPreviewView;
                                ConstrainedTextureView textureView = currentState.textureView;
                                // Guards the texture view that the surface listener and aspect
                                // ratio steps below depend on.
                                if (textureView == null) {
                                    throw CollectionUtils4.createRequiredError("Required value was null.");
                                }

                                // Telemetry runs only when a composition was built. The same three
                                // extras (feed_source_path_kind, feed_bind, feed_trimmed) go to
                                // the player, to its current renderer and to the effect tracker.
                                if (newMediaComposition != null) {
                                    boolean hasViewAlready = CollectionUtils4.isPreviewAttached(existingPreviewView);
                                    ClipInfo infoForExtras = ((PreviewStateBase) currentState).media.clipInfo;
                                    Preconditions.checkIndex(infoForExtras, 1);
                                    // feed_bind is "first" when no existing player was attached,
                                    // and a looked-up string otherwise.
                                    Pair2 extras1 = CollectionUtils4.pairOf("feed_bind", hasViewAlready ? StringLookup4.lookupString(86) : "first");
                                    Pair2 extras2 = CollectionUtils4.pairOf("feed_trimmed", String.valueOf(infoForExtras.isTrimmed()));
                                    Map extrasMap = CommonUtils.createMapOfTwo("feed_source_path_kind", SourceKindHelper.describe(infoForExtras.videoPath), extras1, extras2);
                                    Map extras = targetPreviewView.extras;
                                    // Locking the extras map keeps the map update and the copy to
                                    // the renderer together for any other code that locks the same
                                    // map.
                                    synchronized (extras) {
                                        extras.putAll(extrasMap);
                                        MediaRenderer existingRenderer = targetPreviewView.mediaRenderer;
                                        if (existingRenderer != null) {
                                            existingRenderer.putExtras(extrasMap);
                                        }
                                    }
                                    UserSession telemetrySession = ((PreviewStateBase) currentState).userSession;
                                    Preconditions.checkIndex(telemetrySession, 0);
                                    EffectTracker effectTracker = TrackerRegistry.forSession(telemetrySession).tracker;
                                    String cameraSessionId = SessionIdProvider.forSession(telemetrySession).getCameraSessionId();
                                    Preconditions.checkIndex(effectTracker, 0);
                                    long trackerId = SourceKindHelper.getTrackerId(effectTracker, "feed_post_cap_preview");
                                    // The camera session id is recorded only when the provider
                                    // returns one.
                                    if (cameraSessionId != null) {
                                        effectTracker.putString(trackerId, "camera_session_id", cameraSessionId);
                                    }
                                    Iterator entryIter = CollectionUtils4.entryIterator(extrasMap);
                                    while (entryIter.hasNext()) {
                                        Map.Entry entry = CollectionUtils4.nextEntry(entryIter);
                                        effectTracker.putPair(trackerId, (String) entry.getKey(), (String) entry.getValue());
                                    }
                                }

                                // An existing attachment is pointed at this player and state. The
                                // state's filter model is pushed to the controller and its
                                // renderer, and the player is unpaused with looping turned off.
                                if (attachment != null) {
                                    attachment.previewView = targetPreviewView;
                                    attachment.value = currentState;
                                    FilterGroupModel filterModel = controllerRef.filterGroupModel = ((PreviewStateBase) currentState).filterGroupModel;
                                    SurfaceRenderer surfaceRenderer = controllerRef.renderer;
                                    if (surfaceRenderer != null) {
                                        surfaceRenderer.filterGroupModel = filterModel;
                                    }
                                    targetPreviewView.paused = false;
                                    MediaRenderer renderer = targetPreviewView.mediaRenderer;
                                    if (renderer != null) {
                                        // Any renderer that is not a ClipsVideoPlayer is cast to
                                        // ImageRenderer and disabled, so only these two renderer
                                        // types are expected here.
                                        if (renderer instanceof ClipsVideoPlayer) {
                                            ((ClipsVideoPlayer) renderer).isLooping = false;
                                        } else {
                                            ((ImageRenderer) renderer).enabled = false;
                                        }
                                    }
                                }
                                // The controller holds the player and becomes the texture view's
                                // surface listener, so surface events reach this player. The
                                // view's aspect ratio follows the bound media.
                                controllerRef.videoSession = targetPreviewView;
                                textureView.setSurfaceTextureListener(controllerRef);
                                PendingMedia boundMedia = ((PreviewStateBase) currentState).media;
                                textureView.setAspectRatio(boundMedia.aspectRatio);

                                // An existing player that receives a new composition is updated in
                                // place rather than rebound. Its media and composition are
                                // swapped, the video player's retry and playback state are reset,
                                // and the decoder is prepared again.
                                if (existingPreviewView != null && newMediaComposition != null) {
                                    targetPreviewView.pendingMedia = boundMedia;
                                    targetPreviewView.frameSource = null;
                                    targetPreviewView.composition = newMediaComposition;
                                    targetPreviewView.zoomLevel = 0;
                                    MediaRenderer renderer = targetPreviewView.mediaRenderer;
                                    if (renderer != null && renderer instanceof ClipsVideoPlayer) {
                                        ClipsVideoPlayer videoPlayer = (ClipsVideoPlayer) renderer;
                                        videoPlayer.pendingMedia = boundMedia;
                                        videoPlayer.clipInfo = boundMedia.clipInfo;
                                        videoPlayer.frameIndex = 0;
                                        videoPlayer.isDetached.set(false);
                                        videoPlayer.retryCount.set(0);
                                        videoPlayer.isPendingRestart = false;
                                        videoPlayer.wasPlaying = false;
                                        PendingMedia pm = videoPlayer.pendingMedia;
                                        ClipInfo activeClip;
                                        // The clip is taken from the player's pending media when
                                        // that exists, and from the player's own clipInfo field
                                        // otherwise.
                                        if (pm == null || (activeClip = pm.clipInfo) == null) {
                                            activeClip = videoPlayer.clipInfo;
                                        }
                                        if (activeClip != null) {
                                            videoPlayer.errorRetryHandler.bindings.bindClip(activeClip, false);
                                        }
                                        String srcTitle = videoPlayer.sourceTitle;
                                        // The trace section is ended on every path: one marker for
                                        // the no-clip case, one for the prepared case, and a third
                                        // when an exception is rethrown.
                                        Tracer3.beginSection("VVPMediaDecoderManager.updateMediaComposition", -232305283);
                                        int endMarker;
                                        try {
                                            PendingMedia playerMedia = videoPlayer.pendingMedia;
                                            ClipInfo playerClip;
                                            if (playerMedia == null || (playerClip = playerMedia.clipInfo) == null) {
                                                playerClip = videoPlayer.clipInfo;
                                            }
                                            // Without clip info the composition cannot be sized,
                                            // so an error is logged under its composition id and
                                            // nothing is prepared.
                                            if (playerClip == null) {
                                                ErrorLogger.INSTANCE.reportError(newMediaComposition.compositionId, Constants2.FLAG_DEFAULT);
                                                endMarker = -222399753;
                                            } else {
                                                if (playerMedia != null) {
                                                    playerMedia.mediaComposition = newMediaComposition;
                                                }
                                                videoPlayer.composition = newMediaComposition;
                                                videoPlayer.frameIndex = 0;
                                                videoPlayer.sourceTitle = srcTitle;
                                                PlayerInterface vvpPlayer = ClassUtils.getPlayer(videoPlayer);
                                                if (vvpPlayer != null) {
                                                    int clipHeight = playerClip.height;
                                                    int clipWidth = playerClip.width;
                                                    PreviewPlayer outputPlayer = videoPlayer.session.player;
                                                    int outputWidth = outputPlayer.outputWidth;
                                                    int outputHeight = outputPlayer.outputHeight;
                                                    // Keeps the player's current looping setting.
                                                    // prepare gets the clip size (height before width)
                                                    // and the session player's output size, and then
                                                    // bindComposition and finishPreparing run in that
                                                    // order.
                                                    boolean looping = vvpPlayer.isLooping();
                                                    videoPlayer.onRetry.invoke();
                                                    vvpPlayer.prepare(newMediaComposition, srcTitle, clipHeight, clipWidth,
                                                        outputWidth, outputHeight, 0, looping, false);
                                                    videoPlayer.errorRetryHandler.bindComposition(newMediaComposition);
                                                    vvpPlayer.finishPreparing();
                                                } else {
                                                    ErrorLogger.INSTANCE.reportError(newMediaComposition.compositionId, Constants2.ERROR_CODE_DECODE);
                                                }
                                                endMarker = -340376986;
                                            }
                                        } catch (Throwable t) {
                                            Tracer3.endSection(-1217853168);
                                            throw t;
                                        }
                                        Tracer3.endSection(endMarker);
                                    }
                                } else {
                                    // Otherwise the player is bound from scratch. When a
                                    // composition was required it is set first, and it may be null
                                    // if the build failed.
                                    if (needsComposition) {
                                        targetPreviewView.composition = newMediaComposition;
                                        MediaRenderer mediaRenderer = targetPreviewView.mediaRenderer;
                                        if (mediaRenderer != null) {
                                            mediaRenderer.composition = newMediaComposition;
                                        }
                                    }
                                    targetPreviewView.bind(boundMedia, 0);
                                }

                                currentState.refresh();
                                // The surface size is copied from the clip unless the clip info is
                                // the empty instance, compared by reference.
                                if (boundMedia.clipInfo != ClipInfoHelper.createEmpty()) {
                                    ClipInfo info = boundMedia.clipInfo;
                                    int vh = info.height;
                                    int vw = info.width;
                                    controllerRef.surfaceHeight = vh;
                                    controllerRef.surfaceWidth = vw;
                                }

                                FilterChain filterChain = currentState.filterChain;
                                // A filter chain, when present, is sized to the media's playback
                                // dimensions.
                                if (filterChain != null) {
                                    PlaybackState5 playbackState = boundMedia.playbackState;
                                    FilterChainUtils.apply(filterChain, playbackState.width, playbackState.height, currentState.renderFlag);
                                }

                                // Marks the preview as ready and no longer pending before the
                                // editor hook and listener are attached.
                                currentState.ready = true;
                                currentState.pending = false;

                                ActivityRegistry registry = ActivityRegistry.INSTANCE;
                                ViewGroup textureViewContainer = currentState.textureViewContainer;
                                if (textureViewContainer == null) {
                                    Preconditions.reportNullField("textureViewContainer");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                // The editor label falls back from preferredLabel to the clip's
                                // video path and then to fallbackLabel.
                                String editorLabel = boundMedia.preferredLabel;
                                if (editorLabel == null) {
                                    editorLabel = boundMedia.clipInfo.videoPath;
                                    if (editorLabel == null) {
                                        editorLabel = boundMedia.fallbackLabel;
                                    }
                                }
                                Function0 editorFn = registry.createEditorFunction(textureViewContainer, ((PreviewStateBase) currentState).userSession,
                                    editorLabel, "quick_edit_fragment", "quick_edit", false);
                                // The editor hook is installed only when the registry returns one;
                                // the player then gets a fresh false flag and is refreshed.
                                if (editorFn != null) {
                                    targetPreviewView.sessionFunction = editorFn;
                                    targetPreviewView.flagState = ObjectHelpers.newAtomicBoolean(false);
                                    PreviewPlayer.refresh(targetPreviewView);
                                }

                                // The result callback is set and the player refreshed on every
                                // setup pass, whether or not an editor hook was added.
                                targetPreviewView.listener = new ResultCallback(currentState, 0);
                                PreviewPlayer.refresh(targetPreviewView);
                            }

                            // Reads the state again after setup. When it has a player, a
                            // PreviewListener for the host is added both to the player and to its
                            // renderer.
                            FeedPreviewState feedState = (FeedPreviewState) purchaseParam.getValue();
                            if (feedState != null) {
                                PreviewHost host = (PreviewHost) owner;
                                PreviewListener listener = new PreviewListener(host);
                                PreviewPlayer feedPreview = feedState.previewView;
                                if (feedPreview != null) {
                                    Preconditions.requireNonNull(listener);
                                    feedPreview.listeners.add(listener);
                                    MediaRenderer player = feedPreview.mediaRenderer;
                                    if (player != null) {
                                        player.listeners.add(listener);
                                    }
                                }
                            }
                            // Clearing the flag makes later calls on this page skip setup until
                            // the pause branch sets it again.
                            CollectionUtils4.setFlagState(hiddenFlag, false);
                        } else if (currentState != null) {
                            currentState.detach();
                        }
                    }
                    // The host receives the current value of valueState after every call on the
                    // matching page, including calls that skip setup.
                    PreviewHost feedHost = (PreviewHost) owner;
                    Object viewHost = ((MutableState) valueState).getValue();
                    feedHost.callback.onValueChanged(viewHost);
                } else {
                    // Leaving the page pauses the preview. If the flag was not already set, the
                    // state also gets a stop request and a resume. The flag is then set so that
                    // returning to the page rebuilds the preview.
                    MutableState valueRef = (MutableState) valueState;
                    FeedPreviewState stateToPause = (FeedPreviewState) valueRef.getValue();
                    if (stateToPause != null) {
                        stateToPause.pause();
                    }
                    MutableState fullscreenFlag = (MutableState) visibleState;
                    if (!HashUtils3.readFlag(fullscreenFlag)) {
                        FeedPreviewState reconcileTarget = (FeedPreviewState) valueRef.getValue();
                        if (reconcileTarget != null) {
                            reconcileTarget.stopRequested = true;
                        }
                        FeedPreviewState resumeTarget = (FeedPreviewState) valueRef.getValue();
                        if (resumeTarget != null) {
                            resumeTarget.resume();
                        }
                    }
                    CollectionUtils4.setFlagState(fullscreenFlag, true);
                }
            } else {
                // Kind 1 registers an emoji_select entry on the frame. Its callback and its
                // content both use the shared StateHolder, and the content lambda receives the
                // other captured values and pageIndex.
                Frame2 centerBag = (Frame2) obj;
                Preconditions.requireNonNull(centerBag);
                StateHolder sharedState = (StateHolder) visibleState;
                ActionHandler8 centreCallback = new ActionHandler8(sharedState, 6);
                BadgeContent centreContent = ComposableLambdaFactory.create(
                    new ChipSelectionLambda(controller, owner, items, pagerState, valueState, sharedState, pageIndex, 1),
                    1397175860, true);
                centerBag.register("emoji_select", centreCallback, new DispatchFunction17(277), centreContent, sharedState);
            }
        } else {
            // Kind 0 does nothing unless the code input is enabled.
            TouchEventHolder event = (TouchEventHolder) obj;
            Preconditions.checkIndex(event, 0);

            CodeInputState codeInputState = (CodeInputState) controller;
            long defaultTimeout = CodeInputState.DEFAULT_TIMEOUT;

            if (codeInputState.enabled) {
                boolean[] focusFlags = (boolean[]) valueState;
                // The focus callback fires only while the first focus flag is still false.
                if (!focusFlags[0]) {
                    Function0 focusCallback = codeInputState.callback;
                    if (focusCallback != null) {
                        focusCallback.invoke();
                    }
                }

                // Pending pasted text for this cell is taken from the array and cleared, so it is
                // handled at most once.
                String[] digitsArray = (String[]) visibleState;
                int digitsIndex = pageIndex;
                String digitsToProcess = digitsArray[digitsIndex];
                digitsArray[digitsIndex] = null;

                if (digitsToProcess != null && digitsToProcess.length() > 1) {
                    // Pasted text spreads over this and the following digit fields.
                    ObservableValue liveDataField = codeInputState.liveData;
                    Collection liveDataValue = (Collection) liveDataField.getValue();
                    if (liveDataValue == null) {
                        liveDataValue = EmptyList2.INSTANCE;
                    }
                    AbstractList mutableList = ListUtils4.copyMutableList(liveDataValue);
                    // Characters fill cells from pageIndex upward, and anything past the sixth
                    // cell is dropped. For example, pageIndex 4 with "123" puts '1' in cell 4 and
                    // '2' in cell 5 and discards '3'. Cells other than the current one also have
                    // their Options updated.
                    for (int i = 0; i < digitsToProcess.length(); i++) {
                        int target = digitsIndex + i;
                        if (target < 6) {
                            mutableList.set(target, String.valueOf(digitsToProcess.charAt(i)));
                            if (target != digitsIndex) {
                                Object option = ((List) items).get(target);
                                OptionUpdater.setOptionValue((Options) option, String.valueOf(digitsToProcess.charAt(i)));
                            }
                        }
                    }
                    liveDataField.setValue(mutableList);
                } else {
                    // Normal typing keeps only the digits of the field's text; for example, "a1b2"
                    // becomes "12".
                    String currentText = event.getText();
                    StringBuilder sb = ObjectHelpers.newStringBuilder();
                    for (int inputIndex = 0; inputIndex < currentText.length(); inputIndex++) {
                        char ch = currentText.charAt(inputIndex);
                        if (Character.isDigit(ch)) {
                            sb.append(ch);
                        }
                    }
                    String digitsOnly = sb.toString();

                    ObservableValue liveDataField = codeInputState.liveData;
                    Collection liveDataValue = (Collection) liveDataField.getValue();
                    if (liveDataValue == null) {
                        liveDataValue = EmptyList2.INSTANCE;
                    }
                    // Copies the current list, treating a null value as empty, so the observable
                    // gets a new list instead of a mutated one.
                    AbstractList mutableList = ListUtils4.copyMutableList(liveDataValue);

                    // A cell that held text and is now empty is recorded as cleared in the owner's
                    // flag array.
                    if (((CharSequence) mutableList.get(digitsIndex)).length() > 0 && digitsOnly.length() == 0) {
                        ((boolean[]) owner)[digitsIndex] = true;
                    }

                    mutableList.set(digitsIndex, digitsOnly);
                    liveDataField.setValue(mutableList);

                    // After a digit is entered the next cell's option is cleared. Cell 5 is the
                    // last one, so it has no next cell.
                    if (digitsOnly.length() > 0 && digitsIndex < 5) {
                        Object nextOption = ((List) items).get(digitsIndex + 1);
                        OptionUpdater.clearOption((Options) nextOption);
                    }
                }
            }
        }
        // Every path except kind 2 ends here with Unit.
        return Unit.INSTANCE;
    }
}
