/*
 * Renders one media preview inside a Box scope as a four-argument composable lambda. Every input
 * is captured in a final field at construction, and renderContent reads mediaState; the type of
 * its musicTrack selects one of three layouts. Native items invoke the shared child content
 * directly and add bitmap effects, a clickable image and extras for each media kind. AudioTrack2
 * items go through AudioTrackRenderer, and AudioItemType items go through ButtonRow. The shared
 * child content is built as a MediaPreviewChild lambda before the layout is chosen, and an
 * ItemListRenderer then draws the item list over the whole box. Callbacks and helper objects are
 * cached in composer remember slots so they keep their identity across recompositions.
 */
package app.ui;

import android.graphics.Bitmap;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaPreviewContent extends LambdaBase implements ComposableFunction4 {
    /**
     * Its musicTrack picks the layout branch, and its mediaKind picks what is drawn inside that
     * branch. Its mediaId, width, height and itemList feed the renderers.
     */
    public final ActionSource3 mediaState;
    public final boolean allowsReply;
    public final boolean showHeader;
    public final boolean isSelected;
    public final boolean isMuted;
    public final Theme2 viewerState;
    public final boolean showOverlay;
    public final BitmapState mediaHolder;
    public final AdItem replyTarget;
    public final DraftItem sharedReplyTarget;
    public final UserSession userSession;
    public final Function1 onReplyCallback;
    public final Function1 onShareCallback;
    public final ModuleInfo moduleInfo;
    public final Function0 onCloseCallback;
    public final Function1 onLongPressCallback;
    /**
     * May be null; when it is, the AudioTrack2 layout gets a null overlay callback.
     */
    public final SuspendFunction2 overlayLayout;
    public final Function1 onSwipeCallback;
    public final Function0 onRetryCallback;
    public final Function1 onDismissCallback;
    public final String contentId;
    public final boolean isPreview;
    public final boolean isFullscreen;
    public final String sourceId;
    public final Function0 onPlayCallback;
    public final Function0 onPauseCallback;
    public final Function0 onEndCallback;
    public final Modifier2 mediaPlayerState;
    public final boolean isLooping;
    public final boolean isAutoPlay;
    public final AdDataSource mediaLoader;
    public final String ownerId;
    public final boolean isCaptionVisible;
    public final PreviewHost mediaRenderer;
    public final Function1 onTapCallback;
    public final MediaOptions mediaOptions;
    public final boolean isInteractive;
    public final boolean isAccessible;
    public final boolean isTracked;

    public MediaPreviewContent(Modifier2 modifier, Theme2 viewerState, PreviewHost mediaRenderer, MediaOptions mediaOptions, AdDataSource mediaLoader, BitmapState mediaHolder, ActionSource3 mediaState, ModuleInfo moduleInfo, UserSession userSession, AdItem replyTarget, DraftItem sharedReplyTarget, String contentId, String sourceId, String ownerId, Function0 onCloseCallback, Function0 onRetryCallback, Function0 onPlayCallback, Function0 onPauseCallback, Function0 onEndCallback, Function1 onReplyCallback, Function1 onShareCallback, Function1 onLongPressCallback, Function1 onSwipeCallback, Function1 onDismissCallback, Function1 onTapCallback, SuspendFunction2 overlayLayout, boolean allowsReply, boolean showHeader, boolean isSelected, boolean isMuted, boolean showOverlay, boolean isPreview, boolean isFullscreen, boolean isLooping, boolean isAutoPlay, boolean isCaptionVisible, boolean isInteractive, boolean isAccessible, boolean isTracked) {
        // 4 is the lambda arity, matching the four arguments that invoke unpacks.
        super(4);
        this.mediaState = mediaState;
        this.allowsReply = allowsReply;
        this.showHeader = showHeader;
        this.isSelected = isSelected;
        this.isMuted = isMuted;
        this.viewerState = viewerState;
        this.showOverlay = showOverlay;
        this.mediaHolder = mediaHolder;
        this.replyTarget = replyTarget;
        this.sharedReplyTarget = sharedReplyTarget;
        this.userSession = userSession;
        this.onReplyCallback = onReplyCallback;
        this.onShareCallback = onShareCallback;
        this.moduleInfo = moduleInfo;
        this.onCloseCallback = onCloseCallback;
        this.onLongPressCallback = onLongPressCallback;
        this.overlayLayout = overlayLayout;
        this.onSwipeCallback = onSwipeCallback;
        this.onRetryCallback = onRetryCallback;
        this.onDismissCallback = onDismissCallback;
        this.contentId = contentId;
        this.isPreview = isPreview;
        this.isFullscreen = isFullscreen;
        this.sourceId = sourceId;
        this.onPlayCallback = onPlayCallback;
        this.onPauseCallback = onPauseCallback;
        this.onEndCallback = onEndCallback;
        this.mediaPlayerState = modifier;
        this.isLooping = isLooping;
        this.isAutoPlay = isAutoPlay;
        this.mediaLoader = mediaLoader;
        this.ownerId = ownerId;
        this.isCaptionVisible = isCaptionVisible;
        this.mediaRenderer = mediaRenderer;
        this.onTapCallback = onTapCallback;
        this.mediaOptions = mediaOptions;
        this.isInteractive = isInteractive;
        this.isAccessible = isAccessible;
        this.isTracked = isTracked;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        BoxScope boxScope = (BoxScope) p1;
        Modifier2 modifier = (Modifier2) p2;
        // The arguments arrive as scope, modifier, composer and change bits, and are reordered for
        // renderContent. An argument of the wrong type fails with a ClassCastException.
        renderContent(boxScope, (Composer) p3, modifier, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(BoxScope boxScope, Composer composer, Modifier2 modifier, int i) {
        Preconditions.checkIndex(boxScope, 0);
        Preconditions.checkIndex(modifier, 1);
        // Record in the low bits whether the scope and the modifier changed since the last composition.
        if ((i & 6) == 0) {
            i |= composer.changed(boxScope) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        // Tracing the check: with both inputs unchanged and the caller having set 128 but not 1, i
        // is 2|16|128 = 146, so (i & 147) == 146 and the second argument is false. When
        // shouldExecute returns false, skipToGroupEnd at the end keeps the previous output.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1852734538);
            }
            ActionSource3 actionSource3 = this.mediaState;
            MusicTrack musicTrack = actionSource3.musicTrack;
            MediaKind mediaKind = actionSource3.mediaKind;
            boolean allowsReply = this.allowsReply;
            boolean showHeader = this.showHeader;
            boolean isSelected = this.isSelected;
            boolean isMuted = this.isMuted;
            Theme2 viewerState = this.viewerState;
            boolean viewerEnabled = viewerState.isEnabled;
            NativeItemMode nativeMode = NativeItemMode.INSTANCE;
            ContentFlags contentFlags;
            // Native tracks keep every flag from the fields, fixing three slots to true.
            // AudioItemType keeps only the inverse of its lock flag. AudioTrack2 keeps the reply,
            // mute and viewer-enabled flags. Any other track type throws.
            if (musicTrack.equals(nativeMode)) {
                contentFlags = new ContentFlags(true, allowsReply, showHeader, isSelected, true, true, isMuted, viewerEnabled);
            } else if (musicTrack instanceof AudioItemType) {
                boolean unlocked = !((AudioItemType) musicTrack).isLocked;
                contentFlags = new ContentFlags(false, unlocked, false, false, false, false, false, false);
            } else {
                if (!(musicTrack instanceof AudioTrack2)) {
                    throw new IllegalStateError(0);
                }
                contentFlags = new ContentFlags(false, allowsReply, false, false, false, false, isMuted, viewerEnabled);
            }
            // The overlay flag is honoured only for native tracks and is forced off for the other
            // two layouts.
            boolean overlayVisible = this.showOverlay && musicTrack instanceof NativeItemMode;
            AdItem replyTarget = this.replyTarget;
            // The share callback is the one passed on as the tap callback to the child content,
            // the GIF header action and the track tap action.
            Function1 tapCallback = this.onShareCallback;
            // The child lambda is created once per composition, before the branch is chosen. The
            // native branch invokes it directly, the AudioTrack2 and AudioItemType layouts receive
            // it wrapped in a SlotLambda, and the GIF case of AudioItemType does not use it.
            ComposeLambda contentLambda = ComposableLambdaFactory.composableLambda(composer,
                    new MediaPreviewChild(this.mediaPlayerState, modifier, contentFlags, viewerState, this.mediaRenderer,
                            this.mediaOptions, this.mediaLoader, mediaKind, actionSource3, musicTrack, replyTarget,
                            this.contentId, this.sourceId, this.ownerId, this.onPlayCallback, this.onPauseCallback,
                            this.onEndCallback, this.onTapCallback, tapCallback, this.isPreview, this.isFullscreen,
                            this.isLooping, this.isAutoPlay, this.isCaptionVisible, overlayVisible, this.isInteractive,
                            this.isAccessible, this.isTracked), 711593974);
            boolean isNative = musicTrack.equals(nativeMode);
            Function1 overlayCallback = null;
            ComposerImpl composerImpl;
            // Each branch opens one replace group with its own key; the shared endGroup after the
            // branches closes it, so the slot layout stays the same from one composition to the
            // next.
            if (isNative) {
                composer.startReplaceGroup(-985348335);
                int scopeBits = i & 14;
                // Only the box-scope bits (i & 14) are forwarded, combined with the constant 48,
                // because the child lambda takes the box scope as its only real argument.
                contentLambda.invoke(boxScope, composer, Integer.valueOf(scopeBits | 48));
                BitmapState bitmapState = this.mediaHolder;
                // The bitmap is the flow's value at composition time and may be null, which later
                // turns off the clickable image.
                Bitmap bitmap = (Bitmap) bitmapState.bitmapFlow.getValue();
                boolean holderChanged = composer.changed(bitmapState);
                Object rememberedAnimator = composer.rememberedValue();
                // The remember pattern used throughout: the cached object is rebuilt only when one
                // of its inputs changed or on the first composition, when the slot still holds the
                // empty marker; otherwise the same instance is reused.
                if (holderChanged || rememberedAnimator == EmptyMarker19.EMPTY) {
                    rememberedAnimator = FloatRange3.create(1.0f, 0.01f);
                    composer.updateRememberedValue(rememberedAnimator);
                }
                Animator4 animator4 = (Animator4) rememberedAnimator;
                DraftItem draftItem;
                // The two effects run only when both a reply target and a shared reply target are
                // present; otherwise an empty group keeps the slot structure balanced.
                if (replyTarget != null && (draftItem = this.sharedReplyTarget) != null) {
                    composer.startReplaceGroup(-985181524);
                    BitmapCache bitmapCache = (BitmapCache) this.userSession.A04(BitmapCache.class, CacheFactory2.instance);
                    String draftId = draftItem.draftId;
                    Boolean active = actionSource3.isActive;
                    // Non-short-circuit | is used so that every changed call runs, because each
                    // call reads and records its own slot; with || the later inputs would go
                    // unrecorded whenever an earlier one changed.
                    boolean shareChanged = composer.changedRef(bitmapState) | composer.changed(actionSource3) | composer.changedRef(bitmapCache) | composer.changed(draftItem);
                    Object shareEffect = composer.rememberedValue();
                    if (shareChanged || shareEffect == EmptyMarker19.EMPTY) {
                        shareEffect = new ShareEffect(bitmapCache, bitmapState, actionSource3, draftItem);
                        composer.updateRememberedValue(shareEffect);
                    }
                    // The effect receives the bitmap holder, the draft id and the active flag
                    // together with the remembered ShareEffect.
                    ComposeEffects.launchedEffect(composer, bitmapState, draftId, active, (Function1) shareEffect);
                    Boolean available = replyTarget.availability.current();
                    // The preview effect depends on more inputs than the share effect, including
                    // the bitmap just read and the remembered animator, so a new bitmap alone
                    // rebuilds it.
                    boolean previewChanged = composer.changed(replyTarget) | composer.changedRef(bitmap) | composer.changedRef(animator4) | composer.changedRef(bitmapState) | composer.changed(actionSource3) | composer.changedRef(bitmapCache) | composer.changed(draftItem);
                    Object previewEffect = composer.rememberedValue();
                    if (previewChanged || previewEffect == EmptyMarker19.EMPTY) {
                        previewEffect = new PreviewEffect(bitmap, animator4, bitmapCache, bitmapState, actionSource3, replyTarget, draftItem, null);
                        composer.updateRememberedValue(previewEffect);
                    }
                    ComposeEffects.launchedEffectSuspend(composer, bitmapState, replyTarget, available, (SuspendFunction2) previewEffect);
                } else {
                    composer.startReplaceGroup(-983815943);
                }
                ComposerImpl groupComposer = (ComposerImpl) composer;
                ComposerImpl.endGroup(groupComposer, false);
                // The full-size clickable image needs both a non-null bitmap and a reply target.
                // Its source and click action are remembered against the bitmap and the animator
                // respectively.
                if (bitmap != null && replyTarget != null) {
                    composer.startReplaceGroup(-983737296);
                    boolean bitmapChanged = composer.changed(bitmap);
                    Object rememberedSource = composer.rememberedValue();
                    if (bitmapChanged || rememberedSource == EmptyMarker19.EMPTY) {
                        rememberedSource = new CaptureSuccess(bitmap);
                        composer.updateRememberedValue(rememberedSource);
                    }
                    AvatarSource avatarSource = (AvatarSource) rememberedSource;
                    Modifier2 imageModifier = boxScope.matchParentSize(Modifier2.Companion);
                    boolean animatorChanged = composer.changedRef(animator4);
                    Object rememberedAction = composer.rememberedValue();
                    if (animatorChanged || rememberedAction == EmptyMarker19.EMPTY) {
                        rememberedAction = new ActionAdapter(animator4, 23);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    ImageBinder2.bind(composer, null, ClickableModifier.clickable(imageModifier, (Function1) rememberedAction), null, avatarSource, ImageContentScaleDefault.DEFAULT, null, 24624, 232);
                } else {
                    composer.startReplaceGroup(-983421127);
                }
                ComposerImpl.endGroup(groupComposer, false);
                // The media kind decides the extra content: photos go to TrackFloatProvider, GIFs
                // get an optional header title, shared audio adds nothing, and any other kind
                // closes its group and then throws.
                if (mediaKind instanceof PhotoMedia) {
                    composer.startReplaceGroup(-863004077);
                    String mediaId = actionSource3.mediaId;
                    boolean playable = ((PhotoMedia) mediaKind).isPlayable;
                    // The boolean comes from the session's config for the given numeric key and is
                    // passed straight to the renderer.
                    boolean gateEnabled = ((MobileConfigUnsafeContext) ExperimentGate3.getConfig(this.userSession, false)).As7(36317384461525508L);
                    TrackFloatProvider.render(boxScope, composer, mediaId, this.onReplyCallback, tapCallback, scopeBits, playable, gateEnabled, showHeader);
                } else if (mediaKind instanceof GifMediaHolder) {
                    composer.startReplaceGroup(-862987682);
                    if (showHeader) {
                        composer.startReplaceGroup(-982792261);
                        boolean headerChanged = composer.changed(tapCallback) | composer.changed(actionSource3);
                        Object rememberedHeaderAction = composer.rememberedValue();
                        if (headerChanged || rememberedHeaderAction == EmptyMarker19.EMPTY) {
                            rememberedHeaderAction = new ActionLambda7(25, actionSource3, tapCallback);
                            composer.updateRememberedValue(rememberedHeaderAction);
                        }
                        Function0 headerAction = (Function0) rememberedHeaderAction;
                        Integer titleStyle = Constants2.DEFAULT;
                        ModifierCompanion modifierCompanion = Modifier2.Companion;
                        // The title is aligned to the start of the box, vertically centred, and
                        // padded by space3 on two of its sides.
                        Modifier2 alignedModifier = boxScope.align(AlignmentConstants.START_CENTER, modifierCompanion);
                        float space3 = TdsSpacing.space3;
                        OptionTitle.renderOptionTitle(composer, PaddingModifiers.padding(alignedModifier, space3, 0.0f, 0.0f, space3), titleStyle, headerAction, 48, 0);
                    } else {
                        composer.startReplaceGroup(-982425159);
                    }
                    ComposerImpl.endGroup(groupComposer, false);
                } else {
                    if (!(mediaKind instanceof SharedAudioItem)) {
                        composer.startReplaceGroup(-863005852);
                        ComposerImpl.endGroup(groupComposer, false);
                        throw new IllegalStateError(0);
                    }
                    composer.startReplaceGroup(-862973779);
                }
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.endGroup(composerImpl, false);
            } else if (!(musicTrack instanceof AudioItemType)) {
                if (!(musicTrack instanceof AudioTrack2)) {
                    composer.startReplaceGroup(-863068462);
                    ComposerImpl.endGroup((ComposerImpl) composer, false);
                    throw new IllegalStateError(0);
                }
                composer.startReplaceGroup(-981429625);
                Modifier2 trackModifier;
                // Photos fill the box, while shared audio gets a border sized from the state's
                // width and height. GIF media throws IllegalStateException with a message, and any
                // other kind throws IllegalStateError.
                if (mediaKind instanceof PhotoMedia) {
                    trackModifier = boxScope.matchParentSize(Modifier2.Companion);
                } else {
                    if (!(mediaKind instanceof SharedAudioItem)) {
                        if (mediaKind instanceof GifMediaHolder) {
                            throw new IllegalStateException("Quoted GIF media is unsupported");
                        }
                        throw new IllegalStateError(0);
                    }
                    trackModifier = ShapeHelper.border(Modifier2.Companion, SizeHelper.sizeOf(actionSource3.width, actionSource3.height), false);
                }
                String mediaId = actionSource3.mediaId;
                AudioTrack2 audioTrack2 = (AudioTrack2) musicTrack;
                String audioId = audioTrack2.audioId;
                // The audio id is passed only when the track says it has one; otherwise null is
                // passed.
                if (!audioTrack2.hasAudioId) {
                    audioId = null;
                }
                int totalLength = audioTrack2.totalLength;
                boolean nativeMute = audioTrack2.nativeMute;
                boolean musicOverlayReuse = audioTrack2.musicOverlayReuse;
                SuspendFunction2 suspendFunction2 = this.overlayLayout;
                // The overlay callback is remembered only when an overlay layout exists. Both
                // outcomes open a group so the slot layout matches either way.
                if (suspendFunction2 != null) {
                    composer.startReplaceGroup(-980106607);
                    boolean overlayChanged = composer.changed(suspendFunction2) | composer.changed(actionSource3);
                    Object rememberedOverlay = composer.rememberedValue();
                    if (overlayChanged || rememberedOverlay == EmptyMarker19.EMPTY) {
                        rememberedOverlay = new DispatchLambda34(13, actionSource3, suspendFunction2);
                        composer.updateRememberedValue(rememberedOverlay);
                    }
                    overlayCallback = (Function1) rememberedOverlay;
                } else {
                    composer.startReplaceGroup(-980000588);
                }
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.endGroup(composerImpl, false);
                // The tap and swipe actions capture the state together with their callback, so
                // changing either input rebuilds the action.
                boolean tapChanged = composer.changed(tapCallback) | composer.changed(actionSource3);
                Object rememberedTap = composer.rememberedValue();
                if (tapChanged || rememberedTap == EmptyMarker19.EMPTY) {
                    rememberedTap = new ActionLambda7(23, actionSource3, tapCallback);
                    composer.updateRememberedValue(rememberedTap);
                }
                Function0 tapAction = (Function0) rememberedTap;
                Function1 swipeCallback = this.onSwipeCallback;
                boolean swipeChanged = composer.changed(swipeCallback) | composer.changed(actionSource3);
                Object rememberedSwipe = composer.rememberedValue();
                if (swipeChanged || rememberedSwipe == EmptyMarker19.EMPTY) {
                    rememberedSwipe = new ActionLambda7(24, actionSource3, swipeCallback);
                    composer.updateRememberedValue(rememberedSwipe);
                }
                AudioTrackRenderer.renderContainer(composer, trackModifier, mediaId, audioId, tapAction, (Function0) rememberedSwipe, this.onRetryCallback, overlayCallback, ComposableLambdaFactory.composableLambda(composer, new SlotLambda(contentLambda, 1), 735520092), totalLength, 0, 48, 0, nativeMute, musicOverlayReuse, showHeader);
            } else {
                // AudioItemType with GIF media renders nothing in this branch; every other kind
                // gets a ButtonRow.
                composer.startReplaceGroup(-982292014);
                if (!(mediaKind instanceof GifMediaHolder)) {
                    composer.startReplaceGroup(-982244274);
                    AudioItemType audioItem = (AudioItemType) musicTrack;
                    String label = audioItem.label;
                    boolean showModuleAction;
                    // The module action is shown only when the track allows it and the current
                    // module's name differs from the string read from the table.
                    if (audioItem.allowsModuleAction) {
                        String moduleName = this.moduleInfo.getModuleName();
                        showModuleAction = !StringTable2.getString(178).equals(moduleName);
                    } else {
                        showModuleAction = false;
                    }
                    // Play is offered only for photos marked playable; every other kind passes
                    // false.
                    boolean playable = mediaKind instanceof PhotoMedia && ((PhotoMedia) mediaKind).isPlayable;
                    Function1 replyCallback = this.onReplyCallback;
                    boolean replyChanged = composer.changed(replyCallback) | composer.changed(actionSource3);
                    Object rememberedReply = composer.rememberedValue();
                    if (replyChanged || rememberedReply == EmptyMarker19.EMPTY) {
                        rememberedReply = new ActionLambda7(26, actionSource3, replyCallback);
                        composer.updateRememberedValue(rememberedReply);
                    }
                    Function0 replyAction = (Function0) rememberedReply;
                    Function0 closeCallback = this.onCloseCallback;
                    Function1 longPressCallback = this.onLongPressCallback;
                    boolean longPressChanged = composer.changed(longPressCallback) | composer.changed(actionSource3);
                    Object rememberedLongPress = composer.rememberedValue();
                    if (longPressChanged || rememberedLongPress == EmptyMarker19.EMPTY) {
                        rememberedLongPress = new ActionLambda7(27, actionSource3, longPressCallback);
                        composer.updateRememberedValue(rememberedLongPress);
                    }
                    // i << 9 moves the modifier's change bits into the 0xe000 field; for example,
                    // a changed modifier (32) becomes 32 << 9 = 0x4000. 0x6000000 is then ORed in
                    // as a fixed value.
                    ButtonRowLayout.ButtonRow(composer, modifier, label, replyAction, closeCallback, (Function0) rememberedLongPress, ComposableLambdaFactory.composableLambda(composer, new SlotLambda(contentLambda, 2), -2066498107), i << 9 & 0xe000 | 0x6000000, 32, showModuleAction, playable, false);
                } else {
                    composer.startReplaceGroup(-981526407);
                }
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the outer group opened by whichever of the three branches ran, and is reached
            // only by branches that did not throw.
            ComposerImpl.endGroup(composerImpl, false);
            // The dismiss action depends only on its callback, so it is rebuilt when that callback
            // changes.
            Function1 dismissCallback = this.onDismissCallback;
            boolean dismissChanged = composer.changed(dismissCallback);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == EmptyMarker19.EMPTY) {
                rememberedDismiss = new ListLambda(dismissCallback, 11);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function1 dismissAction = (Function1) rememberedDismiss;
            ItemList2 itemList2 = actionSource3.itemList;
            int width = actionSource3.width;
            int height = actionSource3.height;
            // The item list is drawn over the full box after the chosen layout, for every track
            // type that did not throw.
            ItemListRenderer.render(composer, boxScope.matchParentSize(Modifier2.Companion), dismissAction, itemList2, width, height, 0, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1953023256);
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
