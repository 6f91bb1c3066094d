/*
 * Shows a sheet over a fading scrim and coordinates visibility, keyboard insets and dismissal.
 * Change bits go into dirty and dirty1, defaults are filled in, and each inset source is padded at
 * the bottom by topBarHeight. Several boolean states plus an IME behavior state, all reset when
 * isVisible changes, are shared by the back and dismiss actions, the effects and the sheet body.
 * The scrim and content transitions take their targets from isVisible and the dismissing state.
 * The result is a box holding the scrim layer and the animated sheet, with a restart block that
 * replays the call.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class KeyboardAwareSheet {
    public static final AnimationSpecs iconBounds = ColorDefaults.cornerShape(24.0F, 24.0F, 0.0F, 0.0F);

    /**
     * changedFlags covers ten slots: isVisible, keyboardSheetStateHolder, navController,
     * onBackPressed, modifier, topBarHeight, initialState, onDismiss, maxSheetHeightRatio and
     * autoShowKeyboard. changedFlags1 covers sheetContent. defaultFlags bits 0x10 through 0x200
     * mark modifier, topBarHeight, initialState, onDismiss, maxSheetHeightRatio and
     * autoShowKeyboard as defaulted. navController and onBackPressed must not be null.
     */
    public static final void renderKeyboardAwareSheet(UiComposer composer, UiModifier modifier, ImeBehavior initialState,
            Object keyboardSheetStateHolder, Function0 onBackPressed, Function0 onDismiss, Function1 navController,
            QuadFunction sheetContent, float maxSheetHeightRatio, int topBarHeight, int changedFlags, int changedFlags1,
            int defaultFlags, boolean isVisible, boolean autoShowKeyboard) {
        UiModifier currentModifier = modifier;
        ImeBehavior imeBehavior = initialState;
        Function0 currentOnDismiss = onDismiss;
        Checks.checkParameterNotNull(navController, 2);
        Checks.checkParameterNotNull(onBackPressed, 3);
        composer.startRestartGroup(-1048112809);
        int dirty;
        // The composer is asked about a slot only when the caller left that slot's bits at zero.
        if ((changedFlags & 6) == 0) {
            dirty = ComposerFlags.changedBooleanSlot0(composer, isVisible) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerHelpers.changedObjectSlot1(composer, keyboardSheetStateHolder);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= HashUtils.changedBitsSlot2(composer, navController);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedObjectSlot3(composer, onBackPressed);
        }
        int modifierDefault = defaultFlags & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedObjectSlot4(composer, modifier);
        }
        int bottomOffsetDefault = defaultFlags & 0x20;
        if (bottomOffsetDefault != 0) {
            dirty |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            dirty |= ComposerFlags.changedIntSlot5(composer, topBarHeight);
        }
        int imeBehaviorDefault = defaultFlags & 0x40;
        // 1572864 is 0x180000, the pair tested just below, so a defaulted initialState is marked
        // unchanged. 12582912, 100663296 and 805306368 are 0xc00000, 0x6000000 and 0x30000000 and
        // play the same role for the next three slots.
        int imeBehaviorBits = 1572864;
        if (imeBehaviorDefault == 0) {
            if ((changedFlags & 0x180000) == 0) {
                imeBehaviorBits = ComposerFlags.changedIntSlot6(composer, ComposerFlags.ordinalOrMinusOne(initialState));
                dirty |= imeBehaviorBits;
            }
        } else {
            dirty |= imeBehaviorBits;
        }
        int onDismissDefault = defaultFlags & 0x80;
        int onDismissBits = 12582912;
        if (onDismissDefault == 0) {
            if ((changedFlags & 0xc00000) == 0) {
                onDismissBits = ComposerHelpers.changedObjectSlot7(composer, onDismiss);
                dirty |= onDismissBits;
            }
        } else {
            dirty |= onDismissBits;
        }
        int ratioDefault = defaultFlags & 0x100;
        int ratioBits = 100663296;
        if (ratioDefault == 0) {
            if ((changedFlags & 0x6000000) == 0) {
                ratioBits = ComposerFlags.changedFloatSlot8(composer, maxSheetHeightRatio);
                dirty |= ratioBits;
            }
        } else {
            dirty |= ratioBits;
        }
        int autoShowDefault = defaultFlags & 0x200;
        int autoShowBits = 805306368;
        if (autoShowDefault == 0) {
            if ((changedFlags & 0x30000000) == 0) {
                autoShowDefault = 0;
                autoShowBits = ComposerHelpers.changedBooleanSlot9(composer, autoShowKeyboard);
                dirty |= autoShowBits;
            }
        } else {
            dirty |= autoShowBits;
        }
        // sheetContent is the only slot in the second flag word.
        int dirty1 = (changedFlags1 & 6) == 0 ? changedFlags1 | HashUtils.changedInstanceSlot0(composer, sheetContent) : changedFlags1;
        boolean hasChanges;
        // The masked value equals the constant only when bit 0 is clear and bit 3n+1 is set for
        // each slot n from 0 to 9. In that case the sheetContent bits in dirty1 alone decide
        // whether anything changed.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((dirty1 & 3) != 2) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        if (CoreUtils.shouldCompose(composer, dirty, hasChanges)) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            // Defaults are no bottom offset, WAIT_FOR_IME, a remembered default dismiss action, a
            // 0.7 height ratio and no automatic keyboard.
            if (bottomOffsetDefault != 0) {
                topBarHeight = 0;
            }
            if (imeBehaviorDefault != 0) {
                imeBehavior = ImeBehavior.WAIT_FOR_IME;
            }
            if (onDismissDefault != 0) {
                Object storedOnDismiss = composer.rememberedValue();
                currentOnDismiss = (Function0) (storedOnDismiss == EmptyMarker.EMPTY ? ComposeUtils.rememberNoOpAction(composer, 1298) : storedOnDismiss);
            }
            if (ratioDefault != 0) {
                maxSheetHeightRatio = 0.7F;
            }
            autoShowKeyboard = ComposeSupport.resolveDefaultFalse(autoShowDefault, autoShowKeyboard);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1158508808);
            }
            // The callbacks are held in remembered states, so the actions and effects below read
            // them through these state objects.
            MutableState onBackState = MutableStateFactory.rememberUpdated(composer, onBackPressed);
            MutableState navControllerState = MutableStateFactory.rememberUpdated(composer, navController);
            MutableState onDismissState = MutableStateFactory.rememberUpdated(composer, currentOnDismiss);
            ScreenDensity density = ComposeLocals.current(composer, LocalKeys.DENSITY);
            Object scope = ComposeRuntimeUtils.rememberScope(composer);
            // topBarHeight is converted to pixels with the current density and combined, as a
            // bottom-only inset, with each of the four inset sources. Every bottom measurement
            // below therefore includes it.
            float bottomOffsetPx = density.toPx(topBarHeight);
            FixedInsets offsetInsets = new FixedInsets(0.0F, 0.0F, 0.0F, bottomOffsetPx);
            DensityValue bottomInsets = ComposeThemeHelper.bottomInsets(composer);
            UnionInsets paddedBottomInsets = new UnionInsets(bottomInsets, offsetInsets);
            PlatformInsets imeInsets = ComposeThemeHelper.imeInsets(composer);
            UnionInsets paddedImeInsets = new UnionInsets(imeInsets, offsetInsets);
            PlatformInsets navigationInsets = ComposeThemeHelper.navigationInsets(composer);
            UnionInsets paddedNavigationInsets = new UnionInsets(navigationInsets, offsetInsets);
            PlatformInsets systemInsets = ComposeThemeHelper.systemInsets(composer);
            UnionInsets paddedSystemInsets = new UnionInsets(systemInsets, offsetInsets);
            int bottomInset = paddedBottomInsets.bottomPx(density);
            int visibleBits = dirty & 0xe;
            boolean visibleChanged = ComposerFlags.isKeyDirty(visibleBits);
            Object storedAnimateEnter = composer.rememberedValue();
            // Recomputed only when isVisible's bits are dirty or nothing is stored yet. It is true
            // when the sheet is visible, the padded bottom inset is positive and the padded IME
            // bottom equals the padded navigation bottom. For example, IME 48 and navigation 48
            // give true, while IME 300 and navigation 48 give false.
            if (visibleChanged || storedAnimateEnter == EmptyMarker.EMPTY) {
                boolean startsAboveKeyboard;
                if (isVisible && bottomInset > 0) {
                    int imeBottom = paddedImeInsets.bottomPx(density);
                    int navigationBottom = paddedNavigationInsets.bottomPx(density);
                    startsAboveKeyboard = true;
                    if (imeBottom != navigationBottom) {
                        startsAboveKeyboard = false;
                    }
                } else {
                    startsAboveKeyboard = false;
                }
                storedAnimateEnter = ComposeSupport.rememberBoolean(composer, startsAboveKeyboard);
            }
            boolean animateEnter = CoreUtils.unboxBoolean(storedAnimateEnter);
            boolean imeVisible = ComposeThemeHelper.isImeVisible(composer);
            boolean hasBottomInset;
            // True when the keyboard is showing or the padded bottom inset is positive.
            if (!imeVisible) {
                hasBottomInset = false;
                if (bottomInset > 0) {
                    hasBottomInset = true;
                }
            } else {
                hasBottomInset = true;
            }
            boolean imeOpenWithoutNavigation;
            UiComposerImpl composerImpl;
            // The raw IME inset is checked only when the raw navigation inset is zero. Both
            // branches leave one closed group behind.
            if (ComposeThemeHelper.navigationInsets(composer).bottomPx(density) == 0) {
                composer.startReplaceGroup(2080962509);
                imeOpenWithoutNavigation = ChangeTracker.isPositive(ComposeThemeHelper.imeInsets(composer).bottomPx(density));
                composerImpl = ComposeSupport.endGroupAsImpl(composer, false);
            } else {
                composerImpl = ChangeTracker.emptyGroupAsImpl(composer, 85329576, false);
                imeOpenWithoutNavigation = false;
            }
            // A hardware keyboard is present and not hidden
            Configuration configuration = AndroidLocals.configuration(composer);
            int keyboard = configuration.keyboard;
            boolean hasHardwareKeyboard = true;
            // Here 1 is KEYBOARD_NOKEYS for keyboard and HARDKEYBOARDHIDDEN_NO for
            // hardKeyboardHidden. For example, a QWERTY keyboard reported as hidden yields false.
            if (keyboard == 1 || configuration.hardKeyboardHidden != 1) {
                hasHardwareKeyboard = false;
            }
            // Each of these five states is recreated with its initial value whenever isVisible's
            // bits are dirty. Every show or hide therefore starts with shown, settled, dismissing
            // and back-handled all false, and the behavior reset to imeBehavior.
            boolean resetImeShown = ComposerFlags.isKeyDirty(visibleBits);
            Object storedImeShown = composer.rememberedValue();
            MutableState imeShownState = (MutableState) (resetImeShown || storedImeShown == EmptyMarker.EMPTY ? ComposerHelpers.rememberBooleanState(composer, false) : storedImeShown);
            boolean resetImeSettled = ComposerFlags.isKeyDirty(visibleBits);
            Object storedImeSettled = composer.rememberedValue();
            MutableState imeSettledState = (MutableState) (resetImeSettled || storedImeSettled == EmptyMarker.EMPTY ? ComposerFlags.rememberMutableState(composer, Boolean.valueOf(false)) : storedImeSettled);
            boolean resetDismissing = ComposerFlags.isKeyDirty(visibleBits);
            Object storedDismissing = composer.rememberedValue();
            MutableState dismissingState = (MutableState) (resetDismissing || storedDismissing == EmptyMarker.EMPTY ? ComposerHelpers.rememberBooleanState(composer, false) : storedDismissing);
            boolean resetBackHandled = ComposerFlags.isKeyDirty(visibleBits);
            Object storedBackHandled = composer.rememberedValue();
            MutableState backHandledState = (MutableState) (resetBackHandled || storedBackHandled == EmptyMarker.EMPTY ? ComposerHelpers.rememberBooleanState(composer, false) : storedBackHandled);
            boolean resetImeBehavior = ComposerFlags.isKeyDirty(visibleBits);
            Object storedImeBehavior = composer.rememberedValue();
            MutableState imeBehaviorState = (MutableState) (resetImeBehavior || storedImeBehavior == EmptyMarker.EMPTY ? ComposerFlags.rememberMutableState(composer, imeBehavior) : storedImeBehavior);
            Object storedContentTransition = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // Separate transition states drive the scrim and the sheet body.
            TransitionState contentTransition = (TransitionState) ComposerHelpers.rememberTransitionState(composer, storedContentTransition, empty, false);
            TransitionState scrimTransition = (TransitionState) ComposerHelpers.rememberTransitionState(composer, composer.rememberedValue(), empty, false);
            boolean scrimVisible;
            // The scrim targets visible only while isVisible is true and no dismissal is under
            // way.
            if (isVisible) {
                boolean dismissing = HashUtils.readBoolean(dismissingState);
                scrimVisible = true;
                if (dismissing) {
                    scrimVisible = false;
                }
            } else {
                scrimVisible = false;
            }
            scrimTransition.setTargetState(scrimVisible);
            int hideContent;
            // While dismissing, the body stays targeted visible only under WAIT_FOR_IME. For
            // example, isVisible true, dismissing true and PRESERVE_IME give hideContent 1 and
            // contentVisible false. Under WAIT_FOR_IME the body stays targeted visible while the
            // scrim fades.
            if (HashUtils.readBoolean(dismissingState)) {
                Object behavior = imeBehaviorState.getValue();
                ImeBehavior waitForIme = ImeBehavior.WAIT_FOR_IME;
                hideContent = 1;
                if (behavior == waitForIme) {
                    hideContent = 0;
                }
            } else {
                hideContent = 0;
            }
            boolean contentVisible;
            if (isVisible) {
                contentVisible = true;
                if (hideContent != 0) {
                    contentVisible = false;
                }
            } else {
                contentVisible = false;
            }
            contentTransition.setTargetState(contentVisible);
            // The back action is rebuilt only when the back-handled or onBack state objects
            // change; it reaches the callback through its state.
            boolean backChanged = CoreUtils.changedPair(composer, backHandledState, onBackState);
            Object storedBackAction = composer.rememberedValue();
            if (backChanged || storedBackAction == empty) {
                storedBackAction = new BackPressLambda(backHandledState, (ObservedState) onBackState, 156);
                composer.updateRememberedValue(storedBackAction);
            }
            Function0 backAction = (Function0) storedBackAction;
            // The dismiss action captures imeBehavior directly, so it is also rebuilt when
            // initialState's bits are dirty, besides changes in its states and scope.
            boolean dismissInputsChanged = CoreUtils.changedPair(composer, dismissingState, imeBehaviorState);
            int imeBehaviorDirty = dirty & 0x380000;
            boolean dismissChanged = ComposerHelpers.changedTwoOr(composer, onDismissState, scope, ComposeResources.isImeBehaviorDirty(imeBehaviorDirty), dismissInputsChanged);
            Object storedDismissAction = composer.rememberedValue();
            if (dismissChanged || storedDismissAction == empty) {
                storedDismissAction = new DismissLambda(11, imeBehaviorState, dismissingState, onDismissState, imeBehavior, scope);
                composer.updateRememberedValue(storedDismissAction);
            }
            Function0 dismissAction = (Function0) storedDismissAction;
            // The boxed isVisible is the key of the visibility effect, which is relaunched each
            // time the flag flips.
            Boolean visibleKey = isVisible;
            boolean visibilityEffectChanged = HashUtils.changedThreeOr(composer, dismissingState, backHandledState, onBackState, CoreUtils.bitsMatch(visibleBits, 4));
            Object storedVisibilityEffect = composer.rememberedValue();
            if (visibilityEffectChanged || storedVisibilityEffect == empty) {
                storedVisibilityEffect = new VisibilityEffect(8, dismissingState, backHandledState, onBackState, isVisible);
                composer.updateRememberedValue(storedVisibilityEffect);
            }
            ComposeSupport.launchedEffect(composer, storedVisibilityEffect, visibleKey);
            boolean dismissActionChanged = composer.changed(dismissAction);
            Object storedBackHandler = composer.rememberedValue();
            // The back handler receives a remembered wrapper around dismissAction, rebuilt when
            // dismissAction changes, and isVisible as its last argument.
            BackHandling.backHandler(composer, (Function0) (dismissActionChanged || storedBackHandler == empty ? ChangeTracker.rememberWrappedAction(composer, dismissAction, 700) : storedBackHandler), visibleBits, 0, isVisible);
            Boolean autoShowKey = autoShowKeyboard;
            boolean autoShowChanged = ComposeUtils.changedOr(composer, dismissAction, CoreUtils.bitsMatch(visibleBits, 4), ComposerHelpers.isSlot9Dirty(dirty));
            Object storedAutoShow = composer.rememberedValue();
            if (autoShowChanged || storedAutoShow == empty) {
                storedAutoShow = new AutoShowEffect(dismissAction, 4, isVisible, autoShowKeyboard);
                composer.updateRememberedValue(storedAutoShow);
            }
            // imeKeys[0] is filled inside the auto-show call, then the other three keys are set.
            // The IME tracking effect is relaunched when visibility, hasBottomInset, the bottom
            // inset or imeOpenWithoutNavigation change.
            Object[] imeKeys = new Object[4];
            ComposeRuntimeUtils.launchedEffectTwoKeys(composer, storedAutoShow, imeKeys[0] = visibleKey, autoShowKey);
            imeKeys[1] = hasBottomInset;
            Integer bottomInsetKey = (Integer) (imeKeys[2] = bottomInset);
            imeKeys[3] = imeOpenWithoutNavigation;
            // The IME effect object is rebuilt when any state it captures, the dismiss action, the
            // inset values or initialState's bits change.
            boolean imeStatesChanged = ComposerHelpers.changedTwoOr(composer, imeShownState, dismissingState, ComposeResources.changedStateIntOr(composer, imeSettledState, bottomInset, CoreUtils.bitsMatch(visibleBits, 4)), composer.changedBoolean(hasBottomInset));
            boolean imeEffectChanged = ComposerFlags.changedActionOr(composer, dismissAction, imeOpenWithoutNavigation, ComposeResources.isImeBehaviorDirty(imeBehaviorDirty) | imeStatesChanged);
            Object storedImeEffect = composer.rememberedValue();
            if (imeEffectChanged || storedImeEffect == empty) {
                storedImeEffect = new ImeTrackingEffect(imeSettledState, imeShownState, dismissingState, imeBehavior, dismissAction, bottomInset, isVisible, hasBottomInset, imeOpenWithoutNavigation);
                composer.updateRememberedValue(storedImeEffect);
            }
            ComposeRuntimeUtils.launchedEffectKeys(composer, storedImeEffect, imeKeys);
            // The seven keys include the scrim transition's current state and idle flag. The
            // disposable scrim effect therefore reruns as the fade progresses, as well as on
            // visibility, behavior, dismissing, inset and keyboard changes.
            Object[] scrimKeys = new Object[7];
            Object behaviorValue = imeBehaviorState.getValue();
            Boolean dismissingValue = (Boolean) dismissingState.getValue();
            Boolean imeVisibleKey = imeVisible;
            Object scrimCurrent = scrimTransition.getCurrentState();
            Boolean scrimIdle = scrimTransition.isIdle();
            scrimKeys[0] = visibleKey;
            scrimKeys[1] = behaviorValue;
            scrimKeys[2] = dismissingValue;
            scrimKeys[3] = bottomInsetKey;
            scrimKeys[4] = imeVisibleKey;
            scrimKeys[5] = scrimCurrent;
            scrimKeys[6] = scrimIdle;
            boolean scrimEffectChanged = ComposerFlags.changedStateActionOr(composer, scrimTransition, backAction,
                    ComposeUtils.anyChanged(composer, HashUtils.changedThreeOr(composer, imeBehaviorState, dismissingState, backHandledState, CoreUtils.bitsMatch(visibleBits, 4)), composer.changedInt(bottomInset), imeVisible));
            Object storedScrimEffect = composer.rememberedValue();
            if (scrimEffectChanged || storedScrimEffect == empty) {
                storedScrimEffect = new ScrimEffect(scrimTransition, imeBehaviorState, dismissingState, backHandledState, backAction, bottomInset, isVisible, imeVisible);
                composer.updateRememberedValue(storedScrimEffect);
            }
            DisposableEffects.disposableEffect(composer, (Function1) storedScrimEffect, scrimKeys);
            // The content effect is keyed the same way on five values, using the content
            // transition's current state and idle flag.
            Object[] contentKeys = new Object[5];
            Object behaviorValue1 = imeBehaviorState.getValue();
            Boolean dismissingValue1 = (Boolean) dismissingState.getValue();
            Object contentCurrent = contentTransition.getCurrentState();
            Boolean contentIdle = contentTransition.isIdle();
            contentKeys[0] = visibleKey;
            contentKeys[1] = behaviorValue1;
            contentKeys[2] = dismissingValue1;
            contentKeys[3] = contentCurrent;
            contentKeys[4] = contentIdle;
            boolean contentEffectChanged = ComposerHelpers.changedTripleOr(composer, dismissingState, contentTransition, backAction, CoreUtils.changedOrFlag(composer, imeBehaviorState, visibleBits == 4));
            Object storedContentEffect = composer.rememberedValue();
            if (contentEffectChanged || storedContentEffect == empty) {
                storedContentEffect = new ContentEffect(18, imeBehaviorState, backAction, dismissingState, contentTransition, isVisible);
                composer.updateRememberedValue(storedContentEffect);
            }
            ComposeRuntimeUtils.launchedEffectKeys(composer, storedContentEffect, contentKeys);
            MeasureRule measureRule = ComposeSupport.boxMeasurePolicy(false);
            int compositeKey = CompositionNodes.currentKeyHash(composer);
            LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, currentModifier);
            Function0 createNode = ComposeLambdas.CREATE_NODE;
            // Box node creation needs an applier; the check throws when none is set.
            if (composerImpl.nodeApplier == null) {
                CompositionNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, createNode);
            NodeUpdater.update(composer, measureRule, localMap, materialized, compositeKey);
            BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
            EmptyUiModifier emptyModifier = UiModifier.EMPTY;
            FillModifier fullSize = FillModifiers.FULL;
            // The scrim fills the box and fades in and out; its content receives dismissAction and
            // maxSheetHeightRatio.
            AnimatedVisibilityHost.show(Transitions.fadeIn(), Transitions.fadeOut(), scrimTransition, composer, fullSize, null,
                    ComposableLambdaFactory.create(composer, new ScrimContent(dismissAction, maxSheetHeightRatio, 9), -1831844551),
                    200112, 16);
            // The sheet is aligned inside the box and fills its width.
            UiModifier sheetModifier = ComposeSupport.fillWidth(ComposeRuntimeUtils.alignIn(boxScope, emptyModifier));
            EnterTransitionSpec enter;
            // The sheet slides in with the STANDARD easing tween only when animateEnter was set at
            // the last visibility change; otherwise it has no enter transition.
            if (animateEnter) {
                composer.startReplaceGroup(-1644812274);
                TweenSpec enterTween = ComposeSupport.tween(Easings.STANDARD, 300, 0);
                Object storedEnterOffset = composer.rememberedValue();
                enter = Transitions.slideIn(enterTween, (Function1) (storedEnterOffset == empty ? AndroidLocals.rememberOffsetLambda(composer, 254) : storedEnterOffset));
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1644494369);
                UiComposerImpl.endGroup(composerImpl, false);
                enter = EnterTransitionSpec.NONE;
            }
            ExitTransitionSpec exit;
            // The exit slide applies only to PRESERVE_IME, read from the state during composition.
            // Any other behavior removes the sheet with no exit transition.
            if (imeBehaviorState.getValue() == ImeBehavior.PRESERVE_IME) {
                composer.startReplaceGroup(-1644331154);
                TweenSpec exitTween = ComposeSupport.tween(Easings.STANDARD, 300, 0);
                Object storedExitOffset = composer.rememberedValue();
                exit = Transitions.slideOut(exitTween, (Function1) (storedExitOffset == empty ? AndroidLocals.rememberOffsetLambda(composer, 255) : storedExitOffset));
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1644013280);
                UiComposerImpl.endGroup(composerImpl, false);
                exit = ExitTransitionSpec.NONE;
            }
            // The body receives the four padded inset sources, the shared IME and dismissing
            // states, the navController state, the holder, dismissAction and sheetContent. It also
            // gets the hardware-keyboard and IME-visibility flags.
            AnimatedVisibilityHost.show(enter, exit, contentTransition, composer, sheetModifier, null,
                    ComposableLambdaFactory.create(composer,
                    new SheetBodyContent(paddedBottomInsets, paddedImeInsets, paddedNavigationInsets, paddedSystemInsets, dismissingState, imeShownState, imeSettledState, navControllerState, keyboardSheetStateHolder, dismissAction, sheetContent, 1, hasHardwareKeyboard, imeVisible),
                    -614298206), 196608, 16);
            if (ComposerTracing.endGroupAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(474907085);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block replays the resolved modifier, behavior, dismiss callback, ratio and
        // height together with the original flag words.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new KeyboardSheetRestarter(currentModifier, imeBehavior, keyboardSheetStateHolder, onBackPressed, currentOnDismiss, navController, sheetContent, maxSheetHeightRatio, topBarHeight, changedFlags, changedFlags1, defaultFlags, isVisible, autoShowKeyboard);
        }
    }
}
