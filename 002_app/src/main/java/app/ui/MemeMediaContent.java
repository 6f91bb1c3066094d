/*
 * Renders a single media item of a pager, given its index, the item, the Composer and change
 * flags. The item's aspect ratio is derived from its width and height. Image highlights are drawn
 * by LinkPreviewContent.renderAuthorCard. Segment highlights get a player holder, created on first
 * sight of an index and cached in bitmapCache under that index, and are drawn by
 * ContentLayout.renderProgressSection. A remembered state tied to mediaSource and the index drives
 * tracker.scrollTo whenever it reports a change. Any item type other than these three raises an
 * exception instead of rendering.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MemeMediaContent extends LambdaBase implements QuadFunction {
    public final ScrollController tracker;
    public final boolean isRounded;
    public final StateHolder31 sizeState;
    public final OverlayListener2 interactionSource;
    public final ChatSession3 bitmapCache;
    public final MutableState visibleState;
    public final PagerHolder mediaSource;
    public final PodcastSource options;
    public final Function0 onClick;
    public final HighlightState styleSpec;

    public MemeMediaContent(MutableState visible, StateHolder31 sizeState, ChatSession3 bitmapCache, OverlayListener2 interactionSource, PagerHolder mediaSource, HighlightState styleSpec, PodcastSource options, ScrollController tracker, Function0 onClick, boolean isRounded) {
        super(4);
        this.tracker = tracker;
        this.isRounded = isRounded;
        this.styleSpec = styleSpec;
        this.onClick = onClick;
        this.sizeState = sizeState;
        this.interactionSource = interactionSource;
        this.bitmapCache = bitmapCache;
        this.options = options;
        this.mediaSource = mediaSource;
        this.visibleState = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float width;
        float f;
        int iUnboxInt;
        boolean zShouldPlay;
        int index = CollectionUtils4.unboxInt(obj);
        ChannelNode item = (ChannelNode) obj2;
        Composer composer = (Composer) obj3;
        int iUnboxInt2 = CollectionUtils4.unboxInt(obj4);
        Preconditions.checkIndex(item, 1);

        // When the index bits (mask 6) are zero, the composer is asked whether the index changed
        // and the answer is ORed into the flags. The item bits (mask 48) get the same treatment.
        if ((iUnboxInt2 & 6) == 0) {
            iUnboxInt = iUnboxInt2 | ComposeHelpers.intChangeFlag2(composer, index);
        } else {
            iUnboxInt = iUnboxInt2;
        }
        if ((iUnboxInt2 & 48) == 0) {
            iUnboxInt |= HashUtils3.changedFlag(composer, item);
        }
        // A skipped group returns early, before tracing starts, so no traceBegin is left without a
        // matching end.
        if (!CollectionUtils4.shouldRecompose(composer, iUnboxInt, ComposeChangeBits.isChangedBitsDifferentD(iUnboxInt))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(1496956354);
        }

        PagerHolder pagerHolder = this.mediaSource;
        Object objRememberedValue = composer.rememberedValue();
        // There is no key on this remember, so the holder is built only on the first composition
        // at this position. Later values of mediaSource or index do not replace it.
        if (objRememberedValue == EmptyMarker19.EMPTY) {
            objRememberedValue = ComposeHelpers.rememberFunction(composer, new DispatchLambda10(pagerHolder, index, 13));
        }

        StateHolder31 stateHolder312 = (StateHolder31) objRememberedValue;
        boolean zStateChanged = HashUtils3.stateChanged(stateHolder312);
        ScrollController scrollController = this.tracker;
        // The scroll runs on every composition in which the remembered state reports a change, and
        // it targets this item's own index.
        if (zStateChanged) {
            scrollController.scrollTo(index);
        }
        int height = item.getHeight();
        // A zero or negative height falls back to 1/1, which avoids dividing by zero. For example,
        // width 400 and height 200 give 2.0, while height 0 gives 1.0.
        if (height > 0) {
            width = item.getWidth();
            f = height;
        } else {
            width = 1.0f;
            f = 1.0f;
        }

        float f2 = width / f;

        if (item instanceof ImageHighlight) {
            composer.startReplaceableGroup(-633776199);

            ImageHighlight imageHighlight = (ImageHighlight) item;
            boolean zStateChanged2 = HashUtils3.stateChanged(stateHolder312);
            // This is 16 when isRounded is true and 0 otherwise, and it is passed as the last
            // float argument of renderAuthorCard.
            float fDp = this.isRounded ? 16.0f : 0.0f;

            HighlightState highlightState = this.styleSpec;
            Function0 function0 = this.onClick;
            StateHolder31 stateHolder313 = this.sizeState;
            OverlayListener2 overlayListener2 = this.interactionSource;

            boolean zChanged = composer.changed(overlayListener2);
            Object objRememberedValue2 = composer.rememberedValue();
            // This callback is rebuilt only when interactionSource changes by equality; it also
            // captures visibleState.
            Function0 function0RememberDeferredCallback = (Function0) (zChanged || objRememberedValue2 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberDeferredCallback(composer, overlayListener2, this.visibleState, 36) : objRememberedValue2);

            // These remembered callbacks have no keys, so each is made once on first composition
            // and reused afterwards.
            Object objRememberedValue3 = composer.rememberedValue();
            SuspendFunction2 suspendFunction2RememberSuspend = (SuspendFunction2) (objRememberedValue3 == EmptyMarker19.EMPTY ? ComposeUtils.rememberSuspend(composer, 219) : objRememberedValue3);
            Object objRememberedValue4 = composer.rememberedValue();
            Function1 function1RememberFunction1 = (Function1) (objRememberedValue4 == EmptyMarker19.EMPTY ? ComposeUtils.rememberFunction1(composer, 86) : objRememberedValue4);
            Object objRememberedValue5 = composer.rememberedValue();
            Function1 function1RememberFunction12 = (Function1) (objRememberedValue5 == EmptyMarker19.EMPTY ? ComposeUtils.rememberFunction1(composer, 87) : objRememberedValue5);
            Object objRememberedValue6 = composer.rememberedValue();
            Function1 function1RememberFunction13 = (Function1) (objRememberedValue6 == EmptyMarker19.EMPTY ? ComposeUtils.rememberFunction1(composer, 88) : objRememberedValue6);
            Object objRememberedValue7 = composer.rememberedValue();
            Function0 function0RememberLambda = (Function0) (objRememberedValue7 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberLambda(composer, 749) : objRememberedValue7);
            Object objRememberedValue8 = composer.rememberedValue();
            Function0 function0RememberFunction0 = (Function0) (objRememberedValue8 == EmptyMarker19.EMPTY ? ComposeUtils.rememberFunction0(composer, 750) : objRememberedValue8);
            Object objRememberedValue9 = composer.rememberedValue();

            // (iUnboxInt << 3) & 896 moves the item's change bits from positions 4–6 to 7–9, where
            // the callee expects them. For example, flags 48 shift to 384, and 384 & 896 stays
            // 384.
            LinkPreviewContent.renderAuthorCard(composer, stateHolder313, null, imageHighlight, highlightState, null, null, null, null, null, function0, function0RememberDeferredCallback, function0RememberLambda, function0RememberFunction0, (Function0) (objRememberedValue9 == EmptyMarker19.EMPTY ? ComposeUtils.rememberFunction0(composer, 751) : objRememberedValue9), null, function1RememberFunction1, null, null, null, function1RememberFunction12, function1RememberFunction13, null, null, null, suspendFunction2RememberSuspend, null, null, f2, fDp, (iUnboxInt << 3) & 896 | 907542528, 14380032, 0, 0, 2146704392, zStateChanged2, false);
        } else if (item instanceof GifItem) {
            ComposerHelpers.startGroup(composer, -1544435792);
            throw new UnsupportedOperationException("Gif is not supported yet");
        } else {
            if (!(item instanceof SegmentHighlight)) {
                ComposerHelpers.startGroup(composer, -1544464127);
                throw CollectionUtils4.invalidStateException();
            }
            composer.startReplaceableGroup(-632681403);
            composer.startReplaceableGroup(-1544429046);
            ChatSession3 chatSession3 = this.bitmapCache;
            Integer numValueOf = Integer.valueOf(index);
            // The cache is keyed by the boxed index. On a hit, no player or controller is created,
            // and the holder first built for that index is reused even if a different item later
            // sits there.
            Object obj5 = chatSession3.get(numValueOf);
            if (obj5 == null) {
                SegmentHighlight segmentHighlight = (SegmentHighlight) item;
                String str = segmentHighlight.draft.text;

                AudioController audioControllerCreate = SegmentPlayerFactory.create(composer, null, str, 48, 4, true);
                ComposerSource composerSource = segmentHighlight.source;
                // Playback is forced on when the segment has a source marked enabled. Otherwise it
                // follows the item's autoPlay, so a null source with autoPlay false gives false.
                if (composerSource == null || !composerSource.enabled) {
                    zShouldPlay = segmentHighlight.autoPlay;
                } else {
                    zShouldPlay = true;
                }

                Object objRememberedValue10 = composer.rememberedValue();
                if (objRememberedValue10 == EmptyMarker19.EMPTY) {
                    objRememberedValue10 = ComposeUtils.rememberObject(composer, 101);
                }

                // The controller wraps the audio controller just created and is given the
                // segment's draft text, the same text used to create that audio controller.
                VideoPlayerController videoPlayerControllerChangedFunctionResult = QuotedMediaControllerFactory.createControllerDefault(composer, audioControllerCreate, new QuotedMediaConfig(zShouldPlay, false, ComposeHelpers.changedFunctionResult(composer, objRememberedValue10), false, 131062), str, 988);
                Object isDraftValue = segmentHighlight.draft.isDraft;
                // The holder's autoPlay is true only when the draft's isDraft value equals true,
                // which is a separate rule from zShouldPlay above.
                boolean zBoolEquals2 = CollectionUtils4.boolEquals(isDraftValue, true);
                Preconditions.checkIndex(videoPlayerControllerChangedFunctionResult, 0);
                Preconditions.checkIndex(audioControllerCreate, 1);

                obj5 = new CachedPlayerHolder();
                ((CachedPlayerHolder) obj5).player = videoPlayerControllerChangedFunctionResult;
                ((CachedPlayerHolder) obj5).dataSource = audioControllerCreate;
                ((CachedPlayerHolder) obj5).autoPlay = zBoolEquals2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The holder is stored only after all three fields are set, so later cache hits
                // always find a complete player, data source and flag.
                chatSession3.put(numValueOf, obj5);
            }

            CachedPlayerHolder cachedPlayerHolder = (CachedPlayerHolder) obj5;
            // Session readiness feeds many boolean parameters of renderProgressSection, and it is
            // also passed as the int 1 or 0.
            boolean zIsSessionReady = SessionProvider5.isSessionReady(composer);

            AudioController dataSource = cachedPlayerHolder.dataSource;

            VideoPlayerController player = cachedPlayerHolder.player;
            SegmentHighlight segmentHighlight2 = (SegmentHighlight) item;
            boolean zItemStateChanged = HashUtils3.stateChanged(stateHolder312);
            String str2 = segmentHighlight2.text;
            PodcastSource options = this.options;

            boolean isActive = options.isActive();

            // This flag reflects changes of the shared sizeState, while zItemStateChanged reflects
            // this index's remembered state.
            boolean zSizeStateChanged = HashUtils3.stateChanged(this.sizeState);
            HighlightState highlightState2 = this.styleSpec;
            Function0 function02 = this.onClick;
            OverlayListener2 overlayListener22 = this.interactionSource;

            boolean zChanged2 = composer.changed(overlayListener22);

            Object objRememberedValue11 = composer.rememberedValue();
            // As in the image branch, the callback is rebuilt only when interactionSource changes,
            // and it captures visibleState.
            if (zChanged2 || objRememberedValue11 == EmptyMarker19.EMPTY) {
                objRememberedValue11 = new CallbackLambda(37, overlayListener22, this.visibleState);
                composer.updateRememberedValue(objRememberedValue11);
            }

            Function0 function0 = (Function0) objRememberedValue11;

            Object objRememberedValue12 = composer.rememberedValue();
            // obj6 is only a local alias for the empty marker, which the keyless remembers below
            // compare against.
            Object obj6 = EmptyMarker19.EMPTY;
            if (objRememberedValue12 == obj6) {
                objRememberedValue12 = ComposeUtils.rememberSuspend(composer, 217);
            }
            SuspendFunction2 suspendFunction22 = (SuspendFunction2) objRememberedValue12;

            Object objRememberedValue13 = composer.rememberedValue();
            if (objRememberedValue13 == obj6) {
                objRememberedValue13 = ComposeUtils.rememberFunction1(composer, 84);
            }
            Function1 function1 = (Function1) objRememberedValue13;

            Object objRememberedValue14 = composer.rememberedValue();
            if (objRememberedValue14 == obj6) {
                objRememberedValue14 = ComposeUtils.rememberFunction1(composer, 85);
            }
            Function1 function12 = (Function1) objRememberedValue14;

            Object objRememberedValue15 = composer.rememberedValue();
            if (objRememberedValue15 == obj6) {
                objRememberedValue15 = ComposeUtils.rememberSuspend(composer, 218);
            }
            SuspendFunction2 suspendFunction23 = (SuspendFunction2) objRememberedValue15;
            // (iUnboxInt << 9) & 7168 moves the index bits 1–3 to positions 10–12. For example,
            // flags 4 become 2048, and 2048 & 7168 stays 2048.
            ContentLayout.renderProgressSection(composer, pagerHolder, segmentHighlight2, highlightState2, dataSource, null, player, null, str2, function02, function0, function1, null, null, function12, null, null, null, null, null, suspendFunction22, suspendFunction23, null, null, f2, index, (iUnboxInt << 3) & 896 | 918552576, (iUnboxInt << 9) & 7168 | 805306422, 27654, zIsSessionReady ? 1 : 0, 2120220688, 15, zIsSessionReady, zItemStateChanged, zIsSessionReady, zIsSessionReady, zIsSessionReady, zIsSessionReady, zIsSessionReady, zSizeStateChanged, isActive, zIsSessionReady);
        }
        if (ComposerHelpers.isInserting(composer)) {
            ComposerTracing.traceEnd(-2130888751);
        }

        return Unit.INSTANCE;
    }
}
