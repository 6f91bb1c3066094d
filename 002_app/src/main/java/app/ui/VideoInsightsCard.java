/*
 * Draws a video insights card as a Jetpack Compose restartable group: a centered box holding a
 * clickable player area sized by an aspect ratio, and a play icon whose alpha is animated. An
 * upload state remembered under "insights_video" provides a flow whose packed value sets the
 * aspect ratio, and the same object is shared by three launched effects, the retry click handler
 * and the player. Two remembered booleans, hasPendingErrorState and pendingErrorState, set the
 * icon's target alpha, and the first also picks the label text; a third, hasErrorState, sets the
 * thumbnail's visibility flag. The player appears only when deviceLabel is non-null and the
 * thumbnail only when videoUrl is non-null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class VideoInsightsCard {
    /**
     * Slots in flags: 0 deviceLabel, 1 videoUrl, 2 videoDurationMs, 3 onNavigateBack, 4
     * onResumeTracking, 5 onStopTracking, 6 modifier, each three bits wide with masks from 6 up to
     * 1572864. Bit 32 of defaultMask marks an omitted onStopTracking and bit 64 an omitted
     * modifier.
     */
    public static final void renderVideoInsights(Composer composer, Modifier3 modifier,
            ImageUrl videoUrl, Integer videoDurationMs,
            String deviceLabel, Function0 onStopTracking,
            Function1 onNavigateBack, Function1 onResumeTracking,
            int flags, int defaultMask) {
        int changedFlags;
        int changedCallbacksFlags;
        // modifier2 starts as onStopTracking and is what the retry handler and the restart block
        // receive; it changes only when bit 32 of defaultMask is set.
        Object modifier2 = onStopTracking;
        ScopeUpdate scopeUpdate;

        changedFlags = flags;
        // Computed from the two tracking callbacks before the group opens; later compared with the
        // deviceLabel slot bits to decide when hasErrorState and the media item are rebuilt.
        changedCallbacksFlags = ComposerHelpers.changedBitsDefault(onNavigateBack,
                onResumeTracking);

        composer.startRestartGroup(1128467873);
        if ((flags & 6) == 0) {
            changedFlags |= HashUtils3.changedBitsSlot0(composer, deviceLabel);
        }
        if ((flags & 48) == 0) {
            changedFlags |= HashUtils3.changedBitsSlot1(composer, videoUrl);
        }
        if ((flags & 384) == 0) {
            changedFlags |= ComposeChangeBits.changedBitsSlot2(composer, videoDurationMs);
        }
        if ((flags & 3072) == 0) {
            changedFlags |= ComposeChangeBits.changedInstanceBitsSlot3(composer, onNavigateBack);
        }
        if ((flags & 24576) == 0) {
            changedFlags |= HashUtils3.changedInstanceBitsSlot4(composer, onResumeTracking);
        }

        int callbacksDefaultMask = defaultMask & 32;
        if (callbacksDefaultMask != 0) {
            // An omitted onStopTracking or modifier gets its slot filled without a check; the
            // actual defaults are chosen inside the composing branch.
            changedFlags |= 196608;
        } else if ((flags & 196608) == 0) {
            changedFlags |= ComposeChangeBits.changedInstanceBitsSlot5(composer, onStopTracking);
        }

        int dialogDefaultMask = defaultMask & 64;
        if (dialogDefaultMask != 0) {
            changedFlags |= 1572864;
        } else if ((flags & 1572864) == 0) {
            changedFlags |= ComposeChangeBits.changedBitsSlot6(composer, modifier);
        }

        if (CollectionUtils4.shouldCompose(composer, changedFlags,
                ComposeChangeBits.hasDirtySevenSlots(changedFlags))) {
            if (callbacksDefaultMask != 0) {
                // A stored default is reused; only the empty marker leads to creating one with
                // rememberFunction0.
                modifier2 = composer.rememberedValue();
                if (modifier2 == EmptyMarker19.emptyMarker) {
                    modifier2 = SessionProvider5.rememberFunction0(composer, 96);
                }
            }

            if (dialogDefaultMask != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-882500941);
            }

            // Keyed by the fixed "insights_video" tag; every effect, the retry handler and the
            // player read this one object.
            UploadState uploadState = UploadStateFactory.rememberUploadState(composer,
                    "insights_video", 6);
            int labelMask = changedFlags & 14;
            boolean retryDependencies = CollectionUtils4.isMaskedDifferent(labelMask,
                    changedCallbacksFlags);
            Object savedError = composer.rememberedValue();
            // hasErrorState starts false and is created anew, and so reset to false, whenever
            // isMaskedDifferent reports a difference for the label bits.
            if (retryDependencies || savedError == EmptyMarker19.emptyMarker) {
                savedError = UiHelpers.rememberBooleanState(composer, false);
            }
            MutableState hasErrorState = (MutableState) savedError;

            StateHolder31 uploadProgressState = StateCollector2.collectAsState(composer,
                    null, null, uploadState.flow, 0, 7);
            // A packed value of 0 falls back to 9/16 = 0.5625; otherwise the high 32 bits, read as
            // an int, are divided by the float from toFloatFromLong. The ratio feeds both the
            // player area's shape and the player's ScaleConfig.
            float aspectRatio = ((LongPair6) uploadProgressState.getValue()).packed == 0L
                    ? (9f / 16f)
                    : (float) (int) (((LongPair6) uploadProgressState.getValue()).packed >> 32)
                            / ComposeUtils.toFloatFromLong(
                                    ((LongPair6) uploadProgressState.getValue()).packed);

            Object savedHasPendingErrorState = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.emptyMarker;
            MutableState hasPendingErrorState = (MutableState)
                    ComposeChangeBits.rememberBooleanStateNoInline(composer,
                            savedHasPendingErrorState, emptyMarker, false);

            MutableState pendingErrorState = (MutableState)
                    ComposeChangeBits.rememberBooleanStateCached(composer, emptyMarker, false);

            // Both flags false give a target alpha of 1.0; either one true gives 0.0.
            float targetAlpha = HashUtils3.readBooleanState(hasPendingErrorState) ? 0.0F
                    : (HashUtils3.readBooleanState(pendingErrorState) ? 0.0F : 1.0F);

            StateHolder31 contentAlpha = AnimatedOffset.animateFloat(
                    ComposeUtils.createTweenSpec(200, 0),
                    composer, targetAlpha);

            // The callbacks are wrapped in state objects, and the effect blocks below capture
            // these objects rather than the raw functions.
            MutableState onResumeTrackingState = MutableStateFactory.create(composer,
                    onNavigateBack);
            MutableState onPauseTrackingState = MutableStateFactory.create(composer,
                    onResumeTracking);

            Object viewModelStoreOwner = ComposeModifierHelpers.getLocalDefault(composer);
            boolean seekEffectChanged = UiHelpers.changedAny(composer, viewModelStoreOwner,
                    uploadState, onResumeTrackingState);
            Object seekEffectBlocks = composer.rememberedValue();
            // Each effect block is rebuilt when any of its keys changes or on first composition,
            // then handed to launchedEffectCall with uploadState and the view model store owner.
            if (seekEffectChanged || seekEffectBlocks == emptyMarker) {
                seekEffectBlocks = new ComposeRefHolder(
                        onResumeTrackingState,
                        uploadState,
                        viewModelStoreOwner,
                        null,
                        24
                );
                composer.updateRememberedValue(seekEffectBlocks);
            }
            ImageUrlFactory.launchedEffectCall(composer, seekEffectBlocks, uploadState,
                    viewModelStoreOwner);

            boolean playEffectChanged = UiHelpers.changedAny(composer, viewModelStoreOwner,
                    uploadState, onPauseTrackingState);
            Object playEffectBlocks = composer.rememberedValue();
            if (playEffectChanged || playEffectBlocks == emptyMarker) {
                // Unlike the seek block, the play block also captures hasPendingErrorState.
                playEffectBlocks = new SnapshotLambda(uploadState, viewModelStoreOwner,
                        hasPendingErrorState, onPauseTrackingState, null, 3);
                composer.updateRememberedValue(playEffectBlocks);
            }
            ImageUrlFactory.launchedEffectCall(composer, playEffectBlocks, uploadState,
                    viewModelStoreOwner);

            Object lastPlayerId = ComposeChangeBits.rememberObjectWithCallback(composer,
                    emptyMarker);
            Object hasInitializedState = ComposeChangeBits.rememberMutableState(composer,
                    emptyMarker, null);
            // The video effect is rebuilt when hasChangedValues reports a change for uploadState,
            // lastPlayerId or the slot 2 (videoDurationMs) test; it captures both error states and
            // hasInitializedState and is launched with videoDurationMs.
            boolean playerIdChangedKey = ChangeChecks.hasChangedValues(composer, uploadState,
                    lastPlayerId, ComposeChangeBits.slotTwoChanged(changedFlags));
            Object videoEffectCached = composer.rememberedValue();
            if (playerIdChangedKey || videoEffectCached == emptyMarker) {
                videoEffectCached = new PendingMediaRetryCoroutine(videoDurationMs,
                        hasPendingErrorState, pendingErrorState, uploadState,
                        hasInitializedState, lastPlayerId, null, 2);
                composer.updateRememberedValue(videoEffectCached);
            }
            ImageUrlFactory.launchedEffectWith(composer, videoEffectCached,
                    videoDurationMs);

            // The label resource follows hasPendingErrorState, and a changed string rebuilds the
            // label function further down.
            int stringResId = HashUtils3.readBooleanState(hasPendingErrorState)
                    ? 2131963817
                    : 2131963819;
            String stateDescription = StringResources3.getString(composer, stringResId);

            Alignment alignment = AlignmentConstants.CENTER;
            Alignment alignmentValue = alignment;
            // alignmentValue keeps this same center alignment for the play icon box later on.
            MeasurePolicy boxMeasurePolicy = BoxAlignment.createBoxPolicy(alignment, false);

            int hash = ComposerHelpers.currentCompositeKey(composer);
            ComposerImpl composer31 = (ComposerImpl) composer;
            CompositionLocalMap compositionLocalMap = ComposerImpl.getCompositionLocals(
                    composer31);
            Modifier3 modifier2Modifier = ModifierChain.chainModifier(composer,
                    modifier);

            Function0 applierFactory = EmptyLambda.emptyBlock;
            // Without an applier no node can be created, so the code throws before the outer box
            // is emitted.
            if (composer31.applier == null) {
                ComposeNodeHelper.throwNoComposer();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composer31, applierFactory);

            // These setters are built once here and reused for the row and the play box, so all
            // three nodes are updated through the same steps.
            NodeSetter nodeSetter1 = EmptyLambda.setBlock;
            NodeSetter localsSetter = ImageUrlFactory.createSetBlock(composer,
                    boxMeasurePolicy, nodeSetter1);
            NodeSetter compositeKeySetter = ComposeChangeBits.rememberNullableMapping(
                    composer, compositionLocalMap, localsSetter, hash);

            Function1 modifierSetter = EmptyLambda.updateBlock;
            NodeSetter modifierUpdater = ComposerHelpers.createUpdateBlock(composer,
                    modifier2Modifier, modifierSetter);

            ModifierCompanion companionObject = Modifier3.Companion;
            // Height bounds with 93 and 165 are applied first, then the aspect-ratio shape, the
            // padding of 8 and the label, in that order.
            Modifier3 heightModifier = SizeModifiers.padVerticalRounded(
                    SizeModifiers.padTopRounded(companionObject, Float.NaN, 93.0F),
                    Float.NaN, 165.0F);

            Modifier3 aspectRatioModifier = SessionProvider5.applyOuterPadding(
                    ShapeHelper.applyShape(heightModifier, aspectRatio, false), 8.0F);
            boolean dpChanged = composer.changed(stateDescription);
            Object circleWithFillLabel = composer.rememberedValue();
            if (dpChanged || circleWithFillLabel == emptyMarker) {
                circleWithFillLabel = RememberHelpers.rememberStringFunction(composer,
                        stateDescription, 144);
            }
            Modifier3 sizeModifier = ImageUrlFactory.modifierWithLabel(aspectRatioModifier,
                    circleWithFillLabel, false);

            HatchShape shape = (HatchShape) RememberHelpers.rememberMutableValue(
                    composer, emptyMarker);
            ArrangementSpacer lastPlayerId2 = ImageUrlFactory.createSpacer(0);

            boolean retryDependenciesChanged = CollectionUtils4.changedObjectAt(composer,
                    uploadState, ComposeChangeBits.slotFiveChanged(changedFlags));
            Object function0Retry = composer.rememberedValue();
            // The retry handler is rebuilt when uploadState or slot 5 changes, since it captures
            // modifier2 together with both error states.
            if (retryDependenciesChanged || function0Retry == emptyMarker) {
                function0Retry = new ActionTask11(51, uploadState, hasPendingErrorState,
                        pendingErrorState, modifier2);
                composer.updateRememberedValue(function0Retry);
            }

            Modifier3 combinedModifier = ClickableModifier2.clickable(shape,
                    sizeModifier, lastPlayerId2, (Function0) function0Retry);
            MeasurePolicy rowMeasurePolicy = ImageUrlFactory.createMeasurePolicy(false);

            int rowHash = ComposerHelpers.currentCompositeKey(composer);
            CompositionLocalMap rowCompositionLocalMap = ComposerImpl.getCompositionLocals(
                    composer31);
            Modifier3 rowModifier = ModifierChain.chainModifier(composer, combinedModifier);

            // The row node repeats the outer box's node steps with its own measure policy, locals,
            // key and modifier, in the same order.
            ComposerSetter.setNodeFactory(composer, composer31, applierFactory);
            NodeUpdater3.setNodeValue(composer, rowMeasurePolicy, nodeSetter1);
            NodeUpdater3.setNodeValue(composer, rowCompositionLocalMap, localsSetter);
            ComposerHelpers.recordCompositeKey(composer, modifierSetter, compositeKeySetter,
                    rowHash);
            NodeUpdater3.setNodeValue(composer, rowModifier, modifierUpdater);

            if (deviceLabel != null) {
                composer.startReplaceableGroup(-435639016);
                // The media item is rebuilt only when the deviceLabel bits differ; it is a VOD
                // item tagged "insights_video" with deviceLabel as its summary.
                boolean labelCached = CollectionUtils4.isMaskedDifferent(labelMask,
                        changedCallbacksFlags);
                Object labelCacheValue = composer.rememberedValue();
                if (labelCached || labelCacheValue == emptyMarker) {
                    MediaSourceType sourceObj = MediaSourceType.VOD;
                    MediaItemBuilder2 sourceBuilder = new MediaItemBuilder2(sourceObj,
                            "insights_video");
                    sourceBuilder.summary = deviceLabel;
                    labelCacheValue = sourceBuilder.build();
                    composer.updateRememberedValue(labelCacheValue);
                }
                Author3 mediaItem = (Author3) labelCacheValue;

                boolean aspectRatioChanged = composer.changed(aspectRatio);
                Object aspectRatioCached = composer.rememberedValue();
                if (aspectRatioChanged || aspectRatioCached == emptyMarker) {
                    // ScaleConfig is rebuilt whenever aspectRatio changes, so the player follows
                    // the newest packed size.
                    aspectRatioCached = new ScaleConfig(ScaleType.FILL, 0.0F, aspectRatio,
                            250, true, false);
                    composer.updateRememberedValue(aspectRatioCached);
                }
                ScaleConfig scaleConfig = (ScaleConfig) aspectRatioCached;

                Alignment4 playButtonPadding = SizeModifiers.scaleSmall;
                boolean visibilityChanged = composer.changed(hasErrorState);
                Object onClickCached = composer.rememberedValue();
                // The click lambda is rebuilt only when the hasErrorState object itself changes.
                if (visibilityChanged || onClickCached == emptyMarker) {
                    onClickCached = ComposerHelpers.createOnClickLambda(composer,
                            hasErrorState, 439);
                }

                Function0 onClickHandler = (Function0) onClickCached;
                String playerLabel = "reel_insights";
                // The player is labelled "reel_insights" while the upload state uses
                // "insights_video"; the trailing numbers are flag arguments to the renderer.
                InsightsRenderer.render(composer, playButtonPadding, scaleConfig,
                        uploadState, null, mediaItem, playerLabel, onClickHandler,
                        null, 8.0F, 817889664, 0, 32112);
                ComposerImpl.endCurrentGroup(composer31, false);
            } else {
                // The empty branch opens and closes its own keyed group, so labelled and
                // unlabelled calls keep distinct group shapes.
                composer.startReplaceableGroup(-434780843);
                ComposerImpl.endCurrentGroup(composer31, false);
            }

            if (videoUrl != null) {
                composer.startReplaceableGroup(-434681457);
                boolean thumbnailVisible = !HashUtils3.readBooleanState(hasErrorState);
                // The thumbnail's visibility flag is the inverse of hasErrorState, and its content
                // lambda captures only videoUrl.
                AnimatedContent.animate(null, PagingBuilder.defaultSpec(), composer,
                        null, null, ComposableLambdaFactory.createComposableLambda(composer,
                                new ClickLambda10(videoUrl, 11), -86763177),
                                199680, 22, thumbnailVisible);
            } else {
                composer.startReplaceableGroup(-434398923);
            }
            // This single call closes whichever of the two videoUrl groups was opened.
            ComposerImpl.endCurrentGroup(composer31, false);

            Alignment4 playIconPadding = SizeModifiers.scaleSmall;
            // The alpha modifier is keyed on the contentAlpha holder object, not on each animated
            // value.
            boolean alphaChanged = composer.changed(contentAlpha);
            Object alphaCacheValue = composer.rememberedValue();
            if (alphaChanged || alphaCacheValue == emptyMarker) {
                alphaCacheValue = ComposeHelpers2.rememberCacheSlot(composer,
                        contentAlpha, 98);
            }
            Modifier3 alphaModifier = ImageUrlFactory.modifierFromAlignment(playIconPadding,
                    alphaCacheValue);

            MeasurePolicy playBoxPolicy = BoxAlignment.createBoxPolicy(alignmentValue, false);
            int playHash = ComposerHelpers.currentCompositeKey(composer);
            CompositionLocalMap playCompositionLocalMap = ComposerImpl.getCompositionLocals(
                    composer31);
            Modifier3 playModifier = ModifierChain.chainModifier(composer, alphaModifier);

            ComposerSetter.setNodeFactory(composer, composer31, applierFactory);
            NodeUpdater3.setNodeValue(composer, playBoxPolicy, nodeSetter1);
            NodeUpdater3.setNodeValue(composer, playCompositionLocalMap,
                    localsSetter);
            ComposerHelpers.recordCompositeKey(composer, modifierSetter, compositeKeySetter,
                    playHash);
            NodeUpdater3.setNodeValue(composer, playModifier, modifierUpdater);
            // The play icon is drawn inside the faded box with the padHorizontal24 modifier.
            IconPainter playPainter = PainterResources.loadPainter(composer,
                    R.drawable.instagram_play_prism_outline_24);
            Modifier3 playIconModifier = SizeModifiers.padHorizontal24(companionObject);
            ButtonHelper.renderIcon(composer, playIconModifier, playPainter,
                    ComposeUtils2.getLayoutFlags(composer));

            ComposerImpl.endCurrentGroup(composer31, true);

            if (ComposerHelpers.isTraceEnabled(composer31, true)) {
                ComposerTracing.traceEnd(472850707);
            }
        } else {
            // A skip keeps earlier output; the restart block is still set below.
            composer.skipToGroupEnd();
        }

        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block receives modifier2, so a default onStopTracking made during composition is
            // handed back on rerun together with the original flags, defaultMask and key 16.
            scopeUpdate.block = new SummaryLambda(onResumeTracking, modifier,
                    videoDurationMs, onNavigateBack, videoUrl, modifier2, deviceLabel,
                    flags, defaultMask, 16);
        }
    }
}
