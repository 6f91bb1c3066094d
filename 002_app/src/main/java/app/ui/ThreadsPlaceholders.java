/*
 * Jetpack Compose building blocks for Threads-styled placeholder screens: a row of page dots, an
 * animated spinner, a round avatar that falls back to an initial, a lockup that combines the
 * Threads logo, a media area and an avatar-and-name footer, a container with a maximum width, and
 * a list of gradient stops. Each of the five composables follows the same runtime protocol. It
 * opens a restart group under a fixed key and folds per-argument change bits into `dirty`. It then
 * either composes its content or calls `skipToGroupEnd`, and finally stores an update block that
 * captures its arguments so the runtime can re-run just that call. ThreadsLockup reuses
 * ThreadsAvatar for its footer, and gradientStops is a plain function that needs no composer.
 */
package app.ui;

import androidx.compose.runtime.snapshots.Snapshot;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members, so it acts as a namespace and is never instantiated through this
 * code.
 */
public abstract class ThreadsPlaceholders {

    /**
     * Evaluated once when the class is loaded: the foreground colour with its alpha replaced by
     * 0.58.
     */
    public static final long tintColor = ColorValue3.copyWithAlpha(0.58F, ColorValue3.foregroundColor);

    // Row of page dots; the dot at currentSlide is wider and more opaque
    public static final void ThreadsDotIndicator(
            Composer composer,
            Modifier3 modifier,
            int currentSlide,
            int slideCount,
            int changed,
            int flags) {
        Modifier3 modifierToUse = modifier;
        // The restart-group key is fixed per function. The startRestartGroup call at the top must
        // pair with the endRestartGroup call at the bottom on every path, including the skip path.
        composer.startRestartGroup(-189564718);
        int dirty;
        // Each argument owns a 3-bit slot in `changed`/`dirty`: currentSlide uses 0x6, modifier
        // 0x30 and slideCount 0x180. Only when the caller left a slot at zero does the composer
        // compare the value itself.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.intChangeFlag2(composer, currentSlide) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = flags & 2;
        // A set bit in `flags` means the caller omitted that argument. Its slot is then marked
        // 0x30 (or 0x180) as static, because the default value cannot change between calls.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changed(composer, modifier);
        }
        int countDefault = flags & 4;
        if (countDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.intChangeFlag128(composer, slideCount);
        }
        // The body runs when canSkip returns true. Otherwise only skipToGroupEnd runs and the
        // previous output is kept. The mask check is true when `dirty & 0x93` equals 146 (0x92),
        // the pattern in which none of the three slots reports a change.
        if (ComposerUtils.canSkip(composer, dirty, ComposerUtils.bitsEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifierToUse = Modifier3.Companion;
            }
            if (countDefault != 0) {
                // Defaults are applied only inside the composing branch. The skip branch never
                // reads them, and the update block below captures whatever these locals hold.
                slideCount = 6;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1882345804);
            }
            // The dots sit in a row whose measure policy is built with spacing 7; the 6 is a
            // bitmask for the helper, not a count.
            MeasurePolicy rowPolicy = ComposerHelpers.rowMeasurePolicy(composer, 7.0F, 6);
            int compositeKey = ComposeNodeHelper.getCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.localMapOf(composerImpl);
            Modifier3 rowModifier = ModifierMaterializer.materialize(composer, modifierToUse);
            Function0 factory = EmptyLambda.NodeFactory;
            // A node can only be emitted when the composer has an applier. Without one, the
            // composition is flagged as invalid and an exception is thrown before createNode runs.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidComposition();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, factory);
            NodeUpdater3.setNodeProperties(composer, rowPolicy, localMap, rowModifier, compositeKey);
            composer.startReplaceableGroup(-1328527292);
            // Example with currentSlide = 2 and slideCount = 6: dots 0, 1, 3, 4 and 5 target width
            // 5 and alpha 0.25, while dot 2 targets width 14 and alpha 0.9. A currentSlide outside
            // 0..slideCount-1 leaves every dot at 5 and 0.25.
            for (int index = 0; index < slideCount; index++) {
                int selected = 0;
                float width = 5.0F;
                if (index == currentSlide) {
                    selected = 1;
                    width = 14.0F;
                }
                // Each dot's animations are keyed by call position inside the loop. Changing
                // currentSlide therefore springs the old dot down and the new dot up rather than
                // snapping. The same spring (0.8, 438.65) is used for width and alpha so both move
                // together.
                AnimationState widthAnim = AnimatedOffset.animateSize(
                        ImageUrlFactory.springSpec(null, 0.8F, 438.65F), composer, null, width, 48, 8);
                float alpha = 0.25F;
                if (selected != 0) {
                    alpha = 0.9F;
                }
                AnimationState alphaAnim = AnimatedOffset.animateAlpha(
                        ImageUrlFactory.springSpec(null, 0.8F, 438.65F), composer, null, alpha, 48, 20);
                // The animated width value is read through sessionOf when the modifier is built,
                // and the dot's outer padding of 5 is added after it.
                Modifier3 pillModifier = SheetModifiers.padAll(
                        SheetModifiers.padStartRounded(Modifier3.Companion, TaggedFunction0.sessionOf(widthAnim)),
                        5.0F);
                long white = ColorValue3.foregroundColor;
                // The colour is the foreground colour with its alpha taken from the current value
                // of the alpha animation.
                EmptyBox.render(
                        composer,
                        ImageUrlFactory.withColor(
                                pillModifier,
                                ColorValue3.copyWithAlpha(HashUtils3.currentFloat(alphaAnim), white)),
                        0);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.endTrace(-778981149);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read state that could invalidate this call.
        // Otherwise the update block is given a DotIndicatorUpdate holding the resolved modifier
        // and count, so a restart replays the same arguments.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new DotIndicatorUpdate(modifierToUse, currentSlide, slideCount, changed, flags, 1);
        }
    }

    /**
     * Draws a spinner whose look is driven by two rotating angles and a per-index phase. The
     * phase, angles and a value read from a composition local are packed into a remembered
     * ScaleSpec and handed to emitContent. Slots in `changed`: index 0x6, modifier 0x30, enabled
     * 0x180.
     */
    public static final void ProgressSpinner(
            Composer composer,
            Modifier3 modifier,
            int index,
            int changed,
            int flags,
            boolean enabled) {
        Modifier3 modifierToUse = modifier;
        composer.startRestartGroup(1129290522);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.intChangeFlag2(composer, index) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = flags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changed(composer, modifier);
        }
        int enabledDefault = flags & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, enabled);
        }
        if (ComposerUtils.canSkip(composer, dirty, ComposerUtils.bitsEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifierToUse = Modifier3.Companion;
            }
            // Resolves enabled against its default flag. The argument value is used only when the
            // caller supplied it.
            enabled = ImageUrlFactory.orDefault(enabledDefault, enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(349153803);
            }
            LocalKey localKey = TransitionFlows.exitFlow;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The local is read on every composition and also feeds the change check below, so the
            // spinner content is rebuilt when this local's value changes.
            Object localValue = CompositionLocalConsumer.readLocal(localKey, composerImpl);
            float firstAngle;
            float secondAngle;
            float phase;
            // Enabled and disabled take replaceable groups with different keys (215381594 and
            // 216326133). Toggling enabled therefore drops the clock and animations rather than
            // reusing them, and a later re-enable starts them fresh.
            if (enabled) {
                composer.startReplaceableGroup(215381594);
                AnimationClock animationClock = AnimationFactory.createClock(composer);
                ContextKey easing = ColorDefaults2.linearKey;
                // Both angles sweep from 0 to 2π on linear tweens of 13000 ms and 19000 ms from
                // one shared clock, repeating in restartMode. Because their periods differ, the
                // pair does not return to the same combination every cycle.
                AnimationSpec firstSpec = ImageUrlFactory.tweenSpec(easing, 13000, 0);
                Integer repeatMode = Constants2.restartMode;
                // Two full turns (0..2π) running at different speeds
                firstAngle = ComposeHelpers.readFloat(AnimationFactory.animateFloat(
                        new AnimationParams(firstSpec, repeatMode, 0L), animationClock, composer, 0.0F, 6.2831855F,
                        28728).value);
                AnimationSpec secondSpec = ImageUrlFactory.tweenSpec(easing, 19000, 0);
                secondAngle = ComposeHelpers.readFloat(AnimationFactory.animateFloat(
                        new AnimationParams(secondSpec, repeatMode, 0L), animationClock, composer, 0.0F, 6.2831855F,
                        28728).value);
                // The phase target is sin(index × 2.4) radians. For example, index 0 gives 0,
                // index 1 gives about 0.675 and index 2 about -0.996. A change of index eases to
                // the new target over 1400 ms with the standard curve instead of jumping.
                float phaseTarget = MathUtil.sineF(index * 2.4);
                phase = HashUtils3.currentFloat(AnimatedOffset.animateValue(
                        ImageUrlFactory.tweenSpec(ColorDefaults2.standardKey, 1400, 0), composer, phaseTarget));
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                // When disabled, an empty group keeps the slot layout stable. The phase takes the
                // same sin(index × 2.4) value immediately, and both angles stay at 0, so the
                // spinner is static.
                composer.startReplaceableGroup(216326133);
                ComposerImpl.endGroup(composerImpl, false);
                phase = MathUtil.sineF(index * 2.4);
                firstAngle = 0.0F;
                secondAngle = 0.0F;
            }
            Modifier3 spinnerModifier = ComposeModifiers.fillMaxWidthModifier(modifierToUse);
            // The ScaleSpec is rebuilt only when one of the inputs reports a change or nothing has
            // been remembered yet. While enabled, the angles move every frame, so in practice it
            // is rebuilt each animated frame.
            boolean inputsChanged = ImageUrlFactory.changedAny(
                    composer,
                    phase,
                    ComposeHelpers.changedFloatPair(composer, firstAngle, secondAngle, composer.changed(localValue)));
            Object spinnerContent = composer.rememberedValue();
            if (inputsChanged || spinnerContent == EmptyMarker19.Empty) {
                spinnerContent = new ScaleSpec(localValue, firstAngle, phase, secondAngle, 4);
                composer.updateRememberedValue(spinnerContent);
            }
            // The spinner fills the maximum width of the resolved modifier before its content is
            // emitted.
            ChampionStringHelper.emitContent(composer, spinnerModifier, spinnerContent);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1753758400);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new SpinnerUpdate(modifierToUse, index, changed, flags, 5, enabled);
        }
    }

    // Round avatar: the image when imageUrl is set, else the upper-cased first letter of name
    public static final void ThreadsAvatar(
            Composer composer,
            Modifier3 modifier,
            String imageUrl,
            String name,
            float size,
            int changed,
            int flags) {
        String nameToUse = name;
        Modifier3 modifierToUse = modifier;
        composer.startRestartGroup(973439366);
        int dirty;
        // Slots: imageUrl 0x6, size 0x30, modifier 0x180 (default flag 4) and name 0xc00 (default
        // flag 8). Size has no default flag, so every caller must pass it.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedLowBits(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag16(composer, size);
        }
        int modifierDefault = flags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        int nameDefault = flags & 8;
        if (nameDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, name);
        }
        // The body runs when canSkip returns true; otherwise skipToGroupEnd keeps the previous
        // avatar.
        if (ComposerUtils.canSkip(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
            if (modifierDefault != 0) {
                modifierToUse = Modifier3.Companion;
            }
            String fallbackLabel = "";
            // An omitted name becomes the empty string. Both the rendered initial and the update
            // block use nameToUse, so a restart replays the resolved value.
            if (nameDefault != 0) {
                nameToUse = "";
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-999557405);
            }
            // The modifier chain applies padAllRounded with size first, then clips to the full
            // (pill) shape, then fills with a tint of the foreground colour. Both the image and
            // the initial are drawn inside this clipped background.
            Modifier3 avatarModifier = SheetModifiers.padAllRounded(modifierToUse, size);
            Shape avatarShape = TdsShape.full;
            Modifier3 avatarContainerModifier = ShapeModifier.clip(avatarModifier, avatarShape);
            long avatarColor = ColorValue3.foregroundColor;
            Modifier3 avatarVisualModifier = BackgroundModifier.background(
                    avatarContainerModifier, avatarShape, ColorValue3.tintedBackground(avatarColor));
            // A non-blank imageUrl is always preferred and name is ignored in that case. Only a
            // blank URL falls back to the initial.
            if (!StringUtils2.isBlank(imageUrl)) {
                SimpleImageUrl url = ComposeUtils.createImageUrl(composer, imageUrl, 113306545);
                AsyncImageLoader.loadImage(composer, avatarVisualModifier, ImageContentScaleDefault.cropScale, url);
            } else {
                // The fallback branch builds its own Box node and closes it with
                // endGroup(composerImpl, true) below.
                composer.startReplaceableGroup(113493475);
                MeasurePolicy avatarMeasurePolicy = ImageUrlFactory.boxMeasure(false);
                int compositeKey = ComposeNodeHelper.getCompositeKeyHash(composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                PersistentFeedMap localMap = ComposerImpl.localMapOf(composerImpl);
                Modifier3 mergedModifier = ModifierMaterializer.materialize(composer, avatarVisualModifier);
                Function0 factory = EmptyLambda.NodeFactory;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.invalidComposition();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposeNodeSetter.createNode(composer, composerImpl, factory);
                NodeUpdater3.setNodeProperties(composer, avatarMeasurePolicy, localMap, mergedModifier, compositeKey);
                // Example: name "ada" yields "A". When firstCharOrNull returns null, the empty
                // fallbackLabel is shown, so the circle stays blank.
                Character firstChar = StringTruncator.firstCharOrNull(nameToUse);
                String displayInitial = firstChar != null
                        ? String.valueOf(Character.toUpperCase(firstChar.charValue()))
                        : fallbackLabel;
                TextStyle3 defaultStyle = TextStyle3.DEFAULT;
                // The initial scales with the avatar: size 22 gives 0.45 × 22 = 9.9 sp, in bold
                // and in the same foreground colour that tints the background.
                long initialTextSize = ColorUtils2.toSp(0.45F * size);
                TextStyle4 initialFontWeight = TextStyle4.boldWeight;
                long unspecifiedColor = ColorValue3.unspecifiedColor;
                long unspecifiedUnit = ColorPalette5.unspecifiedUnit;
                TextComposable2.centeredText(
                        composer,
                        new TextStyle3(null, null, null, initialFontWeight, null, null, 0, 0, unspecifiedColor,
                                initialTextSize, unspecifiedUnit, unspecifiedColor, unspecifiedUnit),
                        displayInitial,
                        384,
                        avatarColor);
                ComposerImpl.endGroup(composerImpl, true);
            }
            if (ComposerHelpers.closeGroupsAndTrace(composer, false)) {
                ComposerTracing.endTrace(-1020857456);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The update block captures nameToUse rather than the raw name, so a restart after a
            // defaulted name keeps the empty value.
            updateScope.block = new AvatarUpdate(modifierToUse, imageUrl, nameToUse, size, changed, flags, 0);
        }
    }

    // Main lockup composable
    public static final void ThreadsLockup(
            Composer composer,
            Modifier3 modifier,
            String name,
            String avatarUrl,
            String imageUrl,
            String caption,
            float size,
            int index,
            int changed,
            int flags,
            boolean visible) {
        Modifier3 modifierToUse = modifier;
        boolean sameValues = ComposerUtils.sameStrings(name, avatarUrl);
        composer.startRestartGroup(-2120882362);
        int dirty;
        // Slots in dirty: name 0x6, avatarUrl 0x30, imageUrl 0x180, caption 0xc00, index 0x6000,
        // size 0x30000, visible 0x180000 and modifier 0xc00000.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedLowBits(composer, name) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changed(composer, avatarUrl);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, imageUrl);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, caption);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.intChangeFlag8192(composer, index);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag65536(composer, size);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag524288(composer, visible);
        }
        int modifierDefault = flags & 0x80;
        // 12582912 is 0xc00000, the modifier slot. It is marked static when flag 0x80 says the
        // modifier was omitted, and otherwise computed from the composer only if the caller left
        // the slot at zero.
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedBitForObjectM(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (ComposerUtils.canSkip(composer, dirty, ComposeChangeBits.isChangedBitsDifferentH(dirty))) {
            if (modifierDefault != 0) {
                modifierToUse = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1745721322);
            }
            // A visibility transition is remembered for visible, and a second animated value
            // tracks its progress. That progress later drives the outer modifier.
            ViewConfig3 focusTransition = LocaleProvider.rememberVisibility(composer, visible);
            AnimatedFloatState focusTransitionProgress = LocaleProvider.animateVisibility(
                    focusTransition, composer, 0, 300, 3504, 0);
            SpringSpecProvider spec = AnimationSpecsHolder.defaultSpec;
            Object currentState;
            ComposerImpl composerImpl;
            // While the transition is not running, the current state is produced inside a snapshot
            // and recomputed only when the transition changes or nothing has been remembered.
            // While it is running, the current value is read straight from the transition.
            if (!focusTransition.isActive()) {
                boolean transitionChanged = ActionStateHelper.changedWithGroup(composer, focusTransition);
                currentState = composer.rememberedValue();
                if (transitionChanged || currentState == EmptyMarker19.Empty) {
                    Snapshot snapshot = Snapshot.A04();
                    Function1 readObserver = ChampionStringHelper.snapshotFunction(snapshot);
                    currentState = readObserver;
                    Snapshot previousSnapshot = Snapshot.A05(snapshot);
                    try {
                        currentState = ComposeChangeBits.produceWithSnapshot(
                                focusTransition, composer, snapshot, previousSnapshot, readObserver);
                    } catch (Throwable e) {
                        Snapshot.A08(snapshot, previousSnapshot, readObserver);
                        throw e;
                    }
                }
                composerImpl = ImageUrlFactory.createFlag(composer, false);
            } else {
                composerImpl = ComposerHelpers.startGroupComposer(composer, 1666827533, false);
                currentState = LayoutScopeHelpers.currentValue(focusTransition);
            }
            boolean isCurrent = ComposerUtils.unboxBoolean(currentState);
            if (ImageUrlFactory.changedFlag(composer, -2021787028)) {
                ComposerTracing.startTrace(-503432897);
            }
            // Current and target states each map to an alpha: 1.0 when true and 0.6 when false.
            // For example, when visible turns from false to true, the animation runs from 0.6 up
            // to 1.0.
            float currentAlpha = 0.6F;
            if (isCurrent) {
                currentAlpha = 1.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-2092773204);
            }
            Float currentAlphaValue = ComposeModifiers.boxFloatChecked(composerImpl, currentAlpha);
            boolean targetChanged = composer.changed(focusTransition);
            Object targetSource = composer.rememberedValue();
            // The target state is cached in the slot table and rebuilt only when the transition
            // object itself reports a change.
            boolean isTarget = StateUnboxing.unboxState(targetChanged || targetSource == EmptyMarker19.Empty
                    ? TransitionStateFactory.create(composer, focusTransition, 10)
                    : targetSource);
            if (ImageUrlFactory.changedFlag(composer, -2021787028)) {
                ComposerTracing.startTrace(1065425113);
            }
            float targetAlpha = 0.6F;
            if (isTarget) {
                targetAlpha = 1.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-826809672);
            }
            Float targetAlphaValue = ComposeModifiers.boxFloatChecked(composerImpl, targetAlpha);
            boolean runningChanged = composer.changed(focusTransition);
            Object runningSource = composer.rememberedValue();
            StateSnapshot2 runningState = ChampionStringHelper.toStateSnapshot(
                    runningChanged || runningSource == EmptyMarker19.Empty
                            ? TransitionStateFactory.create(composer, focusTransition, 11)
                            : runningSource);
            if (ImageUrlFactory.changedFlag(composer, 2119442801)) {
                ComposerTracing.startTrace(558056296);
            }
            // While the running state is true, the value follows a spring (0.7, 400). Otherwise a
            // ComposerKeyHolder(0) is used as the transition spec.
            TransitionSpec alphaSpec = (TransitionSpec) (ComposerUtils.unboxBoolean(runningState.current())
                    ? ImageUrlFactory.springSpec(null, 0.7F, 400.0F)
                    : new ComposerKeyHolder(0));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1816735769);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // focusScale is the animated value between the current and target alphas above, driven
            // by focusTransition. It is later wrapped around the media area.
            AnimatedFloatState focusScale = AnimationUtils2.animate(
                    alphaSpec, focusTransition, spec, composer, currentAlphaValue, targetAlphaValue);
            // The image URL object is cached and rebuilt only when the imageUrl slot bits report a
            // change or nothing is remembered yet.
            boolean urlChanged = ComposeChangeBits.isChangedBitsEqualC(dirty);
            Object rememberedUrl = composer.rememberedValue();
            if (urlChanged || rememberedUrl == EmptyMarker19.Empty) {
                // A null or blank imageUrl becomes a null contentUrl, so the media renderer
                // receives null rather than an empty URL.
                if (imageUrl != null && !StringUtils2.isBlank(imageUrl)) {
                    rememberedUrl = ImageUrlFactory.createImageUrl(imageUrl);
                } else {
                    rememberedUrl = null;
                }
                composer.updateRememberedValue(rememberedUrl);
            }
            SimpleImageUrl contentUrl = (SimpleImageUrl) rememberedUrl;
            // The outer area is first wrapped, then padded by 56, then by 20 horizontally and 0
            // vertically, before the visibility-progress modifier is layered on top.
            Modifier3 lockupModifier = PaddingModifiers.paddingXY(
                    SheetModifiers.padAll(ImageUrlFactory.wrapModifier(modifierToUse), 56.0F), 20.0F, 0.0F);
            boolean progressChanged = composer.changed(focusTransitionProgress);
            Object progressModifier = composer.rememberedValue();
            Modifier3 animatedModifier = ImageUrlFactory.withAnimation(
                    lockupModifier,
                    progressChanged || progressModifier == EmptyMarker19.Empty
                            ? ActionStateHelper.rememberValueHolder(composer, focusTransitionProgress, 78)
                            : progressModifier);
            MeasurePolicy boxPolicy = ImageUrlFactory.createBoxPolicy(false);
            int layoutId = ImageUrlFactory.toInt(ComposeNodeHelper.compositeKey(composer));
            PersistentFeedMap compositionLocalMap = ComposerImpl.localMapOf(composerImpl);
            Modifier3 boxModifier = ModifierMaterializer.materialize(composer, animatedModifier);
            Function0 factory = EmptyLambda.NodeFactory;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidComposition();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, factory);
            SuspendFunction2 setMeasurePolicy = EmptyLambda.SetMeasurePolicy;
            // The node setters for measure policy, composition locals, key hash and modifier are
            // built once here and reused below when the footer column node is updated.
            SuspendFunction2 setLocalMap = ImageUrlFactory.createLayoutMetrics(composer, boxPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ComposeChangeBits.rememberNullableMapping(
                    composer, compositionLocalMap, setLocalMap, layoutId);
            Function1 updateBlock = EmptyLambda.NodeUpdateBlock;
            SuspendFunction2 setModifier = ComposerHelpers.applyModifierUpdate(composer, boxModifier, updateBlock);
            ArrangementHolder rowScope = ArrangementHolder.Instance;
            // The logo is tinted with the foreground colour, scaled to fit and padded by 20.
            // "Threads" is its content description for accessibility.
            Painter3 threadsLogoPainter = PainterResources.loadPainter(
                    composer, R.drawable.barcelona_assets_threads_lockup, 0, false);
            ImageContentScale logoTint = ComposeUtils.tintFilter(ColorValue3.foregroundColor);
            ImageRequest3 logoScale = ImageContentScaleDefault.fitScale;
            ModifierCompanion companion = Modifier3.Companion;
            ImageBinder2.image(
                    composer,
                    null,
                    SheetModifiers.padAll(LayoutScopeHelpers.alignInBox(rowScope, companion), 20.0F),
                    logoTint,
                    threadsLogoPainter,
                    logoScale,
                    "Threads",
                    0.0F,
                    1597496,
                    40);
            // The media area takes the weighted share of the space with horizontal padding of 48.
            // It is wrapped in a modifier remembered against focusScale, so its animation follows
            // the visibility transition.
            Modifier3 mediaModifier = SheetModifiers.padHorizontal48(RowScopeModifiers.weighted(rowScope, companion));
            boolean scaleChanged = composer.changed(focusScale);
            Object scaleModifier = composer.rememberedValue();
            // The renderer's change bits are derived from this call's dirty by shifting the
            // relevant slots into the callee's positions. This lets it skip unchanged arguments
            // without comparing them again.
            LockupRenderer.render(
                    composer,
                    ImageUrlFactory.withAnimation(
                            mediaModifier,
                            scaleChanged || scaleModifier == EmptyMarker19.Empty
                                    ? ComposeUtils.createFlowState(composer, focusScale, 131)
                                    : scaleModifier),
                    contentUrl,
                    index,
                    caption,
                    size,
                    ComposeChangeBits.mergeChangedBitsLow(dirty, dirty >> 6 & 0x70 | dirty >> 12 & 0x380),
                    64,
                    visible,
                    false);
            Modifier3 footerModifier = LayoutScopeHelpers.alignedColumn(rowScope, companion);
            // The footer is a column aligned within the row and centred vertically with spacing 7.
            // Its node reuses the same setters created for the outer box.
            MeasurePolicy footerPolicy = LayoutScopeHelpers.columnPolicy(composer, AlignmentConstants.verticalCenter, 7.0F);
            int footerKey = ComposerHelpers.currentCompositeKey(composer);
            PersistentFeedMap footerLocalMap = ComposerImpl.localMapOf(composerImpl);
            Modifier3 footerNodeModifier = ModifierMaterializer.materialize(composer, footerModifier);
            ComposeNodeSetter.createNode(composer, composerImpl, factory);
            NodeUpdater3.update(composer, footerPolicy, setMeasurePolicy);
            NodeUpdater3.update(composer, footerLocalMap, setLocalMap);
            ComposerHelpers.setCompositeKeyHash(composer, updateBlock, setKeyHash, footerKey);
            NodeUpdater3.update(composer, footerNodeModifier, setModifier);
            // The avatar has size 22, and flag 4 leaves its modifier at the default. `dirty << 9 &
            // 0x1c00` moves name's bits (0xe) into ThreadsAvatar's name slot, and spacingBitsA
            // supplies the remaining slots.
            ThreadsAvatar(composer, null, avatarUrl, name, 22.0F,
                    LayoutScopeHelpers.spacingBitsA(dirty) | dirty << 9 & 0x1c00, 4);
            TextStyle3 defaultStyle = TextStyle3.DEFAULT;
            long nameFontSize = ColorUtils2.titleFontSize();
            TextStyle4 nameFontWeight = TextStyle4.boldWeight;
            long unspecifiedColor = ColorValue3.unspecifiedColor;
            long unspecifiedUnit = ColorPalette5.unspecifiedUnit;
            TextStyle3 nameStyle = new TextStyle3(null, null, null, nameFontWeight, null, null, 0, 0,
                    unspecifiedColor, nameFontSize, unspecifiedUnit, unspecifiedColor, unspecifiedUnit);
            // The name is drawn in bold at the title font size with 92 passed to sizedBy. `dirty &
            // 0xe` forwards name's change bits so the text call can skip an unchanged name.
            TextComposable2.styledText(
                    composer,
                    SheetModifiers.sizedBy(companion, 92.0F),
                    nameStyle,
                    name,
                    2,
                    dirty & 0xe | 0x60001b0,
                    24966,
                    43768,
                    4294178295L << 32);
            if (ComposerHelpers.closeNodeAndTrace(composerImpl, sameValues)) {
                ComposerTracing.endTrace(754304897);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The update block replays the raw arguments together with the resolved modifier, so a
            // restart reproduces this exact call.
            updateScope.block = new ThreadsLockupUpdate(
                    modifierToUse, name, avatarUrl, imageUrl, caption, size, index, changed, flags, visible);
        }
    }

    // Container composable with a default max width of 874
    public static final void ThreadsContainer(
            Composer composer,
            Modifier3 modifier,
            SuspendFunction2 content,
            float maxWidth,
            int changed,
            int flags,
            boolean enabled) {
        Modifier3 modifierToUse = modifier;
        composer.startRestartGroup(-1048398469);
        // Flag bits: 1 marks the modifier as omitted, 2 the maxWidth and 4 the enabled flag.
        // Content has no default bit, so the caller must always supply it.
        int modifierDefault = flags & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = HashUtils3.changedLowBits(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int widthDefault = flags & 2;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag16(composer, maxWidth);
        }
        int enabledDefault = flags & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, enabled);
        }
        // Content occupies slot 0xc00. A new lambda instance counts as a change unless the caller
        // marks the slot as already known.
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, content);
        }
        if (ComposerUtils.canSkip(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
            if (modifierDefault != 0) {
                modifierToUse = Modifier3.Companion;
            }
            if (widthDefault != 0) {
                maxWidth = 874.0F;
            }
            enabled = ImageUrlFactory.orDefault(enabledDefault, enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1894216430);
            }
            // The caller's modifier is widened to the full available width. The content, the
            // resolved maxWidth and enabled are then bundled into a ContainerContent under key
            // 157495889.
            if (ComposeHelpers.applyModifierWithKey(
                    composer,
                    ComposeModifiers.fillMaxWidthModifier(modifierToUse),
                    new ContainerContent(content, maxWidth, enabled),
                    157495889)) {
                ComposerTracing.endTrace(1795383708);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The update block captures the resolved maxWidth and enabled, so restarts keep the
            // defaults applied here.
            updateScope.block = new ContainerUpdate(modifierToUse, content, maxWidth, changed, flags, 6, enabled);
        }
    }

    // Gradient stops fading from coordMult down to a transparent end
    public static final Pair2[] gradientStops(float coordMult, long stopColor) {
        // Nine stops at eighths from start to end. The interior factors equal 1 − (3t² − 2t³): at
        // t = 0.25 this gives 1 − (0.1875 − 0.03125) = 0.84375, and at t = 0.5 it gives 0.5. The
        // factors at t and 1 − t sum to 1, for example 0.95703125 + 0.04296875. The final stop
        // replaces stopColor with transparent.
        return new Pair2[]{
                ChampionStringHelper.pairOf(CoreUtils.startFraction(), coordMult, stopColor),
                ChampionStringHelper.pairOf(0.125F, 0.95703125F * coordMult, stopColor),
                ChampionStringHelper.pairOf(0.25F, 0.84375F * coordMult, stopColor),
                ChampionStringHelper.pairOf(0.375F, 0.68359375F * coordMult, stopColor),
                ChampionStringHelper.pairOf(0.5F, 0.5F * coordMult, stopColor),
                ChampionStringHelper.pairOf(0.625F, 0.31640625F * coordMult, stopColor),
                ChampionStringHelper.pairOf(0.75F, 0.15625F * coordMult, stopColor),
                ChampionStringHelper.pairOf(0.875F, coordMult * 0.04296875F, stopColor),
                ComposerHelpers.toColorStop(CoreUtils.endFraction(), ColorValue3.transparentColor)};
    }
}
