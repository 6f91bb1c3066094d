/*
 * Hosts bottom-sheet UI for a positional composable runtime. ModalSheetContainer wraps content in
 * a box node and reports its size through remembered callbacks tied to a sheet state, the
 * fullHeight flag and the current view. ModalBottomSheetWithState renders content inline when
 * showAsSheet is false. Otherwise it builds a modal sheet: it remembers a chain of state holders,
 * wires a back handler, launches effects keyed on the sheet state, and lays the sheet out with a
 * shape, scrim colour and drag setting. Both methods compute dirty bits, then either execute or
 * skip, and finish by registering a restart block that captures their arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composable functions and declares no fields.
 */
public abstract class BottomSheetHost4 {
    /**
     * Change slots run as state 0, fullHeight 1, modifier 2 and content 3. Each slot owns a 3-bit
     * group in changed, starting at bit 1 and spaced three bits apart. Bit 4 of defaults marks the
     * modifier as omitted.
     */
    public static final void ModalSheetContainer(UiComposer composer, UiModifier modifier, ModalBottomSheetState state,
            Function3 content, int changed, int defaults, boolean fullHeight) {
        UiModifier containerModifier = modifier;
        // The group key must stay fixed so that remembered slots line up between compositions.
        composer.startRestartGroup(1099405394);
        int dirty;
        // A zero group for slot 0 means the caller did not say whether state changed, so the
        // composer is asked and the answer is merged into changed.
        if ((changed & 6) == 0) {
            dirty = ComposeInts.instanceBits(ComposeChanges.changedInstanceAt(composer, state, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, fullHeight);
        }
        int modifierDefault = defaults & 4;
        // An omitted modifier sets slot 2's group to 0x180, so it never forces execution; the body
        // then substitutes UiModifier.COMPANION.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedModifierSlot2(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedSlot3(composer, content);
        }
        boolean alwaysTrue = true;
        // When shouldExecute returns false, skipToGroupEnd reuses the previous output and none of
        // the remembered values below are touched.
        if (ComposeSupport.shouldExecute(composer, dirty, ComposeSupport.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                containerModifier = UiModifier.COMPANION;
            }
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(-1268390772);
            }
            CompositionLocalKey viewKey = UiLocals.LOCAL_VIEW;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            Object localView = CompositionLocalReader.current(viewKey, composerImpl);
            // Remembered values are read strictly by position: this first read is the int state
            // that holds the size, created at 0 on the first composition. Reordering any
            // rememberedValue call would hand each read another call's stored object.
            Object sizeState = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            if (sizeState == empty) {
                sizeState = ComposeInts.rememberIntState(composer, 0);
            }
            // The size callback is rebuilt if fullHeight changed or state changed. For state, a
            // value of 4 in its 0xe group means the caller reported a change; otherwise, with bit
            // 8 set, composer.changedInstance decides. In all other cases the stored callback is
            // reused.
            boolean sizeCallbackChanged = ChangeBits.slot1Changed(dirty) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? false : alwaysTrue);
            Object sizeCallback = composer.rememberedValue();
            UiModifier sizedModifier = LayoutModifiers.onSizeChanged(containerModifier, (Function1) (sizeCallbackChanged || sizeCallback == empty ? RememberedLambdas.rememberSizeCallback(composer, state, sizeState, 16, fullHeight) : sizeCallback));
            // The second callback captures sizeState and localView, and is replaced whenever the
            // current view object changes, so it never refers to an earlier view.
            boolean viewChanged = composer.changed(localView);
            Object sizeListener = composer.rememberedValue();
            if (viewChanged || sizeListener == empty) {
                sizeListener = new SizeChangedCallback(3, sizeState, localView);
                composer.updateRememberedValue(sizeListener);
            }
            UiModifier containerLayout = ModifierHelpers.withCallback(sizedModifier, sizeListener);
            // contentBits keeps content's slot-3 group in bits 10-12. Shifted right by 6 it lands
            // in bits 4-6, the slot-1 position used by invokeBoxContent.
            int contentBits = dirty & 0x1c00;
            LayoutMeasurePolicy measurePolicy = ComposeUtils.boxPolicy(false);
            int keyHash = ComposeInts.currentKeyHash(composer);
            CompositionLocals locals = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, containerLayout);
            Function0 constructor = UiNodeFactory.CONSTRUCTOR;
            // Node creation needs an applier; without one an error is created and thrown instead
            // of emitting the box.
            if (composerImpl.applier == null) {
                CompositeKeys.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            // The order is fixed: create or reuse the node, apply the measure policy, locals,
            // materialized modifier and key hash, and only then run content inside LayoutBoxScope.
            ComposeNodes.createOrReuseNode(composer, composerImpl, constructor);
            NodeUpdater.applyNode(composer, measurePolicy, locals, materialized, keyHash);
            ContentInvoker.invokeBoxContent(composerImpl, LayoutBoxScope.INSTANCE, composer, content, contentBits >> 6);
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventEnd(-367596954);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored block lets the runtime re-run only this function,
        // with the already-defaulted containerModifier and the original changed and defaults.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContainerRestart(containerModifier, state, content, changed, defaults, 29, fullHeight);
        }
    }

    /**
     * Change slots run as showAsSheet 0, onDismissRequest 1, modifier 2, visible 3, dragDisabled
     * 4, edgeToEdge 5, expandFully 6, onHidden 7 and content 8. Defaults bits 4, 8, 0x10, 0x20,
     * 0x40 and 0x80 mark the modifier, visible, dragDisabled, edgeToEdge, expandFully and onHidden
     * as omitted. onDismissRequest is null-checked before the group starts.
     */
    public static final void ModalBottomSheetWithState(UiComposer composer, UiModifier modifier, Function0 onDismissRequest,
            Function0 onHidden, ComposableContent content, int changed, int defaults, boolean showAsSheet, boolean visible,
            boolean dragDisabled, boolean edgeToEdge, boolean expandFully) {
        UiModifier sheetModifier = modifier;
        Object hiddenCallback = onHidden;
        NullChecks.checkParameter(onDismissRequest, 1);
        composer.startRestartGroup(2137207134);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, showAsSheet) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedSlot1(composer, onDismissRequest);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedModifierSlot2(composer, modifier);
        }
        int visibleDefault = defaults & 8;
        if (visibleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedSlot3(composer, visible);
        }
        int dragDefault = defaults & 0x10;
        if (dragDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedSlot4(composer, dragDisabled);
        }
        int edgeDefault = defaults & 0x20;
        // edgeBits starts as slot 5's full mask 0x30000, the value applied when edgeToEdge is
        // omitted. It is replaced by the composer's answer only when the caller passed the flag
        // and left its group at zero. expandBits and hiddenBits below follow the same scheme for
        // slots 6 and 7.
        int edgeBits = 196608;
        if (edgeDefault == 0) {
            if ((changed & 0x30000) == 0) {
                edgeBits = ChangeBits.changedSlot5(composer, edgeToEdge);
                dirty |= edgeBits;
            }
        } else {
            dirty |= edgeBits;
        }
        int expandDefault = defaults & 0x40;
        int expandBits = 1572864;
        if (expandDefault == 0) {
            if ((changed & 0x180000) == 0) {
                expandBits = ChangeBits.changedSlot6(composer, expandFully);
                dirty |= expandBits;
            }
        } else {
            dirty |= expandBits;
        }
        int hiddenDefault = defaults & 0x80;
        int hiddenBits = 12582912;
        if (hiddenDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                hiddenBits = ComposeChanges.changedSlot7(composer, onHidden);
                dirty |= hiddenBits;
            }
        } else {
            dirty |= hiddenBits;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChanges.changedSlot8(composer, content);
        }
        RestartScope restartScope;
        RestartLambda restartBlock;
        if (ComposeSupport.shouldExecute(composer, dirty, ComposeChanges.hasChangedBitsLong(dirty))) {
            if (modifierDefault != 0) {
                sheetModifier = UiModifier.COMPANION;
            }
            // Omitted flags resolve to false: visible and expandFully through defaultFalse, and
            // dragDisabled and edgeToEdge by direct assignment. These resolved values are what the
            // restart blocks capture.
            visible = ComposeUtils.defaultFalse(visibleDefault, visible);
            if (dragDefault != 0) {
                dragDisabled = false;
            }
            if (edgeDefault != 0) {
                edgeToEdge = false;
            }
            expandFully = ComposeUtils.defaultFalse(expandDefault, expandFully);
            // An omitted onHidden becomes a remembered default action, so the same object persists
            // across compositions and hiddenState does not see a new callback each time.
            if (hiddenDefault != 0) {
                hiddenCallback = composer.rememberedValue();
                if (hiddenCallback == EmptySlot.VALUE) {
                    hiddenCallback = ComposeRemember.rememberDefaultAction(composer, 493);
                }
            }
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(-690208572);
            }
            if (!showAsSheet) {
                // Render the content inline instead of inside a bottom sheet.
                UiModifier inlineModifier = ScreenElements.applyInsets(composer, RememberedLambdas.startGroupModifier(composer, sheetModifier, 942938603));
                // Without edgeToEdge the inline content gets a bottom inset plus sheet padding;
                // with it, the bare companion adds nothing.
                UiModifier companion = UiModifier.COMPANION;
                ComposeRemember.inlineContent(onDismissRequest, inlineModifier.then(!edgeToEdge ? InsetModifiers.withSheetPadding(InsetModifiers.withBottomInset(companion)) : companion), composer, content,
                        dirty >> 18 & 0x380 | dirty >> 3 & 0xe);
                if (ComposeInts.endGroupIsTracing(composer, false)) {
                    CompositionTrace.traceEventEnd(-257097074);
                }
                // The inline branch closes the restart group itself and returns, so the shared
                // tail at the end of the method does not run a second time.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartBlock = new SheetRestart(sheetModifier, onDismissRequest, hiddenCallback, content, changed, defaults, 0, visible, dragDisabled, edgeToEdge, expandFully);
                    ComposeExtras.setUpdateBlock(restartScope, restartBlock);
                    return;
                }
                return;
            }
            // The sheet path opens its own group key, distinct from the inline branch's, so
            // toggling showAsSheet discards the other branch's remembered slots.
            UiComposerImpl composerImpl = ComposeInts.startGroupImpl(composer, 943239396, false);
            Object remembered = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            MutableState pendingState = (MutableState) ComposeChanges.rememberState(composer, remembered, empty, false);
            // hiddenState always holds the newest hiddenCallback. The confirm lambda is built only
            // once and reads pendingState and hiddenState through their holders, so it never needs
            // rebuilding when onHidden changes.
            MutableState hiddenState = UpdatedStates.rememberUpdated(composer, hiddenCallback);
            Object confirmChange = composer.rememberedValue();
            if (confirmChange == empty) {
                confirmChange = new SheetValueConfirm(pendingState, (ComposeState) hiddenState, 35);
                composer.updateRememberedValue(confirmChange);
            }
            Function1 confirmValueChange = (Function1) confirmChange;
            SheetTheme sheetTheme = ChangeBits.currentSheetTheme(composerImpl);
            BarStyle statusBarStyle = SystemBars.statusBarStyle(composer);
            BarStyle navigationBarStyle = SystemBars.navigationBarStyle(composer);
            HostView hostView = (HostView) CompositionLocalReader.current(UiLocals.LOCAL_VIEW, composerImpl);
            SheetValue hiddenValue = SheetValue.Hidden;
            // The sheet state starts at SheetValue.Hidden and is handed confirmValueChange, which
            // was built from pendingState and hiddenState above.
            ModalBottomSheetState sheetState = SheetStates.rememberSheetState(SheetDefaults.animationSpec(composer), composer, hiddenValue, 0.6F, confirmValueChange, 3462, 0);
            MutableState dismissState = UpdatedStates.rememberUpdated(composer, onDismissRequest);
            // dismissedState, interactionState and contentState are created with false.
            // visibleState is seeded from the resolved visible flag.
            MutableState dismissedState = (MutableState) ComposeChanges.rememberNewState(composer, empty, false);
            MutableState interactionState = (MutableState) ComposeChanges.rememberNewState(composer, empty, false);
            Object contentState = ComposeChanges.rememberNewState(composer, empty, false);
            MutableState visibleState = ComposeRemember.rememberBooleanState(composer, visible);
            boolean sheetChanged = composer.changed(sheetState);
            Object sheetBounds = composer.rememberedValue();
            // A new SheetBounds is made for each new sheetState instance. Because the onPlaced
            // modifier below is keyed on that bounds object, it is rebuilt too, so its callback
            // always captures the current sheet's bounds.
            if (sheetChanged || sheetBounds == empty) {
                sheetBounds = new SheetBounds(0);
                ((UiComposerImpl) composer).updateCachedValue(sheetBounds);
            }
            boolean boundsChanged = composer.changed(sheetBounds);
            Object placedModifier = composer.rememberedValue();
            if (boundsChanged || placedModifier == empty) {
                placedModifier = PositionModifiers.onPlaced(UiModifier.COMPANION, new BoundsCallback(sheetBounds, 13));
                composer.updateRememberedValue(placedModifier);
            }
            UiModifier boundsModifier = (UiModifier) placedModifier;
            boolean dismissChanged = composer.changed(dismissState);
            Object dismissHandler = composer.rememberedValue();
            if (dismissChanged || dismissHandler == empty) {
                // The dismiss handler reads dismissedState and the latest onDismissRequest.
                // Wrapping it again with rememberUpdated lets the back action reach the newest
                // handler without being rebuilt itself.
                dismissHandler = new DismissHandler(dismissedState, (ComposeState) dismissState, 80);
                composer.updateRememberedValue(dismissHandler);
            }
            MutableState dismissHandlerState = UpdatedStates.rememberUpdated(composer, dismissHandler);
            Object scopeHolder = ComposeChanges.rememberObject(composer, empty);
            boolean backChanged = ComposeSupport.changedEither(composer, scopeHolder, sheetState);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                // The back action is rebuilt only when scopeHolder or sheetState changes. It
                // captures hiddenState, the handler holder, the sheet state and the scope holder.
                backAction = new SheetBackAction(7, hiddenState, dismissHandlerState, sheetState, scopeHolder);
                composer.updateRememberedValue(backAction);
            }
            Function0 onBackPressed = (Function0) backAction;
            // The back handler's last argument is the negation of dismissedState's flag, so
            // whether the handler is enabled follows that state.
            BackHandlers.handle(composer, onBackPressed, 0, 0, !ComposeFlags.isStateTrue(dismissedState));
            boolean visibilityChanged = ComposeSupport.changedAny(composer, visibleState, sheetState);
            Object visibilityEffect = composer.rememberedValue();
            if (visibilityChanged || visibilityEffect == empty) {
                // This lambda is rebuilt when visibleState or sheetState changes. The effect that
                // runs it is keyed on sheetState.
                visibilityEffect = new SheetVisibilityEffect(interactionState, pendingState, contentState, visibleState, sheetState, dismissedState, null, 1);
                composer.updateRememberedValue(visibilityEffect);
            }
            ComposeUtils.launchedEffect(composer, visibilityEffect, sheetState);
            boolean stateChanged = ChangeBits.changedPair(composer, sheetState, dismissHandlerState);
            Object stateEffect = composer.rememberedValue();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new SheetStateEffect((Object) dismissHandlerState, (Object) sheetState, (EffectContinuation) null, 65);
                composer.updateRememberedValue(stateEffect);
            }
            ComposeUtils.launchedEffect(composer, stateEffect, sheetState);
            Object[] showKeys = new Object[5];
            boolean darkTheme = SystemBars.isDarkTheme(composer);
            // The show effect's keys are expandFully, darkTheme, sheetState and the current values
            // of interactionState and pendingState. Reading those two values here also makes this
            // scope observe them.
            Boolean expandKey = (Boolean) (showKeys[0] = expandFully);
            showKeys[1] = darkTheme;
            showKeys[2] = sheetState;
            showKeys[3] = interactionState.getValue();
            showKeys[4] = pendingState.getValue();
            int expandFlags = dirty & 0x380000;
            // expandFlags equal to 0x100000 tests the middle bit of expandFully's slot-6 group.
            // This is the same test that (dirty & 0xe) == 4 applies to slot 0.
            boolean showChanged = ComposeSupport.changedStateOrFlags(composer, sheetState, ComposeSupport.flagEquals(expandFlags, 1048576), composer.changedValue(darkTheme));
            Object showEffect = composer.rememberedValue();
            if (showChanged || showEffect == empty) {
                showEffect = new SheetShowEffect(dismissedState, interactionState, sheetState, pendingState, null, 1, darkTheme, expandFully);
                composer.updateRememberedValue(showEffect);
            }
            ModifierHelpers.launchedEffect(composer, showEffect, showKeys);
            Object[] barKeys = new Object[4];
            barKeys[0] = sheetState;
            barKeys[1] = expandKey;
            SheetTheme themeKey = (SheetTheme) (barKeys[2] = sheetTheme);
            barKeys[3] = hostView;
            // The system-bars effect is rebuilt when hostView, either bar style, sheetTheme or
            // sheetState changes, or when expandFully is reported changed. Its keys are
            // sheetState, expandFully, sheetTheme and hostView.
            boolean barsChanged = ComposeSupport.changedKeyOrFlag(composer, hostView, ComposeFlags.changedAllOr(composer, navigationBarStyle, themeKey, statusBarStyle, ComposeSupport.changedStateOrFlag(composer, sheetState, ComposeSupport.flagEquals(expandFlags, 1048576))));
            Object barsEffect = composer.rememberedValue();
            if (barsChanged || barsEffect == empty) {
                barsEffect = new SystemBarsEffect(statusBarStyle, navigationBarStyle, sheetTheme, sheetState, hostView, null, 2, expandFully);
                composer.updateRememberedValue(barsEffect);
            }
            ModifierHelpers.launchedEffect(composer, barsEffect, barKeys);
            SessionProvider sessionProvider = (SessionProvider) CompositionLocalReader.current(SessionLocal.LOCAL, composerImpl);
            boolean providerChanged = composer.changed(sessionProvider);
            Object imeEnabledValue = composer.rememberedValue();
            // The IME flag is recomputed whenever the session provider changes. It is true only
            // when both numeric config keys read true, and the null check stops a missing config
            // context before the cast.
            if (providerChanged || imeEnabledValue == empty) {
                ConfigContext configContext = ComposeSupport.mobileConfigFor(sessionProvider, false);
                NullChecks.checkParameter(configContext, 0);
                MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) configContext;
                imeEnabledValue = ComposeUtils.rememberBoolean(composer, config.As7(36332631595447211L) && config.As7(36332631597085631L));
            }
            boolean imeEnabled = ComposeSupport.isTrue(imeEnabledValue);
            boolean dragEnabled = !dragDisabled;
            SheetShape sheetShape = SheetDefaults.sheetShape(composer);
            long scrimColor = SheetDefaults.SCRIM_COLOR;
            UiModifier filled = ModifierOps.fillMaxSize(sheetModifier);
            UiModifier companion = UiModifier.COMPANION;
            // IME padding is appended only when the flag is on; otherwise the bare companion keeps
            // the fill-max-size modifier unchanged.
            UiModifier imeModifier = filled.then(imeEnabled ? ImeModifiers.imePadding(companion) : companion);
            Object setter = composer.rememberedValue();
            // Modifier order: fill max size, optional IME padding, the remembered setter that
            // writes interactionState, and finally the onPlaced bounds modifier.
            UiModifier layoutModifier = ComposeUtils.withRemembered(imeModifier, setter == empty ? ComposeRemember.rememberStateSetter(composer, interactionState, 28) : setter).then(boundsModifier);
            ModalBottomSheetState layoutSheetState;
            // The sheet body captures contentState, the sheet state, the back action, content,
            // scopeHolder and the three layout flags. layoutSheetState is assigned inside this
            // call and is the same object as sheetState.
            ComposedContent sheetContent = ComposableLambdas.remember(composer, new SheetBodyLambda(contentState, layoutSheetState = sheetState, onBackPressed, content, scopeHolder, 0, imeEnabled, edgeToEdge, dragDisabled), 692827077);
            // Dragging is enabled exactly when dragDisabled is false; the scrim colour comes from
            // SheetDefaults.
            SheetLayouts.modalLayout(sheetShape, composer, layoutModifier, null, sessionProvider, layoutSheetState, SheetBody.CONTENT, sheetContent, 0.0F, 32774, 390, 2496, 0L, 0L, scrimColor, dragEnabled, true);
            if (ComposeInts.endGroupIsTracing(composer, false)) {
                CompositionTrace.traceEventEnd(1766368223);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The sheet path and the skip path both reach here; the inline path has already returned.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The restart block captures the resolved modifier, callbacks and flags together with the
        // original changed and defaults values.
        restartBlock = new ModalSheetRestart(onDismissRequest, content, hiddenCallback, sheetModifier, defaults, changed, 2, expandFully, edgeToEdge, visible, dragDisabled, showAsSheet);
        ComposeExtras.setUpdateBlock(restartScope, restartBlock);
    }
}
