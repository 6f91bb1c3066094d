/*
 * Renders one highlight element of a media post as a Compose lambda that takes an item index, a
 * node, the composer and a change mask, and branches on the node's type. Image highlights become
 * an author card. Segment highlights get a cached or newly built player plus a progress section.
 * Fallback highlights get a plain content renderer, and any other node type throws. The
 * constructor fields are shared state holders and callbacks that each branch wraps into remembered
 * callbacks, which are rebuilt only when their inputs change. The static handleSegmentTap maps a
 * tap through the highlight's zoom and pan into normalized content coordinates; on a hit that has
 * a target, it turns the highlight on, updates NUX state, notifies selection callbacks and logs a
 * sampled long-press event.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.MediaHighlightNuxViewModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * All inputs are captured as final fields at construction, so one instance can be invoked for any
 * index; only the index, node, composer and change mask differ between calls.
 */
public final class MediaHighlightItem extends LambdaBase implements ComposableFunction4 {
    public final PostState postState;
    public final java.util.Map extraParams;
    public final Function1 onDismiss;
    public final AdClickContext analyticsSession;
    public final Function1 onReplyClick;
    public final boolean isAutoPlay;
    public final LinkPreviewHandler linkPreviewHandler;
    public final StateHolder5 surfaceModifier;
    public final boolean showHeader;
    public final Function1 onMediaTap;
    public final float aspectRatio;
    public final SelectionState selectionState;
    public final UserSession userSession;
    public final Function1 onAuthorClick;
    public final StateHolder5 labelModifier;
    public final SuspendFunction2 onHold;
    /**
     * Holds a Function0 that is read on each composition and passed unchanged to whichever of the
     * three renderers runs.
     */
    public final MutableState pendingAction;
    public final Function0 onLongPress;
    public final ToggleHolder3 mediaBinder;
    /**
     * May be null. When it is, no player-select callback is built and no active player is passed
     * to the progress section.
     */
    public final CurrentPlayer currentPlayer;
    /**
     * Holds a Float that is read on each composition and forwarded to the image and segment
     * renderers.
     */
    public final MutableState progressState;
    public final boolean isReadOnly;
    public final HighlightState highlightState;
    public final StateHolder5 pressModifier;
    /**
     * Maps a boxed item index to a SegmentEntry. When an entry exists, its source and player are
     * reused and the factories are not called.
     */
    public final LayerMap segmentCache;
    public final PodcastSource segmentationState;
    public final MutableState focusState;
    public final SuspendFunction2 onSwipe;
    public final MutableState textState;
    public final MediaConfig mediaConfig;
    public final MutableState visibilityState;
    public final ActivityHolder eventSink;
    /**
     * Inverted into the expanded flag that every branch passes to its renderer.
     */
    public final boolean isCollapsed;
    public final Context context;
    public final MessageSender2 messageSender;
    public final boolean isMuted;
    public final MutableState selectionFlag;
    public final CardStateHolder playbackController;
    /**
     * Only its count is read, and only when a new segment player has to be built.
     */
    public final SegmentIndex segmentIndex;
    public final MutableState isExpanded;
    public final MediaHighlightNuxViewModel nuxViewModel;
    /**
     * Compared with the item index to decide whether currentPlayer belongs to this item. It also
     * keys the player-select callback.
     */
    public final int segmentCount;
    public final MutableState authorState;
    public final MutableState replyState;
    public final MutableState overlayState;
    public final MutableState interactionState;

    public MediaHighlightItem(Context context, MutableState authorState, MutableState replyState,
            MutableState selectionFlag, MutableState progressState, MutableState pendingAction,
            MutableState isExpanded, MutableState visibilityState, MutableState overlayState, MutableState textState,
            MutableState focusState, MutableState interactionState, StateHolder5 surfaceModifier,
            StateHolder5 pressModifier, StateHolder5 labelModifier, LayerMap segmentCache, ActivityHolder eventSink,
            CardStateHolder playbackController, SelectionState selectionState, MediaHighlightNuxViewModel nuxViewModel,
            SegmentIndex segmentIndex, HighlightState highlightState, ToggleHolder3 mediaBinder,
            MediaConfig mediaConfig, PostState postState, PodcastSource segmentationState,
            MessageSender2 messageSender, CurrentPlayer currentPlayer, UserSession userSession,
            AdClickContext analyticsSession, java.util.Map extraParams, Function0 onLongPress, Function1 onMediaTap,
            Function1 onReplyClick, Function1 onDismiss, Function1 onAuthorClick, SuspendFunction2 onSwipe,
            SuspendFunction2 onHold, LinkPreviewHandler linkPreviewHandler, float aspectRatio, int segmentCount,
            boolean isReadOnly, boolean isCollapsed, boolean isAutoPlay, boolean isMuted, boolean showHeader) {
        // The arity of 4 matches the four arguments of invoke: index, node, composer and change
        // mask.
        super(4);
        this.postState = postState;
        this.userSession = userSession;
        this.analyticsSession = analyticsSession;
        this.messageSender = messageSender;
        this.isReadOnly = isReadOnly;
        this.mediaConfig = mediaConfig;
        this.selectionState = selectionState;
        this.playbackController = playbackController;
        this.nuxViewModel = nuxViewModel;
        this.isCollapsed = isCollapsed;
        this.highlightState = highlightState;
        this.surfaceModifier = surfaceModifier;
        this.onLongPress = onLongPress;
        this.eventSink = eventSink;
        this.mediaBinder = mediaBinder;
        this.onMediaTap = onMediaTap;
        this.onReplyClick = onReplyClick;
        this.onDismiss = onDismiss;
        this.linkPreviewHandler = linkPreviewHandler;
        this.onAuthorClick = onAuthorClick;
        this.context = context;
        this.onSwipe = onSwipe;
        this.segmentationState = segmentationState;
        this.segmentCache = segmentCache;
        this.segmentIndex = segmentIndex;
        this.currentPlayer = currentPlayer;
        this.isAutoPlay = isAutoPlay;
        this.pressModifier = pressModifier;
        this.segmentCount = segmentCount;
        this.isMuted = isMuted;
        this.aspectRatio = aspectRatio;
        this.showHeader = showHeader;
        this.onHold = onHold;
        this.authorState = authorState;
        this.replyState = replyState;
        this.labelModifier = labelModifier;
        this.selectionFlag = selectionFlag;
        this.progressState = progressState;
        this.pendingAction = pendingAction;
        this.isExpanded = isExpanded;
        this.visibilityState = visibilityState;
        this.overlayState = overlayState;
        this.textState = textState;
        this.extraParams = extraParams;
        this.focusState = focusState;
        this.interactionState = interactionState;
    }

