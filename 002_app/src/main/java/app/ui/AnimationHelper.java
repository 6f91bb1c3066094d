/*
 * Composes a view of an image with text and actions, and starts the spring animations around it.
 * renderContent builds per-parameter change bits and fills in defaults. It then remembers derived
 * values: the bitmap to display, padded to an incoming image's aspect ratio, a text-metric gap and
 * a SizeConfig of pixel sizes. It also registers coroutine effects keyed on the sheet's state and
 * hands everything to one content lambda. The static animation helpers use the shownState,
 * pendingState and collapsedState flags of SheetState3 as guards, and launch their coroutines on
 * the supplied EffectScope.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Declared abstract and holds only static members, so it cannot be instantiated and acts as a
 * namespace for these helpers.
 */
public abstract class AnimationHelper {
    /**
     * Passes 1.0 and 438 as the second and third spring arguments, which is close to what
     * createSpring(0, 300) produces: (2π / 0.3)² ≈ 438.6.
     */
    public static final ReleaseAnimationSpec DefaultSpring = ImageUrlFactory.newSpringSpec(null, 1.0f, 438.0f);

    /**
     * The third argument is the squared angular frequency of a period of duration milliseconds,
     * and the second is 1 minus three quarters of damping. For damping 0.4 and duration 500 it
     * passes 0.7 and (2π / 0.5)² ≈ 157.9; a damping of 0 gives 1.0.
     */
    public static final ReleaseAnimationSpec createSpring(float damping, int duration) {
        // duration is an int, but dividing by 1000.0f makes this float division, so 250 ms becomes
        // 0.25 s rather than truncating to 0.
        float pi = (float) ((Math.PI * 2) / (duration / 1000.0f));
        return ImageUrlFactory.newSpringSpec(null, 1.0f - (damping * 0.75f), pi * pi);
    }

    /**
     * Takes the uptime before touching the flags, so the recorded time marks the moment the
     * animation was requested.
     */
    public static final void startAnimations(Animator4 sizeAnim, Animator4 offsetAnim, Animator4 alphaAnim, Animator4 rotationAnim, MutableState<Boolean> didAnimateInState, ComposerLifecycle lifecycle, SheetState3 sheetState3, EffectScope coroutineScope) {
        lifecycle.setActive(false);

        long uptimeMillis = SystemClock.uptimeMillis();
        // The shown flag makes this block run only on the first call: it marks the sheet shown,
        // clears collapsed and records the time; later calls leave all three alone.
        if (!HashUtils3.getFlagValue(sheetState3.shownState)) {
            CollectionUtils4.setStateValue(sheetState3.shownState, true);
            CollectionUtils4.setStateValue(sheetState3.collapsedState, false);
            SheetState3.recordTime(sheetState3, uptimeMillis);
        }

        // didAnimateInState is cleared before any coroutine starts, so the launched animations
        // begin from the not-yet-animated state.
        CollectionUtils4.setStateValue(didAnimateInState, false);
        // Size and offset are driven by one continuation so they move together, while alpha and
        // rotation each get their own launch and run independently.
        ComposeStateContinuation sizeContinuation = new ComposeStateContinuation(sizeAnim, offsetAnim, null, false);
        LaunchContext launchContext = LaunchContext.instance;
        CoroutineLauncher.launch(launchContext, sizeContinuation, coroutineScope);
        CoroutineLauncher.launch(launchContext, new ComposerEffectContinuation(alphaAnim, null, 50), coroutineScope);
        CoroutineLauncher.launch(launchContext, new ComposerEffectContinuation(rotationAnim, null, 51), coroutineScope);
    }

    /**
     * pendingState guards the launch: the first call sets it true and starts the coroutine, and
     * further calls do nothing until something else clears the flag. Setting it before launching
     * keeps a second call in the same frame from starting a duplicate.
     */
    public static final void runAnimation(Animator4 sizeAnim, Animator4 offsetAnim, MutableState<Boolean> didAnimateInState, PixelDensity density, SheetState3 sheetState3, Function0 callback, EffectScope coroutineScope) {
        MutableState<Boolean> flagState = sheetState3.pendingState;
        if (!HashUtils3.getFlagValue(flagState)) {
            StateFlags.setStateTrue(flagState);
            CollectionUtils4.launchInScope(new SuspendContinuation(density, didAnimateInState, sizeAnim, callback, offsetAnim, null, 2), coroutineScope);
        }
    }

