/*
 * Draws a profile pet as an animated sprite sheet and wraps it in a clickable, labelled box.
 * computeTargetSize checks a PetSpriteConfig and scales one frame to a pixel height;
 * ProfilePetWithLabel uses it to decide whether the animated sprite is playable, and
 * ProfilePetSprite caches it per height and config. When a size exists, ProfilePetSprite loads the
 * whole sheet at that size into a box one frame wide and clipped, shifts the image by the current
 * frame index, and runs a remembered animation effect that reads lifecycle-resume state, the frame
 * duration and reduce-motion settings. ProfilePetSection only places ProfilePetWithLabel in an
 * outer box, and the label's click state feeds playCount and hasPlayed back into the sprite.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.profile.ui.ProfilePetKt$ProfilePetSprite$6$1;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ProfilePetComposables {
    // Scales one sprite frame to the requested height; null if the sprite can't be shown at that size.
    public static final Dimensions3 computeTargetSize(PetSpriteConfig config, int heightPx) {
        long height = heightPx;
        if (height <= 8192L && !StringUtils3.isNullOrEmpty(config.imageUrl)) {
            int sheetWidth = config.sheetWidth;
            if (sheetWidth > 0) {
                int frameHeight = config.frameHeight;
                if (frameHeight > 0) {
                    int frameCount = config.frameCount;
                    if (frameCount > 0 && sheetWidth % frameCount == 0) {
                        Number frameRate = config.frameRate;
                        // A null rate is allowed only for a single frame; a sprite with several
                        // frames needs a positive rate to be accepted.
                        if ((frameRate == null || frameRate.intValue() > 0) && (frameCount <= 1 || frameRate != null)) {
                            long scaled = height * (sheetWidth / frameCount);
                            long sourceHeight = frameHeight;
                            // Adding half the divisor rounds to the nearest pixel instead of
                            // truncating; the arithmetic is in long so height times source width
                            // cannot overflow int.
                            long frameWidth = (scaled + sourceHeight / 2L) / sourceHeight;
                            // Both the per-frame width and the scaled sheet width must lie in
                            // 1..8192, so a size that rounds to zero or grows too wide is
                            // rejected.
                            if (1L <= frameWidth && frameWidth < 8193L) {
                                long totalWidth = frameCount * frameWidth;
                                if (1L <= totalWidth && totalWidth < 8193L) {
                                    Dimensions3 size = new Dimensions3();
                                    size.frameWidth = (int) frameWidth;
                                    size.sheetWidth = (int) totalWidth;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    return size;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A null size from computeTargetSize leads to an empty spacer of the same size plus a
     * disposable effect that still receives onReady and hasPlayed; otherwise the sprite is drawn
     * and possibly animated. Parameters flagged in defaults are replaced with their defaults
     * inside the body, not by the caller.
     */
    public static final void ProfilePetSprite(Composer composer, Modifier3 modifier, PetSpriteConfig config,
            String contentDescription, Function0 onVariantReady, float size, int playCount, int changed, int defaults,
            boolean animate, boolean hasPlayed) {
        Modifier3 currentModifier = modifier;
        Object onReady = onVariantReady;
        Intrinsics.checkNotNullParameter(config, 0);
        composer.startRestartGroup(123399867);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedFlags(composer, config) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedFlagsAt1(composer, contentDescription);
        }
        if ((changed & 0x180) == 0) {
            dirty |= PrimitiveChanges.changedFloatAt2(composer, size);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= PrimitiveChanges.changedBooleanAt3(composer, animate);
        }
        // A defaulted parameter gets its slot marked as not needing comparison (0x6000 here),
        // because its value is fixed inside this function and cannot differ between calls.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= InstanceChanges.changedAt4(composer, modifier);
        }
        int playCountDefault = defaults & 0x20;
        int playCountFlags = 196608;
        if (playCountDefault == 0) {
            if ((0x30000 & changed) == 0) {
                playCountFlags = PrimitiveChanges.changedIntAt5(composer, playCount);
                dirty |= playCountFlags;
            }
        } else {
            dirty |= playCountFlags;
        }
        int hasPlayedDefault = defaults & 0x40;
        int hasPlayedFlags = 1572864;
        if (hasPlayedDefault == 0) {
            if ((0x180000 & changed) == 0) {
                hasPlayedFlags = PrimitiveChanges.changedBooleanAt6(composer, hasPlayed);
                dirty |= hasPlayedFlags;
            }
        } else {
            dirty |= hasPlayedFlags;
        }
        int onReadyDefault = defaults & 0x80;
        int onReadyFlags = 12582912;
        if (onReadyDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                onReadyFlags = InstanceChanges.changedInstanceAt7(composer, onVariantReady);
                dirty |= onReadyFlags;
            }
        } else {
            dirty |= onReadyFlags;
        }
        ScopeUpdate scopeUpdate;
        ProfilePetSpriteRestart restart;
        if (ChangeTracker.shouldExecute(composer, dirty, InstanceChanges.paramsChanged8(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (playCountDefault != 0) {
                playCount = 0;
            }
            // onReady falls back to a remembered default lambda only when its default bit is set,
            // so an omitted callback keeps the same instance across recompositions.
            hasPlayed = ImageUrlFactory.booleanDefault(hasPlayedDefault, hasPlayed);
            if (onReadyDefault != 0) {
                onReady = composer.rememberedValue();
                if (onReady == EmptyMarker19.empty) {
                    onReady = ComposeUtils.rememberDefault(composer, 1071);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1626468274);
            }
            MutableState onReadyState = UpdatedStates.current(composer, onReady);
            Density density = SessionProvider5.getDensity(composer);
            // Size is in dp and converted with the current density; the result is clamped to at
            // least 1 so computeTargetSize never receives zero or a negative height.
            int heightPx = density.roundToPx(size);
            if (heightPx < 1) {
                heightPx = 1;
            }
            boolean onReadyChanged = true;
            int configFlags = dirty & 0xe;
            // The size is recomputed only when the pixel height or the config slot changes, so
            // layout passes with the same inputs reuse the cached Dimensions3 or cached null.
            boolean sizeChanged = ImageUrlFactory.changedIntOr(composer, heightPx, PrimitiveChanges.isChangedFlag(configFlags));
            Object cachedSize = composer.rememberedValue();
            if (sizeChanged || cachedSize == EmptyMarker19.empty) {
                cachedSize = computeTargetSize(config, heightPx);
                composer.updateRememberedValue(cachedSize);
            }
            Dimensions3 targetSize = (Dimensions3) cachedSize;
            // This branch closes its own replace and restart groups and registers its restart
            // block before returning, because the shared tail at the end of the method is never
            // reached from here.
            if (targetSize == null) {
                composer.startReplaceGroup(-285985273);
                Boolean hasPlayedKey = hasPlayed;
                boolean callbackChanged = ChangeTracker.changedOr(composer, onReadyState,
                        (dirty & 0x380000) != 1048576 ? false : onReadyChanged);
                Object callback = composer.rememberedValue();
                if (callbackChanged || callback == EmptyMarker19.empty) {
                    callback = new AnimationHelper(18, onReadyState, hasPlayed);
                    composer.updateRememberedValue(callback);
                }
                EffectRunner.disposableEffect(composer, callback, config, hasPlayedKey);
                // The spacer takes the same modifier and size as the sprite, so the layout keeps
                // its space when the sprite cannot be drawn.
                BoxLayout.spacer(composer, SizeModifiers.padAll(currentModifier, size), 0);
                if (ChangeTracker2.endGroupTraced(composer, false)) {
                    ComposerTracing.traceEnd(-1212382835);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new ProfilePetSpriteRestart(currentModifier, config, onReady, contentDescription, size,
                            playCount, changed, defaults, 0, animate, hasPlayed);
                    scopeUpdate.updateBlock = restart;
                    return;
                }
                return;
            }
            ComposerImpl composerImpl = ChangeTracker2.startGroup(composer, -285800761, false);
            LifecycleOwner lifecycleOwner = CompositionQueries.currentLifecycleOwner(composer);
            boolean ownerChanged = composer.changed(lifecycleOwner);
            Object cachedResumed = composer.rememberedValue();
            // The resumed state is created from the lifecycle owner's current state and rebuilt
            // only when the owner changes; later updates come from the resume and pause handlers
            // registered below.
            MutableState resumedState = (MutableState) (ownerChanged || cachedResumed == EmptyMarker19.empty
                    ? StateFactory.rememberState(composer, LifecycleChecks.isResumed(lifecycleOwner))
                    : cachedResumed);
            Number frameRate = config.frameRate;
            // Milliseconds per frame, with the rate capped at 60 fps.
            Long frameDurationMs;
            if (frameRate != null) {
                int fps = frameRate.intValue();
                long cappedFps = fps > 60 ? 60 : fps;
                // Computes 1000 / fps rounded to the nearest millisecond: 24 fps gives (12 + 1000)
                // / 24 = 42 ms, and 90 fps is capped to 60, giving (30 + 1000) / 60 = 17 ms. The
                // result never goes below 1 ms.
                long duration = (cappedFps / 2L + 1000L) / cappedFps;
                frameDurationMs = duration < 1L ? 1L : duration;
            } else {
                frameDurationMs = null;
            }
            int frameCount = config.frameCount;
            boolean canAnimate;
            if (animate) {
                canAnimate = true;
                if (frameCount <= 1 || frameDurationMs == null) {
                    canAnimate = false;
                }
            } else {
                canAnimate = false;
            }
            Object cachedAnimatorsDisabled = composer.rememberedValue();
            Object empty = EmptyMarker19.empty;
            // Whether system animators are off is read once, on first composition, from
            // ValueAnimator.areAnimatorsEnabled; after that only the remembered state is
            // consulted, and the resume handler also receives this state.
            MutableState animatorsDisabledState = (MutableState) (cachedAnimatorsDisabled == empty
                    ? InstanceChanges.rememberBooleanState(composer, !ValueAnimator.areAnimatorsEnabled())
                    : cachedAnimatorsDisabled);
            boolean animatorsDisabled = ChangeFlags.isTrue(animatorsDisabledState);
            if (ImageUrlFactory.startGroupTraced(composer, 192809443)) {
                ComposerTracing.traceStart(1782393599);
            }
            boolean reduceMotion;
            // The remembered reduce-motion flag is read only when the sprite could animate and
            // animators are disabled; in every other case reduceMotion is false.
            if (canAnimate && animatorsDisabled) {
                Object cachedMotionFlag = composer.rememberedValue();
                reduceMotion = PrimitiveChanges.readFlag(composer,
                        cachedMotionFlag == empty ? ComposeUtils.rememberProvider(composer, 112) : cachedMotionFlag);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(883614955);
                }
                ComposerImpl.endReplaceGroup(composerImpl, false);
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-651580861);
                }
                ComposerImpl.endReplaceGroup(composerImpl, false);
                reduceMotion = false;
            }
            // Both lifecycle handlers are remembered against resumedState, so a new lifecycle
            // owner, which creates a new state, also creates new handlers.
            LifecycleEvent resumeEvent = LifecycleEvent.ON_RESUME;
            boolean resumeChanged = composer.changed(resumedState);
            Object onResume = composer.rememberedValue();
            if (resumeChanged || onResume == empty) {
                onResume = new LifecycleStateUpdate(resumedState, animatorsDisabledState, 130);
                composer.updateRememberedValue(onResume);
            }
            LifecycleEffects.onLifecycleEvent(composer, resumeEvent, null, (Function0) onResume, 6, 2);
            LifecycleEvent pauseEvent = LifecycleEvent.ON_PAUSE;
            boolean pauseChanged = composer.changed(resumedState);
            Object onPause = composer.rememberedValue();
            LifecycleEffects.onLifecycleEvent(composer, pauseEvent, null,
                    (Function0) (pauseChanged || onPause == empty
                            ? ChangeTracker2.rememberStateLambda(composer, resumedState, 285)
                            : onPause),
                    6, 2);
            int frameWidth = targetSize.frameWidth;
            int sheetWidth = targetSize.sheetWidth;
            // Frame and sheet widths are computed in pixels and converted to dp for the box width
            // and the image's required width.
            float frameWidthDp = density.toDp(frameWidth);
            float sheetWidthDp = density.toDp(sheetWidth);
            Object cachedDecodeFlag = composer.rememberedValue();
            boolean useDecodeOption = PrimitiveChanges.readFlag(composer,
                    cachedDecodeFlag == empty ? ComposeUtils.rememberProvider(composer, 111) : cachedDecodeFlag);
            // The request is rebuilt when the decode flag, the pixel height, the scaled sheet
            // width or the config changes, and it asks the loader for the full sheet at sheetWidth
            // by heightPx.
            boolean requestChanged = ImageUrlFactory.changedBooleanOr(composer, useDecodeOption,
                    IntChangeChecks.changedOr(composer, heightPx, sheetWidth, ChangeTracker.isEqual(configFlags, 4)));
            Object cachedRequest = composer.rememberedValue();
            if (requestChanged || cachedRequest == empty) {
                ImageRequest defaultRequest = ImageRequest.DEFAULT;
                ImageRequestBuilder builder = new ImageRequestBuilder(defaultRequest);
                builder.size = new ImageSize(sheetWidth, heightPx);
                if (useDecodeOption) {
                    builder.decodeOption = SpriteDecodeOption.INSTANCE;
                }
                cachedRequest = new ImageRequest(builder);
                ((ComposerImpl) composer).updateCachedValue(cachedRequest);
            }
            ImageRequest imageRequest = (ImageRequest) cachedRequest;
            boolean configChanged = ChangeTracker.isEqual(configFlags, 4);
            boolean frameStateChanged = InstanceChanges.hasChangedFlag(dirty) | configChanged;
            Object cachedFrame = composer.rememberedValue();
            // The frame index starts at 0 and is replaced by a new state at 0 whenever the config
            // slot reports a change, so a new sprite does not begin on a frame number from the old
            // one.
            FlowSource3 frameIndex = (FlowSource3) (frameStateChanged || cachedFrame == empty
                    ? ChangeTracker2.rememberIntState(composer, 0)
                    : cachedFrame);
            boolean resumed = ChangeFlags.isTrue(resumedState);
            boolean shouldPlay;
            // Playback needs animation requested, more than one frame, a known frame duration and
            // a resumed lifecycle, and reduce motion cancels it even when all of these hold.
            if (animate && frameCount > 1 && frameDurationMs != null && resumed) {
                shouldPlay = true;
                if (reduceMotion) {
                    shouldPlay = false;
                }
            } else {
                shouldPlay = false;
            }
            // The effect restarts whenever any of these six values changes, while animationChanged
            // below only decides whether the remembered effect object is rebuilt.
            Object[] effectKeys = {config, playCount, resumedState.getValue(), hasPlayed, shouldPlay, reduceMotion};
            boolean resumedChanged = composer.changed(resumedState);
            boolean animationChanged = ChangeTracker.changedOr(composer, frameIndex,
                    CompositionQueries.changedOrEither(composer, frameDurationMs,
                            CompositionQueries.changedOrEither(composer, onReadyState,
                                    CompositionQueries.isInstanceFlagChanged(dirty & 0x380000) | resumedChanged,
                                    shouldPlay),
                            reduceMotion))
                    | ChangeTracker.isEqual(configFlags, 4);
            Object animation = composer.rememberedValue();
            if (animationChanged || animation == empty) {
                animation = new ProfilePetKt$ProfilePetSprite$6$1(frameIndex, resumedState, onReadyState, config,
                        frameDurationMs, null, hasPlayed, shouldPlay, reduceMotion);
                composer.updateRememberedValue(animation);
            }
            EffectRunner.launchedEffectKeys(composer, animation, effectKeys);
            MutableState visibleState = VisibilityStates.rememberVisible(composer);
            // The box is exactly one frame wide and clips to its bounds, so only a frame-wide
            // slice of the wider sheet image is visible at any time.
            Modifier3 boxModifier = ClipModifiers.clipToBounds(
                    SizeModifiers.padAll(SizeModifiers.width(currentModifier, frameWidthDp), size));
            MeasurePolicy measurePolicy = ImageUrlFactory.defaultBoxPolicy(false);
            int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, boxModifier);
            Function0 constructor = UiNodeFactory.CONSTRUCTOR;
            // Creating a layout node needs an applier; without one the composable cannot emit a
            // node and throws.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoNode();
                throw ExceptionFactory.createAndThrow();
            }
            NodeOperations.createNode(composer, composerImpl, constructor);
            NodeUpdater.apply(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            // When not visible an empty replace group is still started, so both branches open one
            // group that the shared endGroupsTraced call closes.
            if (ChangeFlags.isTrue(visibleState)) {
                composer.startReplaceGroup(-1715800088);
                String imageUrl = config.imageUrl;
                boolean urlChanged = composer.changed(imageUrl);
                Object cachedSource = composer.rememberedValue();
                if (urlChanged || cachedSource == empty) {
                    cachedSource = ImageSources.fromUrl(imageUrl, null);
                    composer.updateRememberedValue(cachedSource);
                }
                ImageSource imageSource = (ImageSource) cachedSource;
                ImageScaling scaling = ContentScaleConstants.scaleFit;
                ModifierCompanion companion = Modifier3.Companion;
                // The image is start-aligned and forced to the full sheet width inside the
                // narrower box; the offset from FrameOffsetLambda, built from the frame index and
                // frame width, decides which part of the sheet sits inside the clipped box.
                Modifier3 imageModifier = SizeModifiers.padAll(SizeModifiers.requiredWidth(
                        SizeModifiers.wrapContentWidth(HorizontalAlignments.start, companion, true), sheetWidthDp), size);
                boolean offsetChanged = ChangeTracker2.changedObjectOrInt(composer, frameIndex, frameWidth);
                Object frameOffset = composer.rememberedValue();
                if (offsetChanged || frameOffset == empty) {
                    frameOffset = new FrameOffsetLambda(frameIndex, frameWidth, 51);
                    composer.updateRememberedValue(frameOffset);
                }
                // contentDescription's dirty bits are shifted into the position composeImage
                // expects and combined with fixed flags for its other arguments.
                ComposeImage2.composeImage(composer, ImageUrlFactory.offset(imageModifier, frameOffset), scaling, null,
                        imageRequest, imageSource, "ProfilePet", contentDescription, dirty << 9 & 0xe000 | 0xc00c00, 864);
            } else {
                composer.startReplaceGroup(-1715235795);
            }
            if (ChangeTracker2.endGroupsTraced(composerImpl, false, true)) {
                ComposerTracing.traceEnd(139626289);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The shared tail uses 1 where the early-return path uses 0 in the same constructor slot;
        // otherwise both restart blocks capture the same arguments.
        restart = new ProfilePetSpriteRestart(currentModifier, config, onReady, contentDescription, size, playCount,
                changed, defaults, 1, animate, hasPlayed);
        scopeUpdate.updateBlock = restart;
    }

    /**
     * The play count lives here and is reset to 0 when the pet id changes, and both the sprite
     * shown and the hasPlayed value passed down are derived from it.
     */
    public static final void ProfilePetWithLabel(Composer composer, Modifier3 modifier, StatusKey2 subscriptionInfo,
            Function0 onOpenProfileActivity, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        Intrinsics.checkNotNullParameter(onOpenProfileActivity, 1);
        composer.startRestartGroup(-2133800636);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedFlags(composer, subscriptionInfo) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= InstanceChanges.changedInstanceAt1(composer, onOpenProfileActivity);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= InstanceChanges.changedAt2(composer, modifier);
        }
        if (ChangeTracker.shouldExecute(composer, dirty, InstanceChanges.paramsChanged3(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1911965950);
            }
            ProfilePetInfo pet = subscriptionInfo.pet;
            boolean idChanged = composer.changed(pet.id);
            Object cachedCount = composer.rememberedValue();
            FlowSource3 playCount = (FlowSource3) (idChanged || cachedCount == EmptyMarker19.empty
                    ? ChangeTracker2.rememberIntState(composer, 0)
                    : cachedCount);
            int heightPx = SessionProvider5.getDensity(composer).roundToPx(64.0F);
            if (heightPx < 1) {
                heightPx = 1;
            }
            PetSpriteConfig animatedSprite = pet.animatedSprite;
            // The animated sprite is kept only if computeTargetSize accepts it at 64 dp converted
            // to pixels; otherwise playableSprite is null and only the static sprite can be shown.
            boolean spriteChanged = ChangeTracker2.changedObjectOrInt(composer, animatedSprite, heightPx);
            Object cachedSprite = composer.rememberedValue();
            if (spriteChanged || cachedSprite == EmptyMarker19.empty) {
                cachedSprite = null;
                if (animatedSprite != null && computeTargetSize(animatedSprite, heightPx) != null) {
                    cachedSprite = animatedSprite;
                }
                composer.updateRememberedValue(cachedSprite);
            }
            PetSpriteConfig playableSprite = (PetSpriteConfig) cachedSprite;
            // The static sprite is shown until the play count is above 0, and it stays shown when
            // there is no playable animated sprite.
            PetSpriteConfig shownSprite = playCount.getCount() > 0 && playableSprite != null
                    ? playableSprite
                    : pet.staticSprite;
            // The owner name is wrapped for bidirectional text before being put into the string
            // resource, so a right-to-left name does not reorder the surrounding label.
            String wrappedName = BidiDetector.instance().unicodeWrap(pet.ownerName);
            Intrinsics.checkNotNull(wrappedName);
            String label = ComposeUtils.getString(composer, wrappedName, 2131955855);
            Alignment alignment = AlignmentConstants.center;
            boolean labelChanged = composer.changed(label);
            Object semantics = composer.rememberedValue();
            if (labelChanged || semantics == EmptyMarker19.empty) {
                // The label is set as the content description on the outer box, which is why the
                // sprite below is passed a null description.
                semantics = new ContentDescriptionSemantics(label, 96);
                composer.updateRememberedValue(semantics);
            }
            Modifier3 labelledModifier = ImageUrlFactory.applyModifierWith(currentModifier, semantics, true);
            ComposeSpacer indication = ImageUrlFactory.spacer(0);
            boolean clickChanged = ChangeFlags.changedEitherOr(composer, playableSprite, playCount,
                    InstanceChanges.hasInstanceChanged(dirty));
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == EmptyMarker19.empty) {
                // The click lambda is rebuilt when the playable sprite, the play-count state or
                // the onOpenProfileActivity instance changes, so it never holds a stale sprite or
                // callback.
                onClick = new PetClickLambda(11, onOpenProfileActivity, playableSprite, playCount);
                composer.updateRememberedValue(onClick);
            }
            Modifier3 clickableModifier = ClickableModifier2.clickable(labelledModifier, indication, null,
                    (Function0) onClick, true);
            MeasurePolicy measurePolicy = BoxLayout.boxPolicy(alignment, false);
            int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, clickableModifier);
            Function0 constructor = UiNodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoNode();
                throw ExceptionFactory.createAndThrow();
            }
            NodeOperations.createNode(composer, composerImpl, constructor);
            NodeUpdater.apply(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            int count = playCount.getCount();
            boolean hasPlayed = ChangeTracker2.isCountPositive(playCount.getCount());
            boolean countChanged = composer.changed(playCount);
            Object onReady = composer.rememberedValue();
            if (countChanged || onReady == EmptyMarker19.empty) {
                // onReady is remembered per play-count state and is handed to ProfilePetSprite as
                // its onVariantReady callback.
                onReady = new CoroutineDispatcherHolder(playCount, 62);
                composer.updateRememberedValue(onReady);
            }
            // defaults 16 sets only the modifier's default bit, so the null modifier becomes
            // Modifier3.Companion inside the sprite, and every other argument is passed
            // explicitly.
            ProfilePetSprite(composer, null, shownSprite, null, (Function0) onReady, 64.0F, count, 3504, 16, true,
                    hasPlayed);
            if (ComposerTracing.traceEndNode(composerImpl, true)) {
                ComposerTracing.traceEnd(1112639378);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ComposableRestartLambda(changed, defaults, 145, subscriptionInfo,
                    onOpenProfileActivity, currentModifier);
        }
    }

    /**
     * Places ProfilePetWithLabel in a centred box built from fillModifier and padAll with 80, and
     * forwards only the pet info and the click callback.
     */
    public static final void ProfilePetSection(Composer composer, Modifier3 modifier, StatusKey2 subscriptionInfo,
            Function0 onOpenProfileActivity, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        Intrinsics.checkNotNullParameter(subscriptionInfo, 0);
        composer.startRestartGroup(1633243236);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedFlags(composer, subscriptionInfo) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= InstanceChanges.changedInstanceAt1(composer, onOpenProfileActivity);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= InstanceChanges.changedAt2(composer, modifier);
        }
        if (ChangeTracker.shouldExecute(composer, dirty, ChangeTracker.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1038735018);
            }
            Alignment alignment = AlignmentConstants.center;
            Modifier3 boxModifier = SizeModifiers.padAll(ImageUrlFactory.fillModifier(currentModifier), 80.0F);
            MeasurePolicy measurePolicy = BoxLayout.boxPolicy(alignment, false);
            int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, boxModifier);
            Function0 constructor = UiNodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoNode();
                throw ExceptionFactory.createAndThrow();
            }
            NodeOperations.createNode(composer, composerImpl, constructor);
            NodeUpdater.apply(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            // dirty & 0x7e passes on the change bits for subscriptionInfo and
            // onOpenProfileActivity, which sit in the same two slots in both functions, and
            // defaults 4 lets the child use its own default modifier.
            ProfilePetWithLabel(composer, null, subscriptionInfo, onOpenProfileActivity, dirty & 0x7e, 4);
            if (ComposerTracing.endNodeTraced(composerImpl)) {
                ComposerTracing.traceEnd(-1433043490);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ComposableRestartLambda(changed, defaults, 146, subscriptionInfo,
                    onOpenProfileActivity, currentModifier);
        }
    }
}
