/*
 * Shows a screen driven by a view model's UI state, with a back button drawn over it.
 * ScreenWithBackHeader collects viewModel.uiState as state. When no message action is given, it
 * registers disposable effects keyed on the view model and on the current state value, whose
 * callbacks capture onStateChanged and onResult. It then emits a full-size box whose content
 * depends on the case: MessageWithAction when a message action exists, otherwise a loading
 * indicator, content screen or form screen chosen by the state. A hosted view layer and the back
 * icon button are emitted after that content. MessageWithAction is a padded column of a title,
 * body text and a primary button.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and declares no fields.
 */
public abstract class ScreenLayout {
    /**
     * Change slots run as viewModel 0, onResult 1, onBack 2, modifier 3, onPrimaryAction 4,
     * onStateChanged 5 and onMessageAction 6. Defaults bits 8, 0x10, 0x20 and 0x40 mark the
     * modifier, onPrimaryAction, onStateChanged and onMessageAction as omitted.
     */
    public static final void ScreenWithBackHeader(UiComposer composer, UiModifier modifier, ScreenViewModel viewModel,
            Function0 onBack, Function0 onPrimaryAction, Function0 onStateChanged, Function0 onMessageAction,
            Function1 onResult, int changed, int defaults) {
        UiModifier screenModifier = modifier;
        Object stateCallback = onStateChanged;
        Function0 messageAction = onMessageAction;
        Function0 primaryAction = onPrimaryAction;
        // noFlags is 1 or 0. It is passed as the flags argument of several nested calls and,
        // compared with 0, as the boolean for group endings.
        int noFlags = ComposeSupport.checkNotNullPair(viewModel, onResult) ? 1 : 0;
        composer.startRestartGroup(1619469347);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeInts.instanceBits(ComposeChanges.changedInstanceAt(composer, viewModel, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedSlot1(composer, onResult);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, onBack);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedModifierSlot3(composer, modifier);
        }
        int primaryDefault = defaults & 0x10;
        if (primaryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedSlot4(composer, onPrimaryAction);
        }
        int stateCallbackDefault = defaults & 0x20;
        // stateCallbackBits starts as slot 5's full mask 0x30000. The composer is asked only when
        // the caller supplied onStateChanged and left its group unset; messageBits does the same
        // for slot 6.
        int stateCallbackBits = 196608;
        if (stateCallbackDefault == 0) {
            if ((0x30000 & changed) == 0) {
                stateCallbackBits = ComposeChanges.changedSlot5(composer, onStateChanged);
                dirty |= stateCallbackBits;
            }
        } else {
            dirty |= stateCallbackBits;
        }
        int messageDefault = defaults & 0x40;
        int messageBits = 1572864;
        if (messageDefault == 0) {
            if ((changed & 0x180000) == 0) {
                messageBits = ComposeChanges.changedSlot6(composer, onMessageAction);
                dirty |= messageBits;
            }
        } else {
            dirty |= messageBits;
        }
        if (ComposeSupport.shouldExecute(composer, dirty, ComposeChanges.hasChangedBits(dirty))) {
            if (modifierDefault != 0) {
                screenModifier = UiModifier.COMPANION;
            }
            // Omitted primary and state callbacks become remembered default actions that stay
            // identical across compositions. An omitted message action becomes null, which selects
            // the state-driven path below.
            if (primaryDefault != 0) {
                Object remembered = composer.rememberedValue();
                primaryAction = (Function0) (remembered == EmptySlot.VALUE ? ComposeRemember.rememberDefaultAction(composer, 489) : remembered);
            }
            if (stateCallbackDefault != 0) {
                stateCallback = composer.rememberedValue();
                if (stateCallback == EmptySlot.VALUE) {
                    stateCallback = ComposeRemember.rememberDefaultAction(composer, 490);
                }
            }
            if (messageDefault != 0) {
                messageAction = null;
            }
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(-171203498);
            }
            // SessionHelper is rebuilt only when the current user session object changes; the back
            // button's click handler depends on it.
            UserSession session = SessionLocals.currentUserSession(composer);
            boolean sessionChanged = composer.changed(session);
            Object sessionHelper = composer.rememberedValue();
            if (sessionChanged || sessionHelper == EmptySlot.VALUE) {
                sessionHelper = SessionHelper.create(session);
                composer.updateRememberedValue(sessionHelper);
            }
            ComposeState uiState = FlowStates.collectAsState(composer, null, null, viewModel.uiState, noFlags, 7);
            // These holders let the effects and handlers call the newest onResult and state
            // callback without being rebuilt when those lambdas change.
            MutableState resultState = UpdatedStates.rememberUpdated(composer, onResult);
            MutableState stateCallbackState = UpdatedStates.rememberUpdated(composer, stateCallback);
            // Replace groups with distinct keys keep the two branches' remembered slots apart, so
            // a switch between null and non-null messageAction resets this part.
            if (messageAction == null) {
                composer.startReplaceGroup(244351444);
                int viewModelBits = dirty & 0xe;
                // A value of 4 in viewModel's 0xe group means the caller reported a change.
                // Otherwise, with bit 8 set, changedInstance decides whether the callback is
                // rebuilt.
                int viewModelChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                Object viewModelCallback = composer.rememberedValue();
                if (viewModelChanged != 0 || viewModelCallback == EmptySlot.VALUE) {
                    viewModelCallback = new ViewModelCallback(viewModel, 9);
                    composer.updateRememberedValue(viewModelCallback);
                }
                // The first effect is keyed on viewModel. The second, below, is keyed on uiState's
                // current value, so a new state value gives it a new key.
                Effects.disposableEffect(composer, null, viewModel, (Function1) viewModelCallback, viewModelBits | 8, 2);
                Object stateValue = uiState.getValue();
                boolean viewModelChangedAgain = viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel);
                // The state-change effect's lambda is rebuilt when uiState, either updated holder
                // or the view model changes.
                boolean effectChanged = ComposeChanges.changedAll(composer, uiState, stateCallbackState, composer.changed(resultState), viewModelChangedAgain);
                Object stateEffect = composer.rememberedValue();
                if (effectChanged || stateEffect == EmptySlot.VALUE) {
                    stateEffect = new StateChangeEffect(10, stateCallbackState, uiState, viewModel, resultState);
                    composer.updateRememberedValue(stateEffect);
                }
                Effects.disposableEffect(composer, null, stateValue, (Function1) stateEffect, noFlags, 2);
            } else {
                composer.startReplaceGroup(244731039);
            }
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The replace group is ended before the next remembered read, so the host state sits
            // outside both branches and survives a switch between them.
            Object hostValue = GroupEnds.endGroupAndRemembered(composer, composerImpl, noFlags != 0);
            Object empty = EmptySlot.VALUE;
            HostState hostState = (HostState) HostStates.getOrCreate(composer, hostValue, empty);
            HostStateEffect.bind(composer, hostState, 6, 2, noFlags != 0);
            UiModifier insetModifier = ScreenElements.applyInsets(composer, ModifierOps.fillMaxSize(screenModifier));
            Alignment alignment;
            // TOP_START is both the box's content alignment and, later, the position of the back
            // button.
            Alignment backAlignment = alignment = Alignments.TOP_START;
            LayoutMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(alignment, noFlags != 0);
            int keyHash = CompositeKeys.currentCompositeKeyHash(composer);
            CompositionLocals locals = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, insetModifier);
            Function0 constructor = UiNodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositeKeys.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            ComposeNodes.createOrReuseNode(composer, composerImpl, constructor);
            NodeUpdater.applyNode(composer, measurePolicy, locals, materialized, keyHash);
            LayoutBoxScope boxScope = LayoutBoxScope.INSTANCE;
            if (messageAction != null) {
                // The shift dirty >> 18 & 0xe moves onMessageAction's slot-6 group (bits 19-21)
                // into slot 0, where MessageWithAction keeps onAction.
                MessageWithAction(composer, ModifierHelpers.inBox(boxScope, ComposeUtils.startGroupModifier(composer, 1884402205)), messageAction, dirty >> 18 & 0xe, noFlags);
                UiComposerImpl.endGroup(composerImpl, noFlags != 0);
            } else {
                ScreenState screenState = (ScreenState) ModifierOps.startGroupValue(composer, uiState, 1884529708);
                // Dispatch: InitialState or any LoadingState shows the loading indicator,
                // ContentState shows ContentScreen and FormState shows FormScreen. Any other state
                // throws from StateErrors.unexpectedState.
                if (!NullChecks.areEqual(screenState, InitialState.INSTANCE) && !(screenState instanceof LoadingState)) {
                    if (screenState instanceof ContentState) {
                        composer.startReplaceGroup(1307723815);
                        ScreenContent content = ((ContentState) screenState).content;
                        int viewModelChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                        Object contentAction = composer.rememberedValue();
                        Function0 contentCallback = (Function0) (ComposeLambda) (viewModelChanged != 0 || contentAction == empty ? RememberedLambdas.rememberViewModelAction(composer, viewModel, 33) : contentAction);
                        ContentScreen.show(composer, ComposeExtras.fillBox(boxScope), content, viewModel.source, contentCallback, primaryAction, onBack,
                                dirty << 3 & 0x1c00 | dirty >> 6 & 0x380, noFlags);
                        UiComposerImpl.endGroup(composerImpl, noFlags != 0);
                    } else {
                        if (!(screenState instanceof FormState)) {
                            throw StateErrors.unexpectedState(composer, composerImpl, 1307717270, noFlags != 0);
                        }
                        composer.startReplaceGroup(1307733785);
                        FormState formState = (FormState) screenState;
                        FormModel form = formState.form;
                        FormOptions options = formState.options;
                        int viewModelBits = dirty & 0xe;
                        // The three form callbacks share one viewModel change test but occupy
                        // separate remembered slots read in a fixed order. Adding a read between
                        // them would shift every later one.
                        int actionChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                        Object formAction = composer.rememberedValue();
                        Function0 formCallback = (Function0) (ComposeLambda) (actionChanged != 0 || formAction == empty ? RememberedLambdas.rememberViewModelAction(composer, viewModel, 34) : formAction);
                        int firstHandlerChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                        Object firstHandler = composer.rememberedValue();
                        if (firstHandlerChanged != 0 || firstHandler == empty) {
                            firstHandler = new ViewModelHandler(viewModel, 34);
                            composer.updateRememberedValue(firstHandler);
                        }
                        Function1 firstCallback = (Function1) (ComposeLambda) firstHandler;
                        int secondHandlerChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                        Object secondHandler = composer.rememberedValue();
                        if (secondHandlerChanged != 0 || secondHandler == empty) {
                            secondHandler = new ViewModelHandler(viewModel, 35);
                            composer.updateRememberedValue(secondHandler);
                        }
                        FormScreen.show(composer, null, options, form, formCallback, firstCallback, (Function1) (ComposeLambda) secondHandler, noFlags, 4);
                        UiComposerImpl.endGroup(composerImpl, noFlags != 0);
                    }
                } else {
                    LoadingIndicator.show(composer, ModifierHelpers.inBox(boxScope, ComposeUtils.startGroupModifier(composer, 1307720000)), null, noFlags, 2);
                    UiComposerImpl.endGroup(composerImpl, noFlags != 0);
                }
                // This closes the outer group that startGroupValue opened around the state
                // dispatch.
                UiComposerImpl.endGroup(composerImpl, noFlags != 0);
            }
            UiModifierCompanion companion = UiModifier.COMPANION;
            // The host view and back button are emitted after the screen content, so they follow
            // it in the box's child order. The host matches the box's size.
            HostViews.host(composer, boxScope.matchParentSize(companion), hostState);
            String backLabel = Strings.get(composer, 2131956861);
            IconButtonStyle style = IconButtonStyle.Secondary;
            UiModifier backModifier = ModifierHelpers.padded(boxScope.align(backAlignment, companion));
            // The back click handler is rebuilt when sessionHelper, uiState or onBack (slot 2)
            // changes. It captures all three.
            boolean backChanged = ChangeBits.changedPair(composer, sessionHelper, uiState) | ComposeChanges.slot2Changed(dirty);
            Object backClick = composer.rememberedValue();
            IconButtons.show(composer, backModifier, null, style, backLabel, (Function0) (backChanged || backClick == empty ? BackClickHandlers.remember(composer, onBack, uiState, sessionHelper, 6) : backClick),
                    R.drawable.threads_icons_cotton_chevron_left_outline_24, 24576, 96, noFlags != 0);
            if (CompositionTrace.endNodeTracing(composerImpl)) {
                CompositionTrace.traceEventEnd(869090290);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the block re-invokes this screen with the resolved callbacks
        // and the original changed and defaults.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenRestart(onResult, messageAction, viewModel, primaryAction, screenModifier, onBack, stateCallback, defaults, changed, 12);
        }
    }

    /**
     * Change slots run as onAction 0 and modifier 1. Defaults bit 2 marks the modifier as omitted
     * and sets slot 1's group to 0x30.
     */
    public static final void MessageWithAction(UiComposer composer, UiModifier modifier, Function0 onAction, int changed, int defaults) {
        composer.startRestartGroup(1965629788);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedSlot0(composer, onAction) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedModifierSlot1(composer, modifier);
        }
        if (ComposeSupport.shouldExecute(composer, dirty, ComposeFlags.hasChangedBits(dirty))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.COMPANION;
            }
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(-819246682);
            }
            // The column is padded by space6, spaces its children by space4 and aligns them to the
            // start.
            UiModifier paddedModifier = Paddings.padding(modifier, TdsSpacing.space6);
            LayoutMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(composer, Alignments.START, TdsSpacing.space4);
            int keyHash = CompositeKeys.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            CompositionLocals locals = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 constructor = UiNodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositeKeys.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            ComposeNodes.createOrReuseNode(composer, composerImpl, constructor);
            NodeUpdater.applyNode(composer, measurePolicy, locals, materialized, keyHash);
            // Children are emitted in order, so the title, body text and button appear top to
            // bottom.
            String title = Strings.get(composer, 2131956976);
            TextViews.title(composer, ComposeExtras.textColor(composer), title, ComposeUtils.titleStyle(composer));
            ScreenElements.bodyText(composer, Strings.get(composer, 2131956984));
            // dirty & 0xe forwards onAction's slot-0 bits, so the button can skip when the action
            // has not changed.
            Buttons.primaryButton(composer, Strings.get(composer, 2131956965), onAction, dirty & 0xe);
            if (CompositionTrace.endNodeTracing(composerImpl)) {
                CompositionTrace.traceEventEnd(875445425);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the resolved modifier and onAction together with the
            // original changed and defaults.
            restartScope.block = RestartBlocks.create(modifier, onAction, changed, defaults, 104);
        }
    }
}
