/*
 * Draws one media item inside a box scope, picking one of three kinds of MediaSource: an image
 * from UrlMedia, a video from SharedAudioItem, or an animated GIF from GifMediaHolder. Any other
 * source throws UnhandledCaseException. The constructor copies its arguments into final fields,
 * and renderMedia reads them on each call, so the instance keeps no mutable state of its own.
 * invoke is the Function3 entry point: it unpacks the box scope, the composer and the change bits
 * and passes them to renderMedia. Before drawing, the image and video branches report the item
 * through MediaFrame.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class MediaItemRenderer2 extends _6jZ implements Function3 {
    public final MediaSource media;
    public final String mediaId;
    public final boolean useAlternateImage;
    public final StyleConfig styleConfig;
    public final boolean clickEnabled;
    public final ItemMode itemMode;
    public final String contentDescription;
    public final Function0 onClick;
    public final Function0 onDoubleClick;
    public final Function0 onLongClick;
    public final _0JM imageModifier;
    public final Theme2 theme;
    public final boolean useFocalPoint;
    public final boolean expandVideo;
    public final _0JM videoModifier;
    public final AudioController audioController;
    public final String gifContentDescription;
    public final boolean showGifLabel;
    public final boolean preload;
    public final VideoPlayerController playerController;
    public final OverlayConfig overlayConfig;
    public final Function1 onVideoClick;
    public final ScopeLoader scopeLoader;
    public final boolean autoplay;
    public final Function1 onVideoEvent;
    public final AvatarSpec avatarSpec;
    public final boolean showControls;
    public final boolean loopVideo;

    /**
     * Arguments arrive in a different order from the fields: the two modifiers come first, then
     * the config objects, and the nine booleans last. z maps to useAlternateImage and z9 to
     * loopVideo, so swapping two booleans at a call site still compiles.
     */
    public MediaItemRenderer2(_0JM modifier, _0JM modifier2, StyleConfig styleConfig, Theme2 theme2, OverlayConfig overlayConfig, ScopeLoader scopeLoader, AudioController audioController, MediaSource mediaSource, AvatarSpec avatarSpec, ItemMode itemMode, VideoPlayerController videoPlayerController, String str, String str2, String str3, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9) {
        super(3);
        this.media = mediaSource;
        this.mediaId = str;
        this.useAlternateImage = z;
        this.styleConfig = styleConfig;
        this.clickEnabled = z2;
        this.itemMode = itemMode;
        this.contentDescription = str2;
        this.onClick = function0;
        this.onDoubleClick = function02;
        this.onLongClick = function03;
        this.imageModifier = modifier;
        this.theme = theme2;
        this.useFocalPoint = z3;
        this.expandVideo = z4;
        this.videoModifier = modifier2;
        this.audioController = audioController;
        this.gifContentDescription = str3;
        this.showGifLabel = z5;
        this.preload = z6;
        this.playerController = videoPlayerController;
        this.overlayConfig = overlayConfig;
        this.onVideoClick = function1;
        this.scopeLoader = scopeLoader;
        this.autoplay = z7;
        this.onVideoEvent = function12;
        this.avatarSpec = avatarSpec;
        this.showControls = z8;
        this.loopVideo = z9;
    }

    /**
     * changed carries change bits from the caller; the bits for boxScope are filled in here when
     * the caller left them unset.
     */
    public final void renderMedia(_1jZ boxScope, _0VN composer, int changed) {
        NullChecks.checkParameter(boxScope, 0);
        // When both bits of mask 6 are clear, composer.ALi(boxScope) decides the value: 4 if it
        // returns true, 2 otherwise, so a changed of 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.ALi(boxScope) ? 4 : 2;
        }
        // Drawing happens only when EqJ returns true; otherwise the else path calls Erx and
        // nothing is emitted. With changed 4, (4 & 0x13) is 0, not 18, so the second argument is
        // true; it is false only when the masked bits equal exactly 18.
        if (composer.EqJ(changed & 1, (changed & 0x13) != 18)) {
            if (_0WT.A02()) {
                _0WT.A01(943303997);
            }
            MediaSource mediaSource = this.media;
            boolean isUrlMedia = mediaSource instanceof UrlMedia;
            Integer noHint = null;
            _6lZ composerImpl;
            // Image branch: choose the URL, resolve it, report it to MediaFrame, then draw through
            // PodcastTranscriptPreviewLayout.render.
            if (isUrlMedia) {
                composer.EtM(-862377463);
                String str = this.mediaId;
                UrlMedia urlMedia;
                ImageUrl imageUrl;
                // With useAlternateImage set, alternateImageUrl is used. If that is null, the
                // primary imageUrl replaces it only when fallbackToDefaultImage is true; otherwise
                // null goes to the resolver.
                if (!this.useAlternateImage) {
                    urlMedia = (UrlMedia) mediaSource;
                    imageUrl = urlMedia.imageUrl;
                } else {
                    boolean fallback = this.styleConfig.fallbackToDefaultImage;
                    urlMedia = (UrlMedia) mediaSource;
                    imageUrl = urlMedia.alternateImageUrl;
                    if (fallback && imageUrl == null) {
                        imageUrl = urlMedia.imageUrl;
                    }
                }
                Integer imageHint = Constants2.IMAGE_HINT;
                // IMAGE_HINT is passed only when preload is set; otherwise the resolver gets a
                // null hint.
                ImageUrl resolvedUrl = ImageUrlResolver.resolve(composer, imageUrl, this.preload ? imageHint : noHint, str);
                MediaFrame.observeImage(composer, resolvedUrl, str, 0, this.clickEnabled);
                ItemMode itemMode = this.itemMode;
                String str2;
                // Audio item modes fall back to a string resource when contentDescription is null;
                // other modes pass contentDescription through even when it is null.
                if (itemMode instanceof AudioItemType) {
                    composer.EtM(-861638764);
                    str2 = this.contentDescription;
                    if (str2 == null) {
                        composer.EtM(942038076);
                        str2 = _1kC.A00(composer, 2131955540);
                    } else {
                        composer.EtM(942036526);
                    }
                    composerImpl = (_6lZ) composer;
                    // These two A0O calls close the two EtM groups opened just above. Every EtM in
                    // this method is paired with one A0O in the same way, so a new or removed
                    // branch must keep the pairs matched.
                    _6lZ.A0O(composerImpl, false);
                    _6lZ.A0O(composerImpl, false);
                } else {
                    composer.EtM(-861493622);
                    composerImpl = (_6lZ) composer;
                    _6lZ.A0O(composerImpl, false);
                    str2 = this.contentDescription;
                }
                Function0 function0 = this.onClick;
                Function0 function02 = this.onDoubleClick;
                Function0 function03 = this.onLongClick;
                _0JM modifier = this.imageModifier;
                ImageContentScale imageContentScale = this.theme.contentScale;
                Alignment alignment = _0gF.A09;
                // Focal-point alignment needs all of the following: useFocalPoint set, a
                // NativeItemMode, both focalX and focalY present and finite, and a resolved URL
                // with positive width and height. For example, a NaN focalX fails Math.abs(x) <=
                // Float.MAX_VALUE, so the default _0gF.A09 alignment stays.
                if (this.useFocalPoint && (itemMode instanceof NativeItemMode)) {
                    Number number = urlMedia.focalX;
                    if (number != null) {
                        float floatValue = number.floatValue();
                        Number number2 = urlMedia.focalY;
                        if (number2 != null) {
                            float floatValue2 = number2.floatValue();
                            if (Math.abs(floatValue) <= Float.MAX_VALUE && Math.abs(floatValue2) <= Float.MAX_VALUE && resolvedUrl != null && resolvedUrl.getWidth() > 0 && resolvedUrl.getHeight() > 0) {
                                alignment = new AspectAlignment(floatValue, floatValue2);
                            }
                        }
                    }
                }
                // Only the boxScope bits of changed (mask 0xe) are forwarded to the layout.
                PodcastTranscriptPreviewLayout.render(boxScope, composer, alignment, modifier, imageContentScale, resolvedUrl, str2, function0, function02, function03, changed & 0xe, 0);
            } else if (mediaSource instanceof SharedAudioItem) {
                composer.EtM(-860685979);
                boolean clickEnabled = this.clickEnabled;
                String str = this.mediaId;
                SharedAudioItem sharedAudioItem = (SharedAudioItem) mediaSource;
                VideoItem videoItem = sharedAudioItem.video;
                MediaFrame.observeVideo(composer, str, videoItem.mediaId, 0, clickEnabled);
                boolean expand = this.expandVideo;
                _0JM outerModifier;
                _0JM innerModifier;
                _0JM contentModifier;
                // When expandVideo is set and aspectRatio is above 1.0, videoModifier goes on the
                // outer slot and _0kI.A01 on the content. Otherwise all three slots start as
                // _0JM.A00; expandVideo then puts _0kI.A01 on the outer slot, and
                // applyVideoModifier puts videoModifier on the content. For example, aspectRatio
                // 0.8 with expandVideo gives the outer slot _0kI.A01.
                if (expand && this.theme.aspectRatio > 1.0F) {
                    outerModifier = this.videoModifier;
                    innerModifier = _0JM.A00;
                    contentModifier = _0kI.A01;
                } else {
                    outerModifier = _0JM.A00;
                    contentModifier = outerModifier;
                    innerModifier = outerModifier;
                    if (expand) {
                        outerModifier = _0kI.A01;
                    }
                    if (this.styleConfig.applyVideoModifier) {
                        contentModifier = this.videoModifier;
                    }
                }
                AudioController audioController = this.audioController;
                // Without an audioController the branch only opens and closes its group, so no
                // video is drawn.
                if (audioController == null) {
                    composer.EtM(-859990588);
                } else {
                    composer.EtM(-859990587);
                    VideoPlayerController videoPlayerController = this.playerController;
                    StyleConfig styleConfig = this.styleConfig;
                    OverlayConfig overlayConfig = this.overlayConfig;
                    Function1 onVideoClick = this.onVideoClick;
                    ScopeLoader scopeLoader = this.scopeLoader;
                    String description = this.contentDescription;
                    boolean autoplay = this.autoplay;
                    Function1 onVideoEvent = this.onVideoEvent;
                    AvatarSpec avatarSpec = this.avatarSpec;
                    boolean showControls = this.showControls;
                    boolean loopVideo = this.loopVideo;
                    boolean preload = this.preload;
                    // An audioController present with no playerController throws before anything
                    // is drawn.
                    if (videoPlayerController == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    boolean showProgress = styleConfig.showProgress;
                    boolean showTimer = styleConfig.showTimer;
                    ImageUrl coverUrl = sharedAudioItem.coverImageUrl;
                    Integer videoHint = Constants2.VIDEO_HINT;
                    // The cover is resolved the same way as in the image branch, with VIDEO_HINT
                    // only when preload is set.
                    ImageUrl resolvedCover = ImageUrlResolver.resolve(composer, coverUrl, preload ? videoHint : null, str);
                    boolean roundCorners = styleConfig.roundCorners;
                    Function0 onOverlayTap;
                    _0JM overlayModifier;
                    // When overlayConfig is absent, the tap handler is null and innerModifier is
                    // used. When overlayConfig is present but its modifier is null, innerModifier
                    // is used as well.
                    if (overlayConfig != null) {
                        onOverlayTap = overlayConfig.onTap;
                        overlayModifier = overlayConfig.modifier;
                        if (overlayModifier == null) {
                            overlayModifier = innerModifier;
                        }
                    } else {
                        onOverlayTap = null;
                        overlayModifier = innerModifier;
                    }
                    boolean videoClickEnabled = styleConfig.videoClickEnabled;
                    Function1 clickHandler = null;
                    // onVideoClick reaches VideoMediaView only when videoClickEnabled is set;
                    // otherwise null is passed.
                    if (videoClickEnabled) {
                        clickHandler = onVideoClick;
                    }
                    boolean showCaptions = styleConfig.showCaptions;
                    boolean showBorder = styleConfig.showBorder;
                    LoaderState loaderState = (LoaderState) scopeLoader.state.getValue();
                    // The bitwise | makes both ALi calls run. A new BoundLambda is built and
                    // stored when either call returns true or EUR returns _0WH.A00; otherwise the
                    // stored instance is reused.
                    boolean keysChanged = composer.ALi(onVideoEvent) | composer.ALi(avatarSpec);
                    Object remembered = composer.EUR();
                    if (keysChanged || remembered == _0WH.A00) {
                        remembered = new BoundLambda(28, avatarSpec, onVideoEvent);
                        composer.EzV(remembered);
                    }
                    VideoMediaView.render(composer, outerModifier, contentModifier, null, overlayModifier, audioController, loaderState, resolvedCover, videoPlayerController, videoItem, description, null, (Function0) remembered, onOverlayTap,
                            clickHandler, 0.0F, 0.0F, 0, 0, 0, 12582912, 8485120, showProgress, autoplay, showTimer, false, showControls, false, loopVideo, roundCorners,
                            showCaptions, showBorder, true);
                }
                composerImpl = (_6lZ) composer;
                _6lZ.A0O(composerImpl, false);
            } else {
                // A MediaSource outside the three handled types closes its own group and then
                // throws UnhandledCaseException.
                if (!(mediaSource instanceof GifMediaHolder)) {
                    composer.EtM(942014794);
                    _6lZ.A0O((_6lZ) composer, false);
                    throw new UnhandledCaseException(0);
                }
                composer.EtM(-858115118);
                GifMediaHolder gifMediaHolder = (GifMediaHolder) mediaSource;
                String gifId = gifMediaHolder.gifId;
                GifUrlImpl gifUrlImpl = gifMediaHolder.gifUrl;
                boolean clickEnabled = this.clickEnabled;
                String str = this.mediaId;
                composer.EtM(1498745717);
                if (_0WT.A02()) {
                    _0WT.A01(22381707);
                }
                ActionHolder actions;
                // With clicks disabled no actions are built, so GifRenderer gets null for both
                // actions.
                if (!clickEnabled) {
                    if (_0WT.A02()) {
                        _0WT.A00(565074513);
                    }
                    composerImpl = (_6lZ) composer;
                    _6lZ.A0O(composerImpl, false);
                    actions = null;
                } else {
                    int unchanged = 0;
                    // ALi(str) is checked twice because mediaId keys two separate stored values:
                    // the TextLambda handed to _0WV.A05, and the ActionHolder.
                    int keyChanged = !composer.ALi(str) ? 0 : 1;
                    Object remembered = composer.EUR();
                    if (keyChanged != 0 || remembered == _0WH.A00) {
                        remembered = new TextLambda(str, 2);
                        composer.EzV(remembered);
                    }
                    _0WV.A05(composer, str, (Function1) remembered);
                    int keyChanged2 = composer.ALi(str) ? 1 : unchanged;
                    Object rememberedActions = composer.EUR();
                    if (keyChanged2 != 0 || rememberedActions == _0WH.A00) {
                        // Both actions are ClearInjectedIdsAction instances built from the same
                        // mediaId with different codes; they are read later as the primary and
                        // secondary actions.
                        ActionHolder holder = new ActionHolder();
                        rememberedActions = holder;
                        holder.primaryAction = new ClearInjectedIdsAction(str, 19);
                        holder.secondaryAction = new ClearInjectedIdsAction(str, 18);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composer.EzV(rememberedActions);
                    }
                    actions = (ActionHolder) rememberedActions;
                    if (_0WT.A02()) {
                        _0WT.A00(158278498);
                    }
                    composerImpl = (_6lZ) composer;
                    _6lZ.A0O(composerImpl, false);
                }
                // The GIF's aspect ratio comes from its URL, not from the theme.
                float aspectRatio = AspectRatios3.forGif(gifUrlImpl);
                String description = this.gifContentDescription;
                String providedDescription = description;
                // providedDescription keeps the original value, so the modifier choice below can
                // still tell whether a description was supplied after description has fallen back
                // to a string resource.
                if (description == null) {
                    composer.EtM(942163804);
                    description = _1kC.A00(composer, 2131955540);
                } else {
                    composer.EtM(942162285);
                }
                _6lZ.A0O(composerImpl, false);
                // Animation is turned off when ReducedMotion.isEnabled returns true.
                boolean animate = !ReducedMotion.isEnabled(composer);
                _0JM gifModifier;
                // A supplied description uses the plain box modifier. Without one, _0LD.A01 wraps
                // it with an ItemFilter2(30); that filter is built once because it is rebuilt only
                // when EUR returns _0WH.A00.
                if (providedDescription != null) {
                    composer.EtM(-857403420);
                    _6lZ.A0O(composerImpl, false);
                    gifModifier = boxScope.DYA(_0JM.A00);
                } else {
                    composer.EtM(-857322820);
                    _0JM baseModifier = boxScope.DYA(_0JM.A00);
                    Object remembered = composer.EUR();
                    if (remembered == _0WH.A00) {
                        remembered = new ItemFilter2(30);
                        composer.EzV(remembered);
                    }
                    gifModifier = _0LD.A01(baseModifier, (Function1) remembered, true);
                    _6lZ.A0O(composerImpl, false);
                }
                Function0 primaryAction;
                Function0 secondaryAction;
                if (actions != null) {
                    primaryAction = actions.primaryAction;
                    secondaryAction = actions.secondaryAction;
                } else {
                    primaryAction = null;
                    secondaryAction = null;
                }
                GifRenderer.render(composer, gifModifier, null, null, null, gifUrlImpl, null, gifId, description, primaryAction, secondaryAction, aspectRatio, 0, 0, 0, 38848, animate, false,
                        false, this.showGifLabel);
            }
            // Closes the group opened at the start of whichever branch ran.
            _6lZ.A0O(composerImpl, false);
            if (_0WT.A02()) {
                _0WT.A00(1182248285);
            }
            return;
        }
        // Reached when EqJ returned false: Erx is called instead of drawing.
        composer.Erx();
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj3 must be a Number; its int value becomes the change bits.
        renderMedia((_1jZ) obj, (_0VN) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