    /**
     * Returns true when the packed tap position lands inside the visible content and
     * targetProvider yields a non-null target, even when elementId does not parse as a number.
     * Otherwise it returns false and changes nothing. The index selects the post whose author
     * supplies the analytics username.
     */
    public static final boolean handleSegmentTap(MutableState highlightActiveState, MutableState nuxVisibleState,
            ActivityHolder activityHolder, SelectionState selectionState,
            MediaHighlightNuxViewModel nuxViewModel, HighlightState highlightState, ToggleHolder3 toggleHolder,
            PostState postState, UserSession userSession, AdClickContext analyticsSession, String elementId,
            String text, Function0 targetProvider, int index, long position) {
        // Stays 0 unless the geometry is valid. It is handed to the selection callbacks only on a
        // hit, and a hit requires the mapping below to have run.
        long relative = 0L;
        MutableState containerSize = highlightState.containerSize;
        // The container and content sizes are each stored as one long. Its high and low 32-bit
        // halves are split and repacked, and widthOf and heightOf read the halves back as floats.
        long container = HashUtils3.packIntPair((int) (StateHolder5Helpers.getLongValue(containerSize) >> 32),
                (int) (StateHolder5Helpers.getLongValue(containerSize) & 0xffffffffL));
        MutableState contentSize = highlightState.contentSize;
        long content = HashUtils3.packIntPair((int) (StateHolder5Helpers.getLongValue(contentSize) >> 32),
                (int) (StateHolder5Helpers.getLongValue(contentSize) & 0xffffffffL));
        float zoom = highlightState.getZoom();
        long zoomOffset = BooleanHelper2.packedZoom(highlightState.zoomState);
        float contentWidth = CollectionUtils4.widthOf(content);
        int hit;
        // A content width, content height or zoom that is zero or negative counts as a miss before
        // any division happens, so targetProvider is never called in that case.
        if (!(contentWidth <= 0.0F)) {
            float contentHeight = CollectionUtils4.heightOf(content, 4294967295L);
            if (!(contentHeight <= 0.0F) && !(zoom <= 0.0F)) {
                float containerWidth = CollectionUtils4.widthOf(container);
                float halfWidth = containerWidth / 2.0F;
                float containerHeight = CollectionUtils4.heightOf(container, 4294967295L);
                float halfHeight = containerHeight / 2.0F;
                // Map the tap position into normalized content coordinates, undoing zoom and pan.
                relative = HashUtils3.packFloatPairToLong(
                        ((InteropUtils.diffFromHighBits(halfWidth, position) - CollectionUtils4.widthOf(zoomOffset)) / zoom
                                + halfWidth - (containerWidth - contentWidth) / 2.0F) / contentWidth,
                        ((InteropUtils.diffFromMaskedBits(halfHeight, position, 4294967295L)
                                - CollectionUtils4.heightOf(zoomOffset, 4294967295L)) / zoom + halfHeight
                                - (containerHeight - contentHeight) / 2.0F) / contentHeight);
                // Worked example for x: container width 1000, content width 800, zoom 2, zero pan
                // offset. A first term of 0 gives (0/2 + 500 - 100)/800 = 0.5 (centre). A first
                // term of 400 gives (200 + 400)/800 = 0.75. The 100 subtracted is the margin (1000
                // - 800)/2 on each side of the content.
                float relativeX = CollectionUtils4.widthOf(relative);
                // Both coordinates must lie in the closed range [0, 1]. A tap on the margin or
                // past the zoomed edge, for example x = -0.1 or y = 1.02, is a miss.
                if (0.0F <= relativeX && relativeX <= 1.0F) {
                    float relativeY = CollectionUtils4.heightOf(4294967295L, relative);
                    if (0.0F <= relativeY) {
                        hit = 1;
                        if (!(relativeY <= 1.0F)) {
                            hit = 0;
                        }
                    } else {
                        hit = 0;
                    }
                } else {
                    hit = 0;
                }
            } else {
                hit = 0;
            }
        } else {
            hit = 0;
        }
        // targetProvider is only invoked after a geometric hit. If it returns null, the method
        // still returns false with no state changed.
        if (hit != 0) {
            Object target = targetProvider.invoke();
            if (target != null) {
                activityHolder.setState(0);
                Boolean value = (Boolean) highlightActiveState.getValue();
                // previousValue is set only once, so it keeps the highlight flag as it was before
                // the first successful tap. Later taps find it non-null and leave it alone.
                if (toggleHolder.previousValue == null) {
                    toggleHolder.previousValue = value;
                }
                CollectionUtils4.setFlag(highlightActiveState, true);
                // Any job still held by the NUX view model is cancelled before the preference
                // write and the event emission that follow.
                CancellableJob job = nuxViewModel.job;
                if (job != null) {
                    job.cancel(null);
                }
                // Stores true under a key taken from the string table and applies the edit on the
                // editor returned for the view model's preferences.
                PrefsEditor editor = MathUtil.getPrimaryEntry(nuxViewModel.prefs);
                editor.putBoolean(StringUtils2.lookupString(79), true);
                editor.apply();
                nuxViewModel.emitter.emit(NuxEvent.DEFAULT);
                // The NUX flag is cleared after the event is emitted. The selection callbacks then
                // receive the element id, text, target, the boxed normalized point and the post's
                // media id, in that order.
                CollectionUtils4.setFlag(nuxVisibleState, false);
                String mediaId = postState.mediaId;
                selectionState.callbacks.invoke(elementId, text, target, MathUtil.boxOffset(relative), mediaId);
                // The username is null when the repository has no item for the id at this index or
                // when its author has no linked account. nullableString turns it into the value
                // logged as media_author_id.
                MediaItem12 item = postState.mediaRepository.getItem(postState.getIdAt(index));
                LinkedAccount linkedAccount;
                String username;
                if (item != null && (linkedAccount = item.author.linkedAccount) != null) {
                    username = linkedAccount.getUsername();
                } else {
                    username = null;
                }
                // If elementId is not numeric, analytics is skipped and a warning is logged
                // instead. The tap still counts as handled, so true is returned.
                Long postId = ListFactory3.parseLongOrNull(elementId);
                if (postId != null) {
                    AnalyticsEvent8 event = BundleUtils2.createEntry(
                            EventLoggerFactory.forSession(analyticsSession, userSession)
                                    .withName("threads_post_element_long_press"),
                            881);
                    // The event is only filled in and logged when it is sampled. An unsampled
                    // event is dropped, but the method still returns true.
                    if (BundleUtils2.isSampled(event)) {
                        AnalyticsSessionHelper.logModuleName(event, analyticsSession);
                        event.setEntryPoint("selected_elem", "media_reply_segmentation");
                        event.setMediaId(postId);
                        event.setExtraValue("media_author_id", ResultFactory.nullableString(username));
                        event.logEvent();
                    }
                    return true;
                }
                Logger7.logWarning(ResourceStrings.lookupString(105), ResourceStrings.lookupString(96));
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object invoke(Object indexArg, Object nodeArg, Object composerArg, Object changedArg) {
        // The four boxed arguments are unpacked. Index and change mask are ints, the node is the
        // highlight model, and the composer is the composition scope.
        int index = CollectionUtils4.toInt(indexArg);
        ChannelNode node = (ChannelNode) nodeArg;
        ComposeScope composer = (ComposeScope) composerArg;
        int changed = CollectionUtils4.toInt(changedArg);
        int dirty;
        // Bits 0x6 of the mask carry the index's change state and bits 0x30 the node's. When the
        // caller left a field at 0 (unknown), the composer is asked whether that value changed and
        // the result is ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = changed | ComposerFlags.intChangeFlag2(composer, index);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedObjectBit(composer, node);
        }
        // When nothing relevant changed and the composer permits skipping, control goes straight
        // to skipGroup. Otherwise tracing starts here and is ended by the matching check after the
        // branches.
        if (CollectionUtils4.needsRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-394106248);
            }
            CardStateHolder cardState = playbackController;
            // Remembered values are read from the composer in sequence, and EMPTY marks a slot
            // that has not been filled yet. The order of these reads must stay identical on every
            // composition. The page holder is built from cardState and this index only when its
            // slot is empty.
            Object cachedPage = composer.getCachedValue();
            Object empty = EmptyMarker19.EMPTY;
            StateHolder5 pageHolder = (StateHolder5) (cachedPage == empty
                    ? ComposerFlags.rememberFunction(composer, new DispatchLambda10(cardState, index, 9))
                    : cachedPage);
            int height = node.getHeight();
            int width;
            float ratio;
            // The node's aspect ratio is width over height, for example 1080 by 1920 gives 0.5625.
            // Any zero or negative dimension falls back to 1.0, which also avoids dividing by
            // zero.
            if (height > 0 && (width = node.getWidth()) > 0) {
                ratio = (float) width / height;
            } else {
                ratio = 1.0F;
            }
            PostState post = postState;
            String id = post.getIdAt(index);
            UserSession session = userSession;
            // The change checks are chained, each taking the previous result as a flag. Every
            // check is evaluated as an argument, so all run on each composition, and a change in
            // session, id or analytics rebuilds onAuthorState.
            boolean sessionChanged = ComposerFlags.changedObjectAndInt(composer, session, id);
            AdClickContext analytics = analyticsSession;
            boolean analyticsChanged = CollectionUtils4.changedOrFlag(composer, analytics, sessionChanged);
            MutableState author = authorState;
            Object authorCallback = composer.getCachedValue();
            if (analyticsChanged || authorCallback == empty) {
                authorCallback = new OrganicGridBinder(author, session, analytics, id, 3);
                composer.setCachedValue(authorCallback);
            }
            Function1 onAuthorState = (Function1) authorCallback;
            boolean idChanged = ComposeLambdaFactory.changedObjectsWithInt(composer, session, analytics, id);
            MessageSender2 sender;
            // The sender callback is keyed on session, analytics and id plus the message sender
            // itself. It is shared by the image and segment renderers as onSend.
            boolean senderChanged = CollectionUtils4.changedOrFlag(composer, sender = messageSender, idChanged);
            Object senderCallback = composer.getCachedValue();
            if (senderChanged || senderCallback == empty) {
                senderCallback = new MdSyncDispatchLambda(analytics, sender, session, id, 3);
                composer.setCachedValue(senderCallback);
            }
            Function1 onSend = (Function1) senderCallback;
            // Both composable lambdas are created once here with fixed keys. Each branch later
            // wraps them in HighlightOverlayLambda together with its own resolved reply target.
            ComposableLambda2 captureContent = ComposableLambdaFactory.composableLambda(composer,
                    new CaptureListenerDispatch(session, 7), 1379006486);
            HighlightState highlight = highlightState;
            SelectionState selection = selectionState;
            MutableState reply = replyState;
            StateHolder5 label = labelModifier;
            MutableState selected = selectionFlag;
            ComposableLambda2 restyleContent = ComposableLambdaFactory.composableLambda(composer,
                    new RestyleViewerLambda(highlight, label, selected, post, session, reply, selection, analytics, id, 1),
                    -256069334);
            // Only three node types are accepted: ImageHighlight, SegmentHighlight and
            // FallbackHighlight. Every other type reaches the throw in the final branch.
            boolean isImage = node instanceof ImageHighlight;
            AuthorSession authorSession = null;
            if (isImage) {
                composer.startGroup(986462393);
                ImageHighlight image = (ImageHighlight) node;
                ExtendedImageUrl url = (ExtendedImageUrl) ListUtils5.firstOrNull(image.images);
                int nuxAllowed;
                // NUX is allowed for an image only when the item is editable, the media config is
                // active and the image list has a first URL. If any of these fails, nuxAllowed is
                // 0.
                if (!isReadOnly && mediaConfig.isActive) {
                    nuxAllowed = 1;
                    if (url == null) {
                        nuxAllowed = 0;
                    }
                } else {
                    nuxAllowed = 0;
                }
                // The traced group opened here is closed by the traceEnd in whichever branch runs
                // next, so each path leaves the trace balanced.
                if (ImageUrlFactory.beginTracedGroup(composer, 2006435596)) {
                    ComposerTracing.traceStart(-366106769);
                }
                ComposeScopeImpl scope;
                boolean nuxEnabled;
                if (nuxAllowed == 0) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(908426359);
                    }
                    scope = ImageUrlFactory.currentScope(composer, false);
                    nuxEnabled = false;
                } else {
                    // When NUX is allowed, nuxEnabled comes from a state remembered in this slot
                    // and created by createState on first composition. When it is not allowed,
                    // nuxEnabled is false and no slot is read.
                    Object nuxState = composer.getCachedValue();
                    nuxEnabled = ComposerFlags.changedFunctionResult(composer,
                            nuxState == empty ? ComposeFactory.createState(composer, 62) : nuxState);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-2074386363);
                    }
                    scope = ImageUrlFactory.currentScope(composer, false);
                }
                String text = image.text;
                ReplyTarget target = selection.state;
                // The selection's target is kept only when its id or name equals this image's
                // text; anything else becomes IDLE. For example, a ReplyTargetById with id "a" on
                // an image whose text is "b" yields IDLE, so the overlays show no selection for
                // this image.
                resolveTarget: {
                    String targetId;
                    if (target instanceof ReplyTargetById) {
                        targetId = ((ReplyTargetById) target).id;
                    } else {
                        if (!(target instanceof ReplyTargetByName)) {
                            target = NoReplyTarget.IDLE;
                            break resolveTarget;
                        }
                        targetId = ((ReplyTargetByName) target).getName();
                    }
                    if (!text.equals(targetId)) {
                        target = NoReplyTarget.IDLE;
                    }
                }
                // The NUX effect runs only when NUX is enabled and this item's index equals the
                // card source's id count. The effect lambda is rebuilt when the view model
                // instance changes.
                if (nuxEnabled && index == cardState.source.getIdCount()) {
                    Unit unit = IteratorUtils.startRestartGroup(composer, 986713741);
                    MediaHighlightNuxViewModel model = nuxViewModel;
                    boolean modelChanged = composer.changedObject(model);
                    Object nuxEffect = composer.getCachedValue();
                    if (modelChanged || nuxEffect == empty) {
                        nuxEffect = new FeedSuspendLambda(model, null, 18);
                        composer.setCachedValue(nuxEffect);
                    }
                    ActionStateHelper.runEffect(composer, scope, nuxEffect, unit, false);
                } else {
                    // The else path opens and closes an empty group, so both outcomes leave the
                    // same group nesting for the code that follows.
                    composer.startGroup(986796387);
                    ComposeScopeImpl.endGroup(scope, false);
                }
                // The preview is keyed by post id and by a source string built from "gizmoSource:"
                // and the image text. The first image's URI is passed when a URL exists, and null
                // otherwise.
                LinkPreviewModel preview = LinkPreviewFactory.buildLinkPreviewModel(composer, sender, image.source, id,
                        StringConcat.concat("gizmoSource:", text), url != null ? url.uri : null, null, 32);
                Float progress = (Float) progressState.getValue();
                String title;
                GlimmerAuthorModel authorModel;
                // With a preview, its title and author are used and an AuthorSession is remembered
                // keyed by the post id. Without one, title, author and session stay null, so no
                // author label is rendered.
                if (preview != null) {
                    title = preview.title;
                    authorModel = preview.author;
                    boolean idGroupChanged = ComposeFactory.startGroupChanged(composer, id, 987573371);
                    Object cachedSession = composer.getCachedValue();
                    if (idGroupChanged || cachedSession == empty) {
                        cachedSession = AuthorSession.create(session, id);
                        composer.setCachedValue(cachedSession);
                    }
                    authorSession = (AuthorSession) cachedSession;
                } else {
                    title = null;
                    authorModel = null;
                    composer.startGroup(987573370);
                }
                ComposeScopeImpl.endGroup(scope, false);
                String authorLabel;
                if (authorSession == null) {
                    composer.startGroup(987672167);
                    ComposeScopeImpl.endGroup(scope, false);
                    authorLabel = null;
                } else {
                    composer.startGroup(987672168);
                    authorLabel = AuthorFormatter.render(composer, authorSession);
                    ComposeScopeImpl.endGroup(scope, false);
                }
                Function0 onPreviewClick = preview != null ? preview.onClick : null;
                Function0 pending = (Function0) pendingAction.getValue();
                // The page flag is read from the holder remembered at the top of invoke, and the
                // expanded flag is the inverse of isCollapsed.
                boolean pageFlag = HashUtils3.readHolderFlag(pageHolder);
                boolean expanded = !isCollapsed;
                StateHolder5 surface = surfaceModifier;
                Function0 longPress = onLongPress;
                // The tap handler's inputs are checked as one chain: highlight, URL, NUX flag,
                // onAuthorState, event sink, binder, view model, selection, id, post, session,
                // analytics and the index's dirty bits. A change in any of them rebuilds the
                // handler.
                boolean highlightChanged = ImageUrlFactory.changedOr(composer, highlight,
                        ComposerFlags.changedObjectBoolsOr(composer, url, nuxEnabled,
                                composer.changedInstance(onAuthorState)));
                ActivityHolder sink = eventSink;
                boolean sinkChanged = CollectionUtils4.changedOrFlag2(composer, sink, highlightChanged);
                ToggleHolder3 binder = mediaBinder;
                boolean binderChanged = CollectionUtils4.changedOrFlag2(composer, binder, sinkChanged);
                MediaHighlightNuxViewModel model = nuxViewModel;
                boolean tapInputsChanged = ComposerFlags.changedTwoOr(composer, session, analytics,
                        HashUtils3.changedThreeOr(composer, selection, id, post,
                                CollectionUtils4.changedOrFlag2(composer, model, binderChanged))
                                | ComposeChangeBits.isChangedBitsEqualB(dirty));
                // These are the node's bits in the dirty mask. When they equal 32, the node is
                // treated as changed, which forces both the tap handler and the status callback to
                // be rebuilt.
                int nodeBits = dirty & 0x70;
                boolean tapChanged = tapInputsChanged | CollectionUtils4.bitsEqual(nodeBits, 32);
                MutableState expandedState = isExpanded;
                Object tapHandler = composer.getCachedValue();
                // The handler captures the node, index and nuxEnabled along with the shared state.
                // It must be rebuilt when any of these change, or it would act on stale values.
                if (tapChanged || tapHandler == empty) {
                    tapHandler = new HashUtils3Lambda(highlight, session, url, selection, reply, node, sink, post,
                            binder, onAuthorState, analytics, model, expandedState, author, id, index, 0, nuxEnabled);
                    composer.setCachedValue(tapHandler);
                }
                SuspendFunction2 onTap = (SuspendFunction2) tapHandler;
                MutableState visibility = visibilityState;
                Object visibilitySetter = composer.getCachedValue();
                // The visibility setter is remembered with no key, so it is built on the first
                // composition of this slot and reused afterwards.
                Function1 onVisibility = (Function1) (visibilitySetter == empty
                        ? ComposeFactory.rememberSetter(composer, visibility, 101)
                        : visibilitySetter);
                Function1 mediaTap = onMediaTap;
                Function1 replyClick = onReplyClick;
                Function1 dismiss = onDismiss;
                LinkPreviewHandler previewHandler = linkPreviewHandler;
                boolean handlerChanged = ComposeChangeBits.changedObjects(composer, previewHandler, analytics, post);
                Object previewCallback = composer.getCachedValue();
                // The preview callback is rebuilt when the preview handler, analytics or post
                // changes. The image branch passes 9 to the factory where the segment branch
                // passes 8.
                Function1 onPreview = (Function1) (handlerChanged || previewCallback == empty
                        ? PreviewCallbackFactory.create(composer, previewHandler, analytics, post, 9)
                        : previewCallback);
                boolean postChanged = composer.changedInstance(post);
                Function1 authorClick = onAuthorClick;
                boolean authorClickChanged = CollectionUtils4.changedOrFlag(composer, authorClick, postChanged);
                Object authorClickCallback = composer.getCachedValue();
                if (authorClickChanged || authorClickCallback == empty) {
                    // The author-click and post-switch callbacks are keyed only on the post
                    // instance, and the author-click callback also on the onAuthorClick function.
                    authorClickCallback = new MultiActionLambda4(1, authorClick, post);
                    composer.setCachedValue(authorClickCallback);
                }
                Function1 onAuthor = (Function1) authorClickCallback;
                boolean postSwitchChanged = composer.changedInstance(post);
                Object switchCallback = composer.getCachedValue();
                if (postSwitchChanged || switchCallback == empty) {
                    switchCallback = new SwitchFunction02(post, 2);
                    composer.setCachedValue(switchCallback);
                }
                Function0 onSwitch = (Function0) switchCallback;
                Context ctx = context;
                boolean contextChanged = ComposerFlags.changedTwoObjects(composer, ctx, session);
                Object contextCallback = composer.getCachedValue();
                // The context callback is keyed on the Android context and the user session, and
                // is rebuilt when either changes.
                Function0 onContext = (Function0) (contextChanged || contextCallback == empty
                        ? ContextLambdaFactory.createContextLambda(composer, ctx, session, 16)
                        : contextCallback);
                boolean postSwipeChanged = composer.changedInstance(post);
                SuspendFunction2 swipe;
                // The status callback is keyed on onSwipe, the id, the post instance and the
                // node's change bits, because it captures the node along with them.
                boolean swipeChanged = HashUtils3.changedTwoOr(composer, swipe = onSwipe, id, postSwipeChanged)
                        | CollectionUtils4.bitsEqual(nodeBits, 32);
                Object statusCallback = composer.getCachedValue();
                if (swipeChanged || statusCallback == empty) {
                    statusCallback = new StatusCallback(node, post, swipe, id, 3);
                    composer.setCachedValue(statusCallback);
                }
                Function0 onStatus = (Function0) statusCallback;
                MutableState overlay = overlayState;
                Object overlayCallback = composer.getCachedValue();
                // The overlay callback has no key, so it is created once per slot and then always
                // reused.
                if (overlayCallback == empty) {
                    overlayCallback = new ClickLambda22(overlay, 43);
                    composer.setCachedValue(overlayCallback);
                }
                Function1 onOverlay = (Function1) overlayCallback;
                // The text callback is rebuilt when session, id or analytics change, and it writes
                // through the shared text state.
                boolean textChanged = ComposeLambdaFactory.changedObjectsWithInt(composer, session, id, analytics);
                MutableState textHolder = textState;
                Object textCallback = composer.getCachedValue();
                if (textChanged || textCallback == empty) {
                    textCallback = new DispatchingCallback3(textHolder, analytics, session, id, 8);
                    composer.setCachedValue(textCallback);
                }
                // The two composable overlays receive the resolved target. The shift dirty << 3 &
                // 0x380 moves the node's change bits from 0x70 into 0x380, so node bits of 0x20
                // arrive as 0x100; the other int arguments are passed as fixed values.
                AuthorCardRenderer.renderAuthorCard(composer, surface, null, image, highlight, authorModel, url,
                        progress, title, authorLabel, pending, longPress, onSwitch, onContext, onStatus,
                        onPreviewClick, onVisibility, mediaTap, replyClick, dismiss, onPreview, onAuthor, onOverlay,
                        (Function1) textCallback, onSend, onTap,
                        ComposableLambdaFactory.composableLambda(composer,
                                new HighlightOverlayLambda(3, captureContent, target), -1714228651),
                        ComposableLambdaFactory.composableLambda(composer,
                                new HighlightOverlayLambda(4, restyleContent, target), -595580044),
                        ratio, 0.0F, dirty << 3 & 0x380 | 0x30180000, 0, 27654, 0, 786432, pageFlag, expanded);
            } else if (node instanceof SegmentHighlight) {
                composer.startGroup(991071783);
                // Unlike the image branch, segment NUX depends only on being editable and on the
                // media config being active. There is no URL check here.
                boolean readOnly = isReadOnly;
                boolean nuxAllowed;
                if (!readOnly) {
                    boolean active = mediaConfig.isActive;
                    nuxAllowed = true;
                    if (!active) {
                        nuxAllowed = false;
                    }
                } else {
                    nuxAllowed = false;
                }
                SegmentHighlight segment = (SegmentHighlight) node;
                String text = segment.text;
                // The target is resolved exactly as in the image branch, comparing this segment's
                // text with the target's id or name and falling back to IDLE.
                ReplyTarget target = selection.state;
                resolveTarget: {
                    String targetId;
                    if (target instanceof ReplyTargetById) {
                        targetId = ((ReplyTargetById) target).id;
                    } else {
                        if (!(target instanceof ReplyTargetByName)) {
                            target = NoReplyTarget.IDLE;
                            break resolveTarget;
                        }
                        targetId = ((ReplyTargetByName) target).getName();
                    }
                    if (!text.equals(targetId)) {
                        target = NoReplyTarget.IDLE;
                    }
                }
                PodcastSource segmentation = segmentationState;
                Function0 onPlayerSelect;
                ComposeScopeImpl scope;
                // The share effect is launched only while segmentation is inactive and the
                // selection targets this segment. It is rebuilt when the binder or the selection
                // changes.
                if (!segmentation.isActive() && !(target instanceof NoReplyTarget)) {
                    Unit unit = IteratorUtils.startRestartGroup(composer, 991161931);
                    ToggleHolder3 binder = mediaBinder;
                    boolean binderChanged = ComposerFlags.changedObjectAndInt(composer, binder, selection);
                    MutableState expandedState = isExpanded;
                    Object shareEffect = composer.getCachedValue();
                    // onPlayerSelect is null on both paths here. It is assigned only further down,
                    // when a new player is built and currentPlayer is non-null.
                    if (!binderChanged && shareEffect != empty) {
                        onPlayerSelect = null;
                    } else {
                        onPlayerSelect = null;
                        shareEffect = new ShareSheetLambda(expandedState, selection, binder, null, 13);
                        composer.setCachedValue(shareEffect);
                    }
                    ImageUrlFactory.launchEffect(composer, shareEffect, unit);
                    scope = (ComposeScopeImpl) composer;
                    ComposeScopeImpl.endGroup(scope, false);
                } else {
                    onPlayerSelect = null;
                    scope = IteratorUtils.startGroupScope(composer, 991369507);
                    ComposeScopeImpl.endGroup(scope, false);
                }
                LayerMap cache = segmentCache;
                Integer key = index;
                // A cached entry for this index supplies the segment source. Without one, a source
                // is created for the segment's target media id.
                SegmentEntry entry = (SegmentEntry) cache.get(key);
                SegmentSource source;
                if (entry != null) {
                    source = entry.source;
                    composer.startGroup(1694549812);
                } else {
                    composer.startGroup(1694551982);
                    source = SegmentPlayerFactory.create(composer, null, segment.target.mediaId, 48, 4, true);
                }
                ComposeScopeImpl.endGroup(scope, false);
                // The cache is read again for the player. A cache hit skips every factory call
                // below, including the player-select callback and the remembered flag slot.
                SegmentEntry playerEntry = (SegmentEntry) cache.get(key);
                SegmentPlayer player;
                if (playerEntry != null) {
                    player = playerEntry.item;
                    composer.startGroup(1694560595);
                } else {
                    composer.startGroup(991828555);
                    String mediaId = segment.target.mediaId;
                    int count = segmentIndex.count;
                    CurrentPlayer current = currentPlayer;
                    // With no current player, an empty group is opened and no select callback is
                    // made. Otherwise the callback is keyed on segmentCount, the current player
                    // and the dirty bits.
                    if (current == null) {
                        composer.startGroup(992126216);
                    } else {
                        composer.startGroup(992126217);
                        int selectedIndex = segmentCount;
                        boolean selectChanged = IntChangeHelper.changedIntOr(composer, selectedIndex,
                                composer.changedInstance(current), ComposeChangeBits.isChangedBitsEqualB(dirty))
                                | ComposeChangeBits.isChangedBitsEqualC(dirty);
                        Object selectCallback = composer.getCachedValue();
                        if (selectChanged || selectCallback == empty) {
                            selectCallback = new PlayerSelectCallback(current, selectedIndex, node, index, 3);
                            composer.setCachedValue(selectCallback);
                        }
                        onPlayerSelect = (Function0) selectCallback;
                    }
                    ComposeScopeImpl.endGroup(scope, false);
                    ComposerSource segmentSource = segment.source;
                    boolean liveOrPinned;
                    // liveOrPinned is true when the segment's source exists and is live, or when
                    // the segment is pinned. For example, a non-live source on a pinned segment
                    // gives true, and a null source on an unpinned segment gives false.
                    if (segmentSource == null || !segmentSource.isLive) {
                        boolean pinned = segment.isPinned;
                        liveOrPinned = false;
                        if (pinned) {
                            liveOrPinned = true;
                        }
                    } else {
                        liveOrPinned = true;
                    }
                    // This flag comes from a state remembered in this slot and created by
                    // createState on first composition. It is passed to PlayerOptions next to
                    // liveOrPinned and isAutoPlay.
                    Object flagState = composer.getCachedValue();
                    boolean rememberedFlag = ComposerFlags.changedFunctionResult(composer,
                            flagState == empty ? ComposeFactory.createState(composer, 57) : flagState);
                    boolean autoPlay = isAutoPlay;
                    player = PlayerFactory2.create(composer, source,
                            new PlayerOptions(liveOrPinned, false, rememberedFlag, autoPlay, 131030), null, mediaId,
                            null, onPlayerSelect, count, 728);
                }
                ComposeScopeImpl.endGroup(scope, false);
                // play() is called on every composition that reaches this point, whether the
                // player came from the cache or was just built.
                player.play();
                // The player action is logged only for editable items and is remembered per player
                // instance. Read-only items open an empty group instead, which keeps the group
                // nesting the same.
                if (!readOnly) {
                    boolean playerGroupChanged = ComposeFactory.startGroupChanged(composer, player, 993235087);
                    Object playAction = composer.getCachedValue();
                    SegmentEntryLogger.log(composer, null, (Function0) (playerGroupChanged || playAction == empty
                            ? ChangeTracker2.rememberPlayerAction(composer, player, 114)
                            : playAction), 0, 2);
                } else {
                    composer.startGroup(993438819);
                }
                ComposeScopeImpl.endGroup(scope, false);
                boolean playerChanged = composer.changedInstance(player);
                Object playerEffect = composer.getCachedValue();
                // The effect is keyed on the player instance, so a different player produces a new
                // effect object.
                ImageUrlFactory.disposableEffect(composer, playerChanged || playerEffect == empty
                        ? ChangeTracker2.rememberPlayerEffect(composer, player, 49)
                        : playerEffect, player);
                Float progress = (Float) progressState.getValue();
                Function1 onAttachment;
                // The attachment callback exists only when the segment has an attachment. It is
                // keyed on extraParams and on the dirty bits tested by isChangedBitsEqualC.
                if (segment.attachment == null) {
                    composer.startGroup(994101195);
                    ComposeScopeImpl.endGroup(scope, false);
                    onAttachment = null;
                } else {
                    composer.startGroup(994101196);
                    java.util.Map params = extraParams;
                    boolean paramsChanged = composer.changedObject(params) | ComposeChangeBits.isChangedBitsEqualC(dirty);
                    Object attachmentCallback = composer.getCachedValue();
                    if (paramsChanged || attachmentCallback == empty) {
                        attachmentCallback = new AttachmentClickLambda(21, node, params);
                        composer.setCachedValue(attachmentCallback);
                    }
                    onAttachment = (Function1) attachmentCallback;
                    ComposeScopeImpl.endGroup(scope, false);
                }
                Function0 pending = (Function0) pendingAction.getValue();
                boolean focused = HashUtils3.readFlag(focusState);
                boolean pageFlag = HashUtils3.readHolderFlag(pageHolder);
                boolean pressed = HashUtils3.readHolderFlag(pressModifier);
                MutableState visibility = visibilityState;
                boolean visible = HashUtils3.readFlag(visibility);
                boolean authorFlag = HashUtils3.readFlag(author);
                MutableState interaction = interactionState;
                boolean interacting = HashUtils3.readFlag(interaction);
                CurrentPlayer activePlayer;
                // The current player is passed on only when this item is the selected one and
                // plays the same media. For example, with segmentCount 2, index 2 and equal media
                // ids it is passed; at index 3, or with another id, activePlayer is null.
                if ((activePlayer = currentPlayer) != null) {
                    int selectedIndex = segmentCount;
                    String mediaId = segment.target.mediaId;
                    if (index != selectedIndex || !mediaId.equals(activePlayer.id)) {
                        activePlayer = null;
                    }
                } else {
                    activePlayer = null;
                }
                boolean segmentationActive = segmentation.isActive();
                boolean surfaceFlag = HashUtils3.readHolderFlag(surfaceModifier);
                boolean expanded = !isCollapsed;
                boolean muted = isMuted;
                Function0 longPress = onLongPress;
                boolean highlightChanged = ComposerFlags.changedTwoOr(composer, session, highlight,
                        ImageUrlFactory.changedOr(composer, segmentation,
                                FunctionChangeHelper.changedOr(composer, onAuthorState, nuxAllowed)));
                ActivityHolder sink;
                boolean sinkChanged = CollectionUtils4.changedOrFlag2(composer, sink = eventSink, highlightChanged);
                ToggleHolder3 binder = mediaBinder;
                boolean binderChanged = CollectionUtils4.changedOrFlag2(composer, binder, sinkChanged);
                MediaHighlightNuxViewModel model = nuxViewModel;
                // The segment tap handler additionally depends on the player and on aspectRatio,
                // so swapping the player or changing the ratio rebuilds it.
                boolean tapInputsChanged = ComposeFactory.changedOrBoth(composer, player,
                        ComposeFactory.changedOrBoth(composer, analytics,
                                HashUtils3.changedThreeOr(composer, selection, id, post,
                                        CollectionUtils4.changedOrFlag2(composer, model, binderChanged)),
                                ComposeChangeBits.isChangedBitsEqualB(dirty)),
                        ComposeChangeBits.isChangedBitsEqualC(dirty));
                float highlightRatio = aspectRatio;
                boolean tapChanged = ImageUrlFactory.changedFloatOr(composer, highlightRatio, tapInputsChanged);
                MutableState expandedState = isExpanded;
                Object tapHandler = composer.getCachedValue();
                if (tapChanged || tapHandler == empty) {
                    tapHandler = new MediaHighlightNuxItem(author, interaction, expandedState, reply, sink, selection,
                            model, node, highlight, binder, post, segmentation, session, analytics, player, id,
                            onAuthorState, highlightRatio, index, nuxAllowed);
                    composer.setCachedValue(tapHandler);
                }
                SuspendFunction2 onTap = (SuspendFunction2) tapHandler;
                Object visibilitySetter = composer.getCachedValue();
                Function1 onVisibility = (Function1) (visibilitySetter == empty
                        ? ComposeFactory.rememberSetter(composer, visibility, 99)
                        : visibilitySetter);
                Function1 mediaTap = onMediaTap;
                Function1 replyClick = onReplyClick;
                LinkPreviewHandler previewHandler = linkPreviewHandler;
                boolean handlerChanged = ComposeChangeBits.changedObjects(composer, previewHandler, analytics, post);
                Object previewCallback = composer.getCachedValue();
                Function1 onPreview = (Function1) (handlerChanged || previewCallback == empty
                        ? PreviewCallbackFactory.create(composer, previewHandler, analytics, post, 8)
                        : previewCallback);
                boolean header = showHeader;
                // The hold gesture and hold state callbacks use the same keys: analytics, post,
                // showHeader and session. The gesture callback also depends on onHold.
                boolean holdInputsChanged = ComposeChangeBits.changedTwoWithFlags(composer, analytics, post,
                        composer.changedBoolean(header), composer.changedObject(session));
                SuspendFunction2 hold;
                boolean holdChanged = CollectionUtils4.changedOrFlag(composer, hold = onHold, holdInputsChanged);
                Object holdCallback = composer.getCachedValue();
                if (holdChanged || holdCallback == empty) {
                    holdCallback = new HoldGestureLambda(0, analytics, hold, post, session, header);
                    composer.setCachedValue(holdCallback);
                }
                SuspendFunction2 onHoldGesture = (SuspendFunction2) holdCallback;
                boolean holdStateChanged = ComposeChangeBits.changedTwoWithFlags(composer, analytics, post,
                        composer.changedBoolean(header), composer.changedObject(session));
                Object holdStateCallback = composer.getCachedValue();
                if (holdStateChanged || holdStateCallback == empty) {
                    holdStateCallback = new HoldStateLambda(13, analytics, session, post, header);
                    composer.setCachedValue(holdStateCallback);
                }
                Function1 onHoldState = (Function1) holdStateCallback;
                MutableState overlay = overlayState;
                Object overlayCallback = composer.getCachedValue();
                if (overlayCallback == empty) {
                    // The overlay callback is again remembered with no key, but with 44 instead of
                    // the image branch's 43.
                    overlayCallback = new ClickLambda22(overlay, 44);
                    composer.setCachedValue(overlayCallback);
                }
                Function1 onOverlay = (Function1) overlayCallback;
                boolean textChanged = ComposeLambdaFactory.changedObjectsWithInt(composer, session, id, analytics);
                MutableState textHolder = textState;
                Object textCallback = composer.getCachedValue();
                if (textChanged || textCallback == empty) {
                    textCallback = new DispatchingCallback3(textHolder, analytics, session, id, 9);
                    composer.setCachedValue(textCallback);
                }
                Function1 onText = (Function1) textCallback;
                ComposableLambda2 actionsContent = ComposableLambdaFactory.composableLambda(composer,
                        new MediaActionsLambda(3, target, session), 123712235);
                // The shift dirty << 9 & 0x1c00 moves the index's change bits into 0x1c00, so
                // index bits of 0x4 arrive as 0x800. dirty << 3 & 0x380 forwards the node's bits
                // as in the image branch.
                ExtendedComposeKt.renderProgressSection(composer, cardState, segment, highlight, source,
                        activePlayer, player, progress, id, pending, longPress, onVisibility, mediaTap, replyClick,
                        onPreview, onHoldState, onOverlay, onText, onSend, onAttachment, onTap, onHoldGesture,
                        ComposableLambdaFactory.composableLambda(composer,
                                new HighlightOverlayLambda(5, restyleContent, target), 113134113),
                        actionsContent, ratio, index, dirty << 3 & 0x380, dirty << 9 & 0x1c00, 1572870, 54, 0, 0,
                        focused, pageFlag, pressed, visible, authorFlag, interacting, muted, surfaceFlag,
                        segmentationActive, expanded);
            } else {
                // Any node that is not one of the three handled types starts a marker group and
                // throws the exception built by newIllegalState.
                if (!(node instanceof FallbackHighlight)) {
                    ChangeTracker2.startMarker(composer, 1694399376);
                    throw CollectionUtils4.newIllegalState();
                }
                composer.startGroup(1000146971);
                // The placeholder is consumed from the composer and is one of the keys of the
                // content callback, so a new placeholder rebuilds that callback.
                Object placeholder = ComposerHelpers.consume(CardPlaceholder2.PLACEHOLDER, (ComposeScopeImpl) composer);
                Function0 pending = (Function0) pendingAction.getValue();
                boolean contentChanged = HashUtils3.changedThreeOr(composer, id, analytics, placeholder,
                        composer.changedObject(session)) | ComposeChangeBits.isChangedBitsEqualC(dirty);
                MutableState textHolder = textState;
                Object contentCallback = composer.getCachedValue();
                if (contentChanged || contentCallback == empty) {
                    contentCallback = new ContentLambdaRender(placeholder, textHolder, node, session, analytics, id, 4);
                    composer.setCachedValue(contentCallback);
                }
                Function1 onContent = (Function1) contentCallback;
                Function0 longPress = onLongPress;
                // The login callback is keyed on session, id and analytics, and also captures the
                // shared author state.
                boolean loginChanged = ComposeLambdaFactory.changedObjectsWithInt(composer, session, id, analytics);
                Object loginCallback = composer.getCachedValue();
                if (loginChanged || loginCallback == empty) {
                    loginCallback = new LoginFlowLambda(analytics, author, session, id, 3);
                    composer.setCachedValue(loginCallback);
                }
                SuspendFunction2 onLogin = (SuspendFunction2) loginCallback;
                MutableState visibility = visibilityState;
                Object visibilitySetter = composer.getCachedValue();
                Function1 onVisibility = (Function1) (visibilitySetter == empty
                        ? ComposeFactory.rememberSetter(composer, visibility, 100)
                        : visibilitySetter);
                Function1 mediaTap = onMediaTap;
                Function1 replyClick = onReplyClick;
                Function1 dismiss = onDismiss;
                boolean expanded = !isCollapsed;
                // The fallback renderer gets the small-scale sheet modifier, and its composable
                // content is built from the node and the computed ratio.
                FallbackContentKt.renderContent(composer, SheetModifiers.scaleSmall, highlight, pending, longPress,
                        onContent, onVisibility, mediaTap, replyClick, dismiss, onLogin,
                        ComposableLambdaFactory.composableLambda(composer, new NavigationHelper(node, ratio, 1),
                                288615527),
                        196608, 54, 0, expanded);
            }
            // This closes the trace opened before the branches, only when tracing is active.
            if (ChangeTracker2.endTraceCheck(composer)) {
                ComposerTracing.traceEnd(484649441);
            }
        } else {
            // When nothing changed, the group is skipped and the composer keeps the output of the
            // previous composition.
            composer.skipGroup();
        }
        // invoke always returns Unit, whichever branch ran or if the group was skipped; the only
        // other exit is the throw for an unknown node type.
        return Unit.INSTANCE;
    }
}