    /**
     * Unlike runAnimation, the collapsed flag here is only set, not used as a guard: the step
     * runner is launched on every call, whether or not the flag was already true.
     */
    public static final void runSecondaryAnimation(Animator4 alphaAnim, Animator4 rotationAnim, MutableState<Boolean> didAnimateInState, SheetState3 sheetState3, EffectScope coroutineScope) {
        MutableState<Boolean> flagState = sheetState3.collapsedState;
        if (!HashUtils3.getFlagValue(flagState)) {
            StateFlags.setStateTrue(flagState);
        }
        CollectionUtils4.launchInScope(new SuspendStepRunner(alphaAnim, didAnimateInState, rotationAnim, null, 8), coroutineScope);
    }

    /**
     * Restartable composable that renders the sheet. changed and changed1 carry 3-bit change slots
     * for the two parameter groups, and defaults has one bit per parameter the caller omitted. The
     * body runs only when some input may have changed; otherwise it skips, and in both cases it
     * registers a block that can re-invoke it with the same arguments.
     */
    public static final void renderContent(ComposerHandle composer, Modifier3 modifier, BitmapSource bitmapSource, PngImageBuffer imageBuffer, ShareVisibility shareVisibility, SlotRenderer slotRenderer, BrushPair brushPair, SheetState3 sheetState, StateHolder5 stateHolder, String primaryText, String secondaryText, String tertiaryText, Function0 onDismiss, Function0 onClick, Function0 onRetry, Function0 onSubtitleClick, Function1 iconMapper, Function1 formatter, int changed, int changed1, int defaults, boolean expanded, boolean interactive, boolean matchAspect) {
        Modifier3 modifier1 = modifier;
        BitmapSource bitmapSource1 = bitmapSource;
        SlotRenderer slotRenderer1 = slotRenderer;
        BrushPair brushPair1 = brushPair;
        StateHolder5 stateHolder1 = stateHolder;
        Function0 onRetry1 = onRetry;
        Function1 iconMapper1 = iconMapper;
        ShareVisibility shareVisibility1 = shareVisibility;
        Function0 onSubtitleClick1 = onSubtitleClick;
        int expandedFlag = expanded ? 1 : 0;
        Function1 formatter1 = formatter;
        int matchesKey = ChampionStringHelper.matchesKey(sheetState, secondaryText) ? 1 : 0;
        // Both callbacks are checked for null before the restart group opens, so a bad call fails
        // without leaving a group started.
        ArgumentChecks.checkParameterNotNull(onDismiss);
        ArgumentChecks.checkArgumentNotNull(onClick);
        // Opens the group that endRestartGroup closes at the end; everything composed in between
        // belongs to this restart scope.
        composer.startRestartGroup(1155556702);

        // Change-tracking bits for the first parameter group
        int dirty;
        // Each slot is three bits: bit 0 of the group, then two state bits per parameter at masks
        // 6, 0x30, 0x180 and so on. When the caller left a slot's state bits at zero, the composer
        // is asked whether the value changed; otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.lowBitFromBool(ComposeChangeBits.changedWithFlag(composer, sheetState, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitsFor(composer, imageBuffer);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitsString(composer, primaryText);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitsSubtitle(composer, secondaryText);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitsCaption(composer, tertiaryText);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedBitsDismiss(composer, onDismiss);
        }
        // For an omitted parameter, both state bits of its slot are set instead of comparing the
        // argument, because the default substituted later does not depend on what was passed.
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedBitsModifier(composer, modifier);
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChangeBits.changedBitsHolder(composer, stateHolder);
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ComposerHelpers.highBitFromBool(ComposeChangeBits.readChangedObjectMasked(composer, slotRenderer, changed, 134217728) ? 1 : 0);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.changedBitsClick(composer, onClick);
        }

        // Change-tracking bits for the second parameter group
        int dirty1;
        // The second group follows the same pattern for the remaining parameters. Its first slot
        // is bits 1–2 of changed1, and each default bit in defaults from 0x400 upward covers one
        // slot.
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | HashUtils3.changedFunc(composer, onRetry);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeChangeBits.changedBitsFor(composer, iconMapper);
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            // shareVisibility is compared through its enum key as an int, setting 256 when the key
            // changed and 128 when it did not.
            dirty1 |= !composer.changedInt(ComposerHelpers.enumKeyOf(shareVisibility)) ? 128 : 256;
        }
        if ((defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeChangeBits.changedBitsSubtitleClick(composer, onSubtitleClick);
        }
        if ((defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ComposeHelpers.boolChangeFlag128(composer, expanded);
        }
        if ((defaults & 0x8000) != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeHelpers.boolChangeFlag65536(composer, interactive);
        }
        if ((defaults & 0x10000) != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= ComposeChangeBits.changedBitsFormatter(composer, formatter);
        }
        if ((defaults & 0x20000) != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ComposerHelpers.bitFromBoolLow(ComposeChangeBits.readChangedObjectMasked(composer, bitmapSource, changed1, 16777216) ? 1 : 0);
        }
        if ((defaults & 0x40000) != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ComposeHelpers.boolChangeFlag33554432(composer, matchAspect);
        }
        if ((defaults & 0x80000) != 0) {
            dirty1 |= 805306368;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ComposerHelpers.bitFromBool(ComposeChangeBits.readChangedObjectMasked(composer, brushPair, changed1, 1073741824) ? 1 : 0);
        }

        boolean shouldCompose;
        // The mask picks bit 0 plus the lower state bit of every slot, and 0x12492492 is that mask
        // with bit 0 clear. The comparison holds only when no slot reports just its upper bit. Any
        // parameter that changed, in either group, makes shouldCompose true.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = (0x12492493 & dirty1) != 306783378;
        } else {
            shouldCompose = true;
        }
        if (CollectionUtils4.needsRecompose(composer, dirty, shouldCompose)) {
            // Defaults are filled in only inside the composing branch; the values the caller
            // passed are still used for the change bits above.
            if ((defaults & 0x40) != 0) {
                modifier1 = Modifier3.Companion;
            }
            if ((defaults & 0x80) != 0) {
                stateHolder1 = null;
            }
            if ((defaults & 0x100) != 0) {
                slotRenderer1 = null;
            }
            onRetry1 = ComposeUtils.nullIfDefaulted(onRetry, defaults & 0x400);
            if ((defaults & 0x800) != 0) {
                // The default icon mapper is remembered, so the same lambda instance survives
                // recompositions instead of being rebuilt each time.
                Object rememberedMapper = composer.rememberedValue();
                if (rememberedMapper == EmptyMarker19.INSTANCE) {
                    SwitchLambda defaultMapper;
                    rememberedMapper = defaultMapper = new SwitchLambda(209);
                    composer.updateRememberedValue(defaultMapper);
                }
                iconMapper1 = (Function1) rememberedMapper;
            }
            if ((defaults & 0x1000) != 0) {
                shareVisibility1 = ShareVisibility.ANYONE;
            }
            onSubtitleClick1 = ComposeUtils.nullIfDefaulted(onSubtitleClick, defaults & 0x2000);
            expandedFlag = ImageUrlFactory.flagUnlessDefaulted(defaults & 0x4000, expanded) ? 1 : 0;
            interactive = ImageUrlFactory.valueUnlessDefaulted(defaults & 0x8000, interactive);
            if ((defaults & 0x10000) != 0) {
                Object rememberedFormatter = composer.rememberedValue();
                // The default formatter is reused from the slot table when present; otherwise
                // rememberLambda supplies it.
                formatter1 = (Function1) (rememberedFormatter == EmptyMarker19.INSTANCE ? ComposeUtils.rememberLambda(composer, 211) : rememberedFormatter);
            }
            if ((defaults & 0x20000) != 0) {
                bitmapSource1 = null;
            }
            matchAspect = ImageUrlFactory.valueUnlessDefaulted(defaults & 0x40000, matchAspect);
            if ((defaults & 0x80000) != 0) {
                brushPair1 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1523704861);
            }
            LocalKey localKey = CompositionKeys.density;
            PixelDensity density = ComposeModifierHelpers.currentDensity(composer, localKey);
            Object rememberedScope = composer.rememberedValue();
            Object empty = EmptyMarker19.INSTANCE;
            // The coroutine scope is remembered, so every effect and helper below launches into
            // the same scope for the lifetime of this composition.
            EffectScope coroutineScope = (EffectScope) ComposeHelpers.rememberIdentityOr(composer, rememberedScope, empty);
            ComposerLifecycle composerLifecycle = (ComposerLifecycle) ComposeUtils2.currentLifecycle(composer);
            // holderEnabled is false when no holder is given, so a missing holder behaves like a
            // disabled one.
            boolean holderEnabled = stateHolder1 != null && HashUtils3.getFlagValue(stateHolder1.enabledState);
            boolean bufferChanged = composer.changed(imageBuffer);
            Object objRememberedValue2 = composer.rememberedValue();
            // Both states are rebuilt whenever imageBuffer changes: state starts as null and later
            // holds a BitmapSource, and state2 starts as LongPair6(0L).
            MutableState state = (MutableState) (bufferChanged || objRememberedValue2 == empty ? ComposeHelpers.rememberParcelableState(composer, null) : objRememberedValue2);
            boolean bufferChanged2 = composer.changed(imageBuffer);
            Object objRememberedValue3 = composer.rememberedValue();
            MutableState state2 = (MutableState) (bufferChanged2 || objRememberedValue3 == empty ? ComposeHelpers.rememberParcelableState(composer, new LongPair6(0L)) : objRememberedValue3);
            boolean statesChanged = UiHelpers.changedAll(composer, state, imageBuffer, state2);
            Object objRememberedValue4 = composer.rememberedValue();
            if (statesChanged || objRememberedValue4 == empty) {
                // The task is recreated when either state or the buffer changes and is launched
                // keyed on imageBuffer. It receives both states, which is how they get values
                // other than their initial ones.
                objRememberedValue4 = new ActionTask10(imageBuffer, state, state2, null, 30);
                composer.updateRememberedValue(objRememberedValue4);
            }
            ImageUrlFactory.launchEffect(composer, objRememberedValue4, imageBuffer);
            BitmapSource currentBitmapSource = (BitmapSource) state.getValue();
            // Counts the bitmap input as changed if the decoded bitmap in state changed. It also
            // counts if the bitmapSource slot (bits 22–24 of dirty1) is exactly 0x800000, or if
            // bit 24 is set and the composer sees a different instance.
            boolean zChanged = composer.changed(currentBitmapSource) | ((dirty1 & 0x1c00000) == 8388608 || ((0x1000000 & dirty1) != 0 && composer.changed(bitmapSource1)));
            boolean bitmapChanged = ComposeChangeBits.isChangedBitsEqualH(dirty1) | zChanged;
            Object objRememberedValue5 = composer.rememberedValue();
            if (bitmapChanged || objRememberedValue5 == empty) {
                // Chooses the bitmap to display. A supplied bitmap without matchAspect shows
                // nothing here (null). With no current bitmap, the supplied one is used, which may
                // itself be null. With both present, the current bitmap is padded to the new
                // aspect ratio. With only a current bitmap, it is used unchanged.
                if (bitmapSource1 != null && !matchAspect) {
                    objRememberedValue5 = null;
                } else if (currentBitmapSource == null) {
                    objRememberedValue5 = bitmapSource1;
                } else if (bitmapSource1 != null) {
                    // Pad the current image to the aspect ratio of the new one
                    Bitmap sourceBitmap = ((BitmapHolder3) bitmapSource1).bitmap;
                    float aspectRatio = (float) sourceBitmap.getWidth() / sourceBitmap.getHeight();
                    Bitmap currentBitmap = ((BitmapHolder3) currentBitmapSource).bitmap;
                    int width;
                    int height;
                    // Keeps the dimension that already fits and grows the other. Example: new
                    // image 1000×500 gives ratio 2.0. A current 300×300 image has ratio 1.0 < 2.0,
                    // so height stays 300 and width becomes 300×2 = 600. A current 400×100 image
                    // has ratio 4.0 ≥ 2.0, so width stays 400 and height becomes 400/2 = 200.
                    if ((float) currentBitmap.getWidth() / currentBitmap.getHeight() >= aspectRatio) {
                        width = currentBitmap.getWidth();
                        height = ListOfFloatsFactory.roundedDiv(currentBitmap.getWidth(), aspectRatio);
                    } else {
                        width = ListOfFloatsFactory.roundedMul(currentBitmap.getHeight(), aspectRatio);
                        height = currentBitmap.getHeight();
                    }
                    // When the dimensions already match, the current bitmap is reused and no new
                    // bitmap is allocated.
                    if (width != currentBitmap.getWidth() || height != currentBitmap.getHeight()) {
                        BitmapHolder3 paddedBitmap = ImageBitmaps.create(ImageConfigs.defaultConfig, width, height, matchesKey);
                        objRememberedValue5 = paddedBitmap;
                        DrawCanvas canvas = CanvasFactory.create(paddedBitmap);
                        // Centers the current image in the padded canvas. For the 600×300 case the
                        // offset is (150, 0); for 400×200 it is (0, 50).
                        long offset = OffsetPacking.pack((width - currentBitmap.getWidth()) / 2.0F, (height - currentBitmap.getHeight()) / 2.0F);
                        canvas.drawImage(currentBitmapSource, new DrawPaint(), offset);
                    } else {
                        objRememberedValue5 = currentBitmapSource;
                    }
                } else {
                    objRememberedValue5 = currentBitmapSource;
                }
                composer.updateRememberedValue(objRememberedValue5);
            }
            BitmapSource displayedBitmap = (BitmapSource) objRememberedValue5;
            long jPackSizeLong;
            // With a supplied bitmap, the size is packed from its dimensions, the width shifted
            // into the upper 32 bits and combined with the height. Otherwise it falls back to the
            // long held in state2.
            if (bitmapSource1 != null) {
                Bitmap bitmap = ((BitmapHolder3) bitmapSource1).bitmap;
                int width = bitmap.getWidth();
                jPackSizeLong = ComposerHelpers.packSizeLong(bitmap.getHeight(), (long) width << 32);
            } else {
                jPackSizeLong = StateReaders.getLongValue(state2);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1709842450);
            }
            PixelDensity density2 = ComposeModifierHelpers.currentDensity(composer, localKey);
            TextStyle5 style = ComposeModifiers.readTextStyle(composer);
            long baseline = ComposeModifiers.readTypography(composer).metrics.baseline;
            // The text metric below is recomputed only when density or text style changes;
            // otherwise the remembered float is reused.
            boolean zChangedDensityStyle = CollectionUtils4.changedDensityStyle(composer, density2, style);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChangedDensityStyle || objRememberedValue6 == empty) {
                Paint textPaint = new Paint();
                ComposeRenderHelpers.applyTextStyle(textPaint, style, density2);
                Rect rect = new Rect();
                textPaint.getTextBounds("H", matchesKey, 1, rect);
                // Gap between the font's ascent line and the top of a capital H. Example: ascent
                // −30 px and an H bound 22 px tall give 8 px; a negative result is clamped to 0.
                float textHeight = (-textPaint.ascent()) - rect.height();
                objRememberedValue6 = ComposeUtils.rememberFloatValue(composer, textHeight < 0.0f ? 0.0f : textHeight);
            }
            float floatValue = CollectionUtils4.toFloatValue(objRememberedValue6);
            boolean zChangedDensityFloat = ImageUrlFactory.changedLongAndFloat(composer, baseline, DensityChecks.changedDensityFloat(composer, density2, floatValue));
            Object objRememberedValue7 = composer.rememberedValue();
            // SizeConfig is rebuilt when the baseline, the density or the text gap changes, and
            // every field is recomputed together so the pixel sizes stay consistent for one
            // density.
            if (zChangedDensityFloat || objRememberedValue7 == empty) {
                SizeConfig sizeConfigBuild = new SizeConfig();
                objRememberedValue7 = sizeConfigBuild;
                sizeConfigBuild.horizontalPadding = ChampionFlowHelper.dimenOf(density2, SizeTokens.small);
                sizeConfigBuild.verticalPadding = ChampionFlowHelper.dimenOf(density2, SizeTokens.medium);
                sizeConfigBuild.iconSize = ChampionFlowHelper.dimenOf(density2, 34.0f);
                sizeConfigBuild.startSpace = ChampionFlowHelper.dimenOf(density2, TdsSpacing.space4);
                sizeConfigBuild.endSpace = ChampionFlowHelper.dimenOf(density2, TdsSpacing.space6);
                sizeConfigBuild.topSpace = ChampionFlowHelper.dimenOf(density2, TdsSpacing.space3);
                sizeConfigBuild.bottomSpace = ChampionFlowHelper.dimenOf(density2, TdsSpacing.space5);
                sizeConfigBuild.cornerHeight = ChampionFlowHelper.dimenOf(density2, 34.0f);
                sizeConfigBuild.maxHeight = ChampionFlowHelper.dimenOf(density2, 64.0f);
                sizeConfigBuild.maxWidth = ChampionFlowHelper.dimenOf(density2, SizeTokens.large);
                // The text gap computed above becomes borderWidth, and lineSpacing comes from the
                // typography baseline converted with spToPx.
                sizeConfigBuild.borderWidth = floatValue;
                sizeConfigBuild.lineSpacing = density2.spToPx(baseline);
                sizeConfigBuild.cornerRadiusLarge = density2.dpToPx(TdsShape.xxLargeRadius);
                sizeConfigBuild.cornerRadius = density2.dpToPx(TdsShape.largeRadius);
                sizeConfigBuild.strokeWidth = ChampionFlowHelper.dimenOf(density2, 64.0f);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImplementation) composer).updateCachedValue(objRememberedValue7);
            }
            SizeConfig sizeConfig = (SizeConfig) objRememberedValue7;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(237438309);
            }
            // These animators and states are created once per composition and shared by the
            // effects below and by the content lambda, which receives all of them.
            Animator4 anim1 = (Animator4) ComposeRenderHelpers.midpointOf(composer, composer.rememberedValue(), empty);
            Animator4 prevIcon = (Animator4) ComposeHelpers.rememberAnimatorOr(composer, composer.rememberedValue(), empty);
            Animator4 offsetAnim = (Animator4) ComposeRenderHelpers.midpointOf(composer, composer.rememberedValue(), empty);
            Object rememberedPage = composer.rememberedValue();
            MutableState pageState = (MutableState) (rememberedPage == empty ? HashUtils3.rememberState(composer, Integer.valueOf(matchesKey)) : rememberedPage);
            MutableState showPopup = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty, matchesKey != 0);
            Animator4 colorAnim = (Animator4) ComposeChangeBits.rememberObjectOrCompute(composer, empty);
            Animator4 alphaAnim = (Animator4) ComposeRenderHelpers.midpointOf(composer, composer.rememberedValue(), empty);
            MutableState showImagePopup = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty, matchesKey != 0);
            Animator4 gestureAnim = (Animator4) ComposeRenderHelpers.midpointOf(composer, composer.rememberedValue(), empty);
            Animator4 interactionsSession = (Animator4) ComposeRenderHelpers.midpointOf(composer, composer.rememberedValue(), empty);
            Object rememberedCounter = composer.rememberedValue();
            MutableState counterState = (MutableState) (rememberedCounter == empty ? HashUtils3.rememberState(composer, Integer.valueOf(matchesKey)) : rememberedCounter);
            // Retry is only offered while the sheet reports a failure
            Function0 retryAction;
            if (onRetry1 != null) {
                Object resultValue = sheetState.resultState.getValue();
                retryAction = resultValue == CreationState2.FAILED ? onRetry1 : null;
            } else {
                retryAction = null;
            }
            Animator4 anim4 = (Animator4) ComposeRenderHelpers.midpointOf(composer, composer.rememberedValue(), empty);
            Object rememberedExpanded = composer.rememberedValue();
            // expandedAnim is created once with an initial value from expandedFlag. The effect
            // below is keyed on the expanded Boolean, and its lambda is rebuilt whenever the
            // flag's slot bits or the animator instance change.
            Animator4 expandedAnim = (Animator4) (rememberedExpanded == empty ? SessionProvider5.provide(composer, ComposerHelpers.toSessionKey(expandedFlag)) : rememberedExpanded);
            Boolean expandedKey = expandedFlag != 0;
            boolean expandedChanged = composer.changedInstance(expandedAnim) | ComposeChangeBits.expandedBitsChanged(dirty1);
            Object expandEffect = composer.rememberedValue();
            if (expandedChanged || expandEffect == empty) {
                expandEffect = new FlowCollectLambda(expandedAnim, null, 3, expandedFlag != 0);
                composer.updateRememberedValue(expandEffect);
            }
            ImageUrlFactory.launchEffect(composer, expandEffect, expandedKey);
            Unit unit = Unit.INSTANCE;
            boolean iconChanged = ComposeHelpers.changedBoth(composer, prevIcon, density);
            int sheetStateBits = dirty & 0xe;
            // sheetStateBits == 4 means the sheetState slot reports only its upper state bit. Bit
            // 3 set means the instance must be compared. Either case rebuilds the motion
            // coroutine, as does a change in prevIcon, density, scope or the two animators.
            boolean motionChanged = UiHelpers.changedWithScope(composer, coroutineScope, colorAnim, alphaAnim, (sheetStateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(sheetState)) | iconChanged);
            Object motionEffect = composer.rememberedValue();
            if (motionChanged || motionEffect == empty) {
                motionEffect = new ReactionMotionCoroutine(prevIcon, colorAnim, alphaAnim, pageState, showPopup, showImagePopup, density, sheetState, coroutineScope, null, matchesKey);
                composer.updateRememberedValue(motionEffect);
            }
            // The motion effect is launched with the constant Unit as its key, unlike the effects
            // below, which pass values that track the sheet's state.
            ImageUrlFactory.launchEffect(composer, motionEffect, unit);
            MutableState state4 = sheetState.resultState;
            Object value2 = state4.getValue();
            // The retry coroutine is rebuilt on the same sheetState test, minus the icon and
            // density check, and is run with the current result value as its key.
            boolean retryChanged = UiHelpers.changedWithScope(composer, coroutineScope, colorAnim, alphaAnim, sheetStateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(sheetState));
            Object pendingMediaRetryCoroutine = composer.rememberedValue();
            if (retryChanged || pendingMediaRetryCoroutine == empty) {
                pendingMediaRetryCoroutine = new PendingMediaRetryCoroutine(alphaAnim, colorAnim, coroutineScope, sheetState, showImagePopup, showPopup, null, matchesKey);
                composer.updateRememberedValue(pendingMediaRetryCoroutine);
            }
            ComposerEffect.runEffect(composer, value2, (SuspendFunction2) pendingMediaRetryCoroutine);
            // This effect is keyed on whether retryAction is non-null, which flips when the sheet
            // enters or leaves the FAILED result while onRetry is set.
            Boolean boolNonNullBoolean = CollectionUtils4.nonNullBoolean(retryAction);
            boolean zChanged4 = ComposeHelpers.changedBoth(composer, anim4, retryAction);
            Object attachmentSaveCoroutine = composer.rememberedValue();
            if (zChanged4 || attachmentSaveCoroutine == empty) {
                attachmentSaveCoroutine = new BarcelonaSuspendLambda(retryAction, anim4, null, 48);
                composer.updateRememberedValue(attachmentSaveCoroutine);
            }
            ImageUrlFactory.launchEffect(composer, attachmentSaveCoroutine, boolNonNullBoolean);
            Boolean shownKey = HashUtils3.getFlagValue(sheetState.shownState);
            Object value3 = state4.getValue();
            // This coroutine is rebuilt when the offset animator, prevIcon, density, scope or
            // sheetState change, and it is keyed on both the shown flag and the result value.
            boolean animatorsChanged = UiHelpers.changedAnimators(composer, offsetAnim, prevIcon, density, CollectionUtils4.rememberScopeFlag(composer, coroutineScope, sheetStateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(sheetState)));
            boolean zChanged5 = ComposeChangeBits.isChangedBitsEqualL(dirty) | animatorsChanged;
            Object animatorRunnerCoroutine = composer.rememberedValue();
            if (zChanged5 || animatorRunnerCoroutine == empty) {
                animatorRunnerCoroutine = new AttachmentSaveCoroutine(density, sheetState, onClick, coroutineScope, pageState, prevIcon, offsetAnim, null, 3);
                composer.updateRememberedValue(animatorRunnerCoroutine);
            }
            ImageUrlFactory.launchEffectWithKeys(composer, animatorRunnerCoroutine, shownKey, value3);
            Object value4 = showImagePopup.getValue();
            // The gesture effect is keyed on the image popup flag and on whether a bitmap is
            // currently displayed.
            Boolean boolNonNullBoolean2 = CollectionUtils4.nonNullBoolean(displayedBitmap);
            boolean zChanged6 = composer.changedInstance(gestureAnim);
            Object barcelonaSuspendLambda = composer.rememberedValue();
            if (zChanged6 || barcelonaSuspendLambda == empty) {
                barcelonaSuspendLambda = new BarcelonaSuspendLambda(gestureAnim, showImagePopup, null, 49);
                composer.updateRememberedValue(barcelonaSuspendLambda);
            }
            ImageUrlFactory.launchEffectWithKeys(composer, barcelonaSuspendLambda, value4, boolNonNullBoolean2);
            // The session effect is keyed on the counter's current integer value.
            Integer numValueOf = StartupTracer.getIntValue(counterState);
            boolean zChanged7 = composer.changedInstance(interactionsSession);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged7 || objRememberedValue8 == empty) {
                objRememberedValue8 = new BarcelonaSuspendLambda(interactionsSession, counterState, null, 47);
                composer.updateRememberedValue(objRememberedValue8);
            }
            ImageUrlFactory.launchEffect(composer, objRememberedValue8, numValueOf);
            DensityValue densityValuePrimary = ComposeThemeHelper.densityPrimary(composer);
            DensityValue densityValueSecondary = ComposeThemeHelper.densitySecondary(composer);
            DensityValue densityValueTertiary = ComposeThemeHelper.densityTertiary(composer);
            TextStyle6 textStylePrimary = ComposeThemeHelper.textPrimary(composer);
            TextStyle6 textStyleSecondary = ComposeThemeHelper.textSecondary(composer);
            // All animators, states, resolved defaults, theme values and derived sizes go into one
            // content lambda, so the surface's content reads them without recomputing anything.
            ContentSurface.render(composer, ComposableLambdaFactory.create(composer, new ContentLambda(anim1, anim4, expandedAnim, interactionsSession, offsetAnim, prevIcon, colorAnim, alphaAnim, gestureAnim, densityValuePrimary, densityValueSecondary, densityValueTertiary, textStylePrimary, textStyleSecondary, pageState, counterState, showImagePopup, showPopup, modifier1, composerLifecycle, displayedBitmap, density, shareVisibility1, slotRenderer1, brushPair1, sizeConfig, sheetState, stateHolder1, secondaryText, primaryText, tertiaryText, onRetry1, retryAction, onSubtitleClick1, onDismiss, onClick, formatter1, iconMapper1, coroutineScope, jPackSizeLong, expandedFlag != 0, interactive, holderEnabled), -1185569358));
            // The slot renderer is drawn only when a renderer and a holder are both present and
            // the holder's visible flag is true. Each branch opens a group with its own key, so
            // the composer keeps the two layouts apart.
            if (slotRenderer1 == null || stateHolder1 == null || !HashUtils3.getFlagValue(stateHolder1.visibleState)) {
                composer.startReplaceableGroup(1052448260);
            } else {
                composer.startReplaceableGroup(1052381951);
                boolean zHasComposeFlags = ChampionStringHelper.hasComposeFlags(dirty);
                Object objRememberedValue9 = composer.rememberedValue();
                if (zHasComposeFlags || objRememberedValue9 == empty) {
                    objRememberedValue9 = new FunctionRefDispatcher(stateHolder1, 36);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                // Shifting dirty right by 21 and masking with 112 moves the slotRenderer's 3-bit
                // slot (bits 25–27) into bits 4–6, the second slot of render's change mask.
                slotRenderer1.render(composer, (ActionCallback4) objRememberedValue9, (dirty >> 21) & 112);
            }
            if (ComposerHelpers.shouldTraceEvent(composer, matchesKey != 0)) {
                ComposerTracing.traceEnd(-1943967747);
            }
        } else {
            // Nothing changed, so the previous output of this group is kept as is.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block holds the resolved values, not the raw arguments, together with
            // the original changed and defaults masks, so a later recomposition can call
            // renderContent again with the same inputs.
            scopeUpdateEndRestartGroup.block = new RenderBlock(onRetry1, iconMapper1, modifier1, formatter1, shareVisibility1, bitmapSource1, onSubtitleClick1, stateHolder1, onDismiss, onClick, imageBuffer, brushPair1, slotRenderer1, sheetState, tertiaryText, secondaryText, primaryText, changed, changed1, defaults, 1, interactive, expandedFlag != 0, matchAspect);
        }
    }
}
