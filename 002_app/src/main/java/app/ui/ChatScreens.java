/*
 * Renders the chat screen and its input bar with a declarative UI toolkit, driven by one chat view
 * model read from the composition. ChatScreen collects the connection status and session state,
 * derives whether input is enabled, expanded and focused, and builds a padded, clipped column
 * holding banners, the message list and ChatComposer. ChatComposer collects thread, voice, typing,
 * suggestion and capture flows, turns them into visibility flags, wires permission, camera,
 * photo-pick and menu launchers into one attachment handler, and hands leading, center and
 * trailing content to the input bar. InputModeButton draws either a dictation button or an
 * attachment-style button from the InputModeConfig that ChatComposer caches. The three composables
 * share one pattern: open a restart group, fold the caller's change bits into a dirty mask, skip
 * the body when nothing changed, cache objects in positional remembered slots, and register a
 * block that re-runs them with the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static members, so it is never instantiated; every method takes the composer as its
 * first argument.
 */
public abstract class ChatScreens {
    /**
     * `defaults` bit 1 means the caller omitted the modifier, and `changed` carries what the
     * caller already knows about the modifier's stability in its low bits; both feed the dirty
     * mask that decides whether the body runs.
     */
    public static final void ChatScreen(ComposeContext composer, UiModifier modifier, int changed, int defaults) {
        composer.startRestartGroup(1564735380);
        // When this bit is set, the modifier is replaced by UiModifier.EMPTY once the body runs,
        // whatever object was passed.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier is a constant, so the slot bits are filled with 6 and the
            // composer is never asked whether it changed.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Zero slot bits mean the caller could not tell, so the composer compares the modifier
            // with the one from the previous composition.
            dirty = changed | ChangeTracker.modifierChangedFlags(composer, modifier);
        } else {
            dirty = changed;
        }
        // Skips the body when no parameter changed since the last composition.
        if (ComposeUtils.shouldCompose(composer, dirty, ChangeFlags.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.EMPTY;
            }
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.beginSection(1174635329);
            }
            // Every later flow, derived state and remembered lambda hangs off this model, so a
            // different model instance invalidates most cached slots below.
            HatchChatViewModel model = ChatViewModelProvider.currentViewModel(composer);
            boolean modelChanged = composer.changedInstance(model);
            // Remembered slots are read by position, so the rememberedValue calls in this body
            // must happen in the same order on every composition or they would hand back each
            // other's values.
            Object effectValue = composer.rememberedValue();
            // The effect object is rebuilt only when the model instance changed or the slot is
            // still empty; otherwise the cached one is passed again together with the model as
            // key.
            ImageUrlFactory.disposableEffect(composer,
                    modelChanged || effectValue == ComposeSlots.EMPTY ? ComposeLambdas.effectFor(composer, model, 22)
                            : effectValue, model);
            ConversationState conversation = model.conversation;
            // Reading this state's value below subscribes the composable, so a new connection
            // status triggers recomposition.
            StateHolder5 statusState = FlowStates.collect(composer, null, null, conversation.statusFlow, 0, 7);
            boolean modelChanged2 = composer.changed(model);
            Object sessionValue = composer.rememberedValue();
            // The derived session state is recreated only when the model changed; otherwise the
            // cached holder keeps its dependencies.
            StateHolder5 sessionState = (StateHolder5) (modelChanged2 || sessionValue == ComposeSlots.EMPTY
                    ? ComposeFactory.derivedState(composer, new ActionWithArgs(model, 70)) : sessionValue);
            WaveBuffer buffer = conversation.buffer;
            CompositionLocalKey controllerKey = ControllerLocals.CONTROLLER;
            ComposerState composerState = (ComposerState) composer;
            Object controller = LocalReader.consume(controllerKey, composerState);
            ComposerInput input = model.input;
            boolean busy;
            // busy is true when the status is active or pending; for example active false and
            // pending true still gives true, and only both false gives false.
            if (!((ConnectionStatus) statusState.getValue()).active) {
                boolean pending = ((ConnectionStatus) statusState.getValue()).pending;
                busy = false;
                if (pending) {
                    busy = true;
                }
            } else {
                busy = true;
            }
            boolean bufferChanged = composer.changedInstance(buffer);
            Object bufferValue = composer.rememberedValue();
            // The buffer lambda is cached per buffer instance and later checked for null and kept
            // in an updated state.
            if (bufferChanged || bufferValue == ComposeSlots.EMPTY) {
                bufferValue = ComposeLambdas.lambdaFor(composer, buffer, 114);
            }
            boolean sendChanged = ChangeFlags.changedBoth(composer, buffer, controller);
            Object sendValue = composer.rememberedValue();
            if (sendChanged || sendValue == ComposeSlots.EMPTY) {
                // The send action captures both the controller and the buffer, so it is rebuilt
                // when either of them changes.
                sendValue = new ThreadUiState(222, controller, buffer);
                composer.updateRememberedValue(sendValue);
            }
            Function0 onSend = (Function0) sendValue;
            boolean sessionChanged = composer.changed(sessionState);
            Object sessionActionValue = composer.rememberedValue();
            Function0 onSession = (Function0) (sessionChanged || sessionActionValue == ComposeSlots.EMPTY
                    ? ChangeTracker2.rememberLambda(composer, sessionState, 1166) : sessionActionValue);
            // These checks run before any of the four values is captured by later lambdas.
            NullChecks.checkArgNotNull(input, 0);
            NullChecks.checkArgNotNull(bufferValue, 2);
            NullChecks.checkArgNotNull(onSend, 3);
            NullChecks.checkLambdaNotNull(onSession);
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.beginSection(1838916790);
            }
            // Keeping the latest buffer lambda in an updated state lets the derived input flag
            // read the current one without rebuilding the derived state each time.
            MutableState bufferState = StateHolder3.rememberUpdated(composer, bufferValue);
            boolean alwaysTrue = true;
            boolean inputChanged = ChangeChecks.changedInput(composer, input);
            Object inputValue = composer.rememberedValue();
            StateHolder5 inputFlag = (StateHolder5) (inputChanged || inputValue == ComposeSlots.EMPTY
                    ? ComposeFactory.derivedState(composer, new InputStateLambda(28, bufferState, input)) : inputValue);
            boolean canSend;
            // canSend requires busy plus a handler on both onSession and onSend; with status
            // neither active nor pending it is false no matter what handlers exist.
            if (busy && ChangeTracker.hasHandler(onSession)) {
                boolean hasSend = ChangeTracker.hasHandler(onSend);
                canSend = true;
                if (!hasSend) {
                    canSend = false;
                }
            } else {
                canSend = false;
            }
            Object focusedValue = composer.rememberedValue();
            Object empty = ComposeSlots.EMPTY;
            // The focused flag starts false and survives recompositions in its slot.
            MutableState focusedState = (MutableState) ComposerHelpers.rememberMutable(composer, focusedValue, empty, false);
            // The two change results are combined with a non-short-circuit OR so both checks
            // always run and both slots stay aligned.
            boolean flagsChanged = composer.changedFlag(canSend) | ChangeChecks.changedFlag(composer, busy);
            Object flagsValue = composer.rememberedValue();
            if (flagsChanged || flagsValue == empty) {
                // The side-effect lambda receives the focused state with canSend and busy, so it
                // is recreated whenever either flag flips.
                flagsValue = new ComposeLambda76(focusedState, 8, canSend, busy);
                composer.updateRememberedValue(flagsValue);
            }
            IteratorUtils.sideEffect(composer, flagsValue);
            // expanded is true only when canSend is true and the derived input flag reads true;
            // every other combination yields false.
            boolean expanded = !canSend || !ChangeTracker.isStateTrue(inputFlag) ? false : alwaysTrue;
            boolean focused = ChangeTracker.isMutableTrue(focusedState);
            // A fresh ChatInputState is built on each run of the body and passed down to
            // ChatComposer, which checks it for changes.
            ChatInputState inputState = new ChatInputState();
            inputState.enabled = canSend;
            inputState.visible = expanded;
            inputState.active = focused;
            if (ModifierChain2.traceActive()) {
                CompositionTrace.endSection(-272069965);
            }
            // pressedState and releasedState both start false and are shared with the gesture
            // handler, the focus effect and the action runner below.
            MutableState pressedState = (MutableState) ComposerHelpers.rememberFlag(composer, empty, false);
            MutableState releasedState = (MutableState) ComposerHelpers.rememberFlag(composer, empty, false);
            boolean busyNow;
            // Same rule as busy above, recomputed from the current status value.
            if (!((ConnectionStatus) statusState.getValue()).active) {
                boolean pendingNow = ((ConnectionStatus) statusState.getValue()).pending;
                busyNow = false;
                if (pendingNow) {
                    busyNow = true;
                }
            } else {
                busyNow = true;
            }
            // Boxing busyNow as the effect key makes the disposable effect below dispose and
            // restart whenever busyNow flips.
            Boolean busyKey = busyNow;
            boolean switchChanged = ActionStateHelper.changedModelFlag(composer, model, busyNow);
            Object switchValue = composer.rememberedValue();
            if (switchChanged || switchValue == empty) {
                // The effect captures both press flags and the model, so it is rebuilt when the
                // model or busyNow changes.
                switchValue = new SwitchLambda7(29, pressedState, releasedState, model, busyNow);
                composer.updateRememberedValue(switchValue);
            }
            ImageUrlFactory.disposableEffect(composer, switchValue, busyKey);
            Object focus = IteratorUtils.rememberFocus(composer);
            ChatOverlayState overlay = SessionProvider2.overlayState(composer);
            ButtonStyle style = (ButtonStyle) LocalReader.consume(StyleLocals.BUTTON_STYLE, composerState);
            ChatState chatState = SessionProvider2.chatState(composer);
            ComposerFilterState filterState = chatState.filterState;
            // With a filter state, wideInset is whether its leading modes hold any entry; without
            // one it falls back to whether dictation is supported.
            boolean wideInset = filterState != null ? ModifierChain2.hasAny(filterState.leadingModes)
                    : ComposeUtils.asBoolean(chatState.dictationSupported ? 1 : 0);
            boolean controllerChanged = composer.changed(model);
            Object controllerValue = composer.rememberedValue();
            // A new ComposerController is created per model change and stored, so the message list
            // and ChatComposer share one instance between model changes.
            if (controllerChanged || controllerValue == empty) {
                controllerValue = new ComposerController();
                composerState.storeValue(controllerValue);
            }
            ComposerController composerController = (ComposerController) controllerValue;
            Object scrollMetrics = LocalReader.consume(ScrollLocals.METRICS, composerState);
            // Scroll metrics are dropped when absent or when the overlay stack holds one entry or
            // none; for example a stack of size 1 skips the pointer modifier below.
            if (scrollMetrics == null || overlay.stack.size() <= 1) {
                scrollMetrics = null;
            }
            Object view = LocalReader.consume(UiLocals.VIEW, composerState);
            MutableState scopeState = StateHolder3.rememberUpdated(composer, IteratorUtils.currentScope(composer));
            boolean flag = MapUtils.currentFlag(composer);
            // The layout info object is passed to the top bar and to ChatComposer, which copies it
            // into InputModeConfig for anchoring the attachments button.
            DismissibleBase layout = (DismissibleBase) ChangeFlags.rememberLayoutInfo(composer, composer.rememberedValue(), empty);
            FocusElement element;
            // The same focus element is chained onto the outer modifier here and reused below as
            // the base of the clipped content.
            FocusElement elementRef = element = IteratorUtils.rememberElement(composer, 472209368);
            UiModifier chained = modifier.then(element);
            // The pointer modifier is added only when scroll metrics survived the check above; its
            // handler is rebuilt when the metrics or view change.
            if (scrollMetrics != null) {
                EmptyModifier emptyModifier = UiModifier.EMPTY;
                boolean metricsChanged = ComposeUtils.changedPair(composer, scrollMetrics, view);
                Object pointerValue = composer.rememberedValue();
                chained = chained.then(IteratorUtils.pointerModifier(emptyModifier, metricsChanged || pointerValue == empty
                        ? ActionStateHelper.pointerHandler(composer, view, scrollMetrics, 106) : pointerValue));
            }
            // These keys restart the pointer input when the model, the pressed-state key or the
            // current flag changes.
            Object[] gestureKeys = {model, ModifierChain2.stateKey(composerState, pressedState, false), flag};
            boolean gestureChanged = ChangeChecks.changedAnyOf(composer, scopeState, model, composer.changedFlag(flag));
            Object gestureValue = composer.rememberedValue();
            if (gestureChanged || gestureValue == empty) {
                // The gesture handler shares pressedState with the focus effect and the action
                // runner, and it is rebuilt when the scope state, model or flag changes.
                gestureValue = new ChatGestureHandler(0, pressedState, scopeState, model, flag);
                composer.updateRememberedValue(gestureValue);
            }
            UiModifier gestureModifier = ComposeDraggable.pointerInput(chained, (PointerInputEventHandler) gestureValue, gestureKeys);
            Unit unit = Unit.INSTANCE;
            boolean focusChanged = composer.changedInstance(focus);
            Object focusValue = composer.rememberedValue();
            if (focusChanged || focusValue == empty) {
                // The focus effect is rebuilt only when the focus object changes; it captures
                // pressedState alongside it.
                focusValue = new ComposeDraggable2(14, focus, pressedState);
                composer.updateRememberedValue(focusValue);
            }
            UiModifier focusModifier = ModifierChain2.withEffect(gestureModifier, focusValue, unit);
            float horizontal = style.paddingHorizontal;
            // Horizontal padding is applied on both sides, with top and bottom taken separately
            // from the button style.
            UiModifier padded = PaddingModifiers.padding(focusModifier, horizontal, style.paddingTop, horizontal,
                    style.paddingBottom);
            VerticalSpacing arrangement = Arrangements.TOP;
            HorizontalAlign alignment = Alignments.START;
            // The outer column stacks children from the top and aligns them at the start.
            LayoutPolicy policy = ColumnLayouts.columnPolicy(arrangement, composer, alignment, 0);
            int hash = ImageUrlFactory.keyHash(ComposeRuntime.compositeKey(composer));
            LocalMap locals = ComposerState.localMap(composerState);
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // A node cannot be created without an applier, so this path raises an error instead of
            // emitting.
            if (composerState.applier == null) {
                ComposeRuntime.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            // The outer node is created first and then receives measure policy, locals, composite
            // hash and modifier in that order through the setters.
            NodeFactory.createNode(composer, composerState, constructor);
            NodeSetter setPolicy;
            NodeSetter policySetter = setPolicy = NodeOps.SET_POLICY;
            NodeSetter localsSetter;
            // The setters captured here are reused for the inner node below, so both nodes are
            // configured the same way.
            NodeSetter localsSetterRef = localsSetter = ImageUrlFactory.applyMeasurePolicy(composer, policy, setPolicy);
            NodeSetter hashSetter = ComposerHelpers.applyLocals(composer, locals, localsSetter, hash);
            Function1 setHash;
            Function1 hashFunction = setHash = NodeOps.SET_HASH;
            NodeSetter modifierSetter = ChangeTracker2.applyModifier(composer, materialized, setHash);
            UiModifier base = UiModifier.EMPTY;
            UiModifier baseRef = base;
            // The top bar gets the wide or narrow start inset chosen from wideInset, plus the
            // style's bottom inset.
            ChatDecorations.topBar(composer,
                    PaddingModifiers.padding(base, wideInset ? style.wideInset : style.narrowInset, 0.0F, 0.0F,
                            style.bottomInset), layout, 6, 0);
            CornerShape shape = ShapeFactory.rounded(style.cornerRadius);
            // Clipping starts from the shared focus element with the rounded shape, then applies
            // the overlay's shape.
            UiModifier clipped = ImageUrlFactory.clip(ModifierShapes.withShape(elementRef, shape), overlay.shape);
            float borderWidth = style.borderWidth;
            // A border is added only for a strictly positive width; a width of 0 leaves the
            // modifier unchanged.
            UiModifier bordered = clipped.then(Dimensions.compare(borderWidth, 0.0F) > 0
                    ? BorderModifiers.border(base, shape, borderWidth, overlay.borderColor) : base);
            // Only disabled input gets a spring size animation; `base` is reassigned here, while
            // baseRef keeps the original empty modifier for the message list.
            if (!inputState.enabled) {
                Alignment topAlignment = Alignments.TOP;
                // The packed size sets both 32-bit halves to 1, and the spring takes damping 1.0
                // and stiffness 400.0.
                base = SizeAnimations.animateSize(ImageUrlFactory.springOf(new PackedSize(1L | 1L << 32), 1.0F, 400.0F),
                        topAlignment, base);
            }
            UiModifier content = bordered.then(base);
            LayoutPolicy innerPolicy = ColumnLayouts.columnPolicy(arrangement, composer, alignment, 0);
            int innerHash = ChangeTracker2.compositeHash(composer);
            LocalMap innerLocals = ComposerState.localMap(composerState);
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, content);
            // The inner column is emitted with the same setters, carrying the clipped, bordered
            // content modifier.
            NodeFactory.createNode(composer, composerState, constructor);
            NodeUpdater.set(composer, innerPolicy, policySetter);
            NodeUpdater.set(composer, innerLocals, localsSetterRef);
            ChangeTracker2.applyCompositeHash(composer, hashFunction, hashSetter, innerHash);
            NodeUpdater.set(composer, innerMaterialized, modifierSetter);
            // Children appear in this order: top banner, spacer, bottom banner, message list and
            // then the composer.
            ChatBanners.topBanner(composer, null, 0, 1);
            ChatDecorations.spacer(composer, 0);
            ChatBanners.bottomBanner(composer, null, 0, 1);
            // The message list is padded by 8 on the start, top and end sides and by 0 at the
            // bottom.
            ChatMessages.list(input, composer, PaddingModifiers.padding(baseRef, 8.0F, 8.0F, 8.0F, 0.0F),
                    composerController, 0, 0);
            boolean pressed = ChangeTracker.isMutableTrue(pressedState);
            boolean released = ChangeTracker.isMutableTrue(releasedState);
            boolean sessionActive = ChangeTracker.isStateTrue(sessionState);
            boolean runnerChanged = composer.changedInstance(model);
            Object runnerValue = composer.rememberedValue();
            if (runnerChanged || runnerValue == empty) {
                // The action runner captures both press flags and the model, and it is rebuilt
                // only when the model instance changes.
                runnerValue = new ChatActionRunner(45, pressedState, model, releasedState);
                composer.updateRememberedValue(runnerValue);
            }
            // 1572864 is 0x180000, which fills the layout slot so ChatComposer does not recheck
            // it, and 128 is 0x80, which marks the null modifier as omitted.
            ChatComposer(composer, null, layout, inputState, composerController, (Function0) runnerValue, 1572864, 128,
                    pressed, released, sessionActive);
            if (ChangeTracker2.endNodeTraced(composerState, true)) {
                CompositionTrace.endSection(-365568650);
            }
        } else {
            // With nothing changed, the stored slots are kept as they are and the body is skipped.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The restart scope exists only if something read in this group can invalidate it; it
        // re-invokes ChatScreen with the same modifier and bits.
        if (restartScope != null) {
            ImageUrlFactory.updateScope(restartScope, modifier, changed, defaults, 219);
        }
    }

    /**
     * Each parameter owns a group of bits in `changed`: pressed, released, sessionActive,
     * inputState, onAction, controller, layout, and the modifier at 0xC00000; a slot the caller
     * left at zero is asked of the composer.
     */
    public static final void ChatComposer(ComposeContext composer, UiModifier modifier, DismissibleBase layout,
            ChatInputState inputState, ComposerController controller, Function0 onAction, int changed, int defaults,
            boolean pressed, boolean released, boolean sessionActive) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-1582938634);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.flagsSlot0(composer, pressed) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.flagsSlot1(composer, released);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.flagsSlot2(composer, sessionActive);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeUtils.changedBits(ComposerHelpers.changedState(composer, inputState, changed) ? 1 : 0);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracker.functionChangedFlags(composer, onAction);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeTracker2.flagBits(ComposerHelpers.changedController(composer, controller, 262144, changed) ? 1 : 0);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposerHelpers.layoutFlags(composer, layout);
        }
        // 0x80 in defaults means the caller omitted the modifier, so EMPTY is used in the body.
        int modifierDefault = defaults & 0x80;
        // 12582912 is 0xC00000, which fills the modifier slot as unchanging when the modifier is
        // defaulted.
        int modifierFlags = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                modifierFlags = ComposerHelpers.modifierFlags(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // The dirty mask is ANDed with 0x492493 and compared with 4793490, which is 0x492492, to
        // decide together with the composer whether the body can be skipped.
        if (ComposeUtils.shouldCompose(composer, dirty, ComposeUtils.differs(dirty & 0x492493, 4793490))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.beginSection(-222802310);
            }
            CompositionLocalKey viewModelKey = HatchConversationKt.LocalChatViewModel;
            ComposerState composerState = (ComposerState) composer;
            // The model here comes from the chat view-model composition local, not from the
            // provider ChatScreen uses.
            HatchChatViewModel model = (HatchChatViewModel) LocalReader.consume(viewModelKey, composerState);
            StateHolder5 threadState = FlowStates.collect(composer, null, null, model.threadFlow, 0, 7);
            ConversationState conversation = model.conversation;
            StateHolder5 statusState = FlowStates.collect(composer, null, null, conversation.statusFlow, 0, 7);
            StateHolder5 voiceState = FlowStates.collect(composer, null, null, model.voiceModeFlow, 0, 7);
            StateHolder5 sessionStatusState = FlowStates.collect(composer, null, null, model.session.statusFlow, 0, 7);
            StateHolder5 typingState = FlowStates.collect(composer, null, null, model.typingFlow, 0, 7);
            StateHolder5 suggestionState = FlowStates.collect(composer, null, null, model.suggestionsFlow, 0, 7);
            // loading depends on the thread state and on the sessionActive argument, and it gates
            // both the typing and the empty flags.
            boolean loading = ThreadStates.isLoading((ThreadState) threadState.getValue(), sessionActive);
            boolean busy;
            // Same busy rule as in ChatScreen: active or pending.
            if (!((ConnectionStatus) statusState.getValue()).active) {
                boolean pending = ((ConnectionStatus) statusState.getValue()).pending;
                busy = false;
                if (pending) {
                    busy = true;
                }
            } else {
                busy = true;
            }
            WaveBuffer buffer = conversation.buffer;
            boolean modelChanged = composer.changed(model);
            Object sessionValue = composer.rememberedValue();
            StateHolder5 sessionState = (StateHolder5) (modelChanged || sessionValue == ComposeSlots.EMPTY
                    ? ComposeFactory.derivedState(composer, new ActionWithArgs(model, 71)) : sessionValue);
            boolean modelChanged2 = composer.changed(model);
            Object shownValue = composer.rememberedValue();
            // The shown flag starts false and is reset to a fresh false state whenever the model
            // changes.
            MutableState shownState = (MutableState) (modelChanged2 || shownValue == ComposeSlots.EMPTY
                    ? MapUtils.rememberMutableFlag(composer, false) : shownValue);
            boolean pairChanged = ComposeUtils.changedPair(composer, sessionState, shownState);
            // The effect is rebuilt when the inputState slot bits equal 0x800, when bit 0x1000 is
            // set and the instance differs, or when the session or shown state changed.
            boolean effectChanged = ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(inputState))
                    | pairChanged;
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == ComposeSlots.EMPTY) {
                effectValue = new ComposerEffect(60, sessionState, inputState, shownState);
                composer.updateRememberedValue(effectValue);
            }
            Function0 effect = (Function0) effectValue;
            boolean showHint = false;
            Effects.sideEffect(composer, effect);
            // showHint needs the session state false, the shown flag true and not busy; for
            // example with the session state true the hint stays hidden.
            if (!ChangeTracker.isStateTrue(sessionState) && ChangeTracker.isMutableTrue(shownState) && !busy) {
                showHint = true;
            }
            int voiceActive;
            // Voice counts as active only when voice mode is on and the session phase ordinal is
            // 1, 2, 3, 4 or 6; ordinal 0 or 5 leaves it inactive.
            if (ChangeTracker.isStateTrue(voiceState)) {
                int ordinal = ((SessionStatus) sessionStatusState.getValue()).phase.ordinal();
                if (ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 6) {
                    voiceActive = 1;
                } else {
                    voiceActive = 0;
                }
            } else {
                voiceActive = 0;
            }
            boolean showTyping;
            boolean showEmpty;
            // Typing and empty are mutually exclusive: typing wins when not loading, not busy and
            // typing or voice is active; empty applies only when neither is loading nor busy and
            // the thread has no messages.
            if (!loading && !busy && (ChangeTracker.isStateTrue(typingState) || voiceActive != 0)) {
                showTyping = true;
                showEmpty = false;
            } else {
                showTyping = false;
                if (!loading && !busy) {
                    boolean noMessages = ((ThreadState) threadState.getValue()).messages.isEmpty();
                    showEmpty = true;
                    if (!noMessages) {
                        showEmpty = false;
                    }
                } else {
                    showEmpty = false;
                }
            }
            boolean showPlaceholder;
            // The labeled block lets the disabled-feature case leave early with showPlaceholder
            // false.
            placeholder: {
                if (!sessionActive) {
                    // An empty group keeps the group structure of this branch aligned with the
                    // other branch.
                    ChangeTracker2.emptyGroup(composer, 1417834801, false);
                } else {
                    composer.startReplaceGroup(-785546235);
                    boolean featureOn = SessionProvider2.featureConfig(composer).enabled;
                    ImageUrlFactory.endGroup(composer, false);
                    if (!featureOn) {
                        showPlaceholder = false;
                        break placeholder;
                    }
                }
                // The placeholder shows when not busy, not typing and the message list is empty;
                // one message is enough to hide it.
                if (!busy && !showTyping) {
                    boolean noMessages = ((ThreadState) threadState.getValue()).messages.isEmpty();
                    showPlaceholder = true;
                    if (!noMessages) {
                        showPlaceholder = false;
                    }
                } else {
                    showPlaceholder = false;
                }
            }
            ChatState chatState = SessionProvider2.chatState(composer);
            ComposerFilterState filterState;
            // Without a filter state from the chat state, a default is built: with dictation
            // supported both modes go trailing, otherwise attachments go leading and dictate goes
            // trailing.
            if ((filterState = chatState.filterState) == null) {
                if (chatState.dictationSupported) {
                    EmptyModeSet emptySet = EmptyModeSet.INSTANCE;
                    ModeSet modes = ModeSets.setOf(new ChatInputMode[]{ChatInputMode.DICTATE, ChatInputMode.ATTACHMENTS});
                    filterState = new ComposerFilterState(emptySet, modes, false);
                } else {
                    ModeSet leading = ModeSets.setOf(new ChatInputMode[]{ChatInputMode.ATTACHMENTS});
                    ModeSet trailing = ModeSets.setOf(new ChatInputMode[]{ChatInputMode.DICTATE});
                    filterState = new ComposerFilterState(leading, trailing, false);
                }
            }
            ButtonStyle style = (ButtonStyle) LocalReader.consume(StyleLocals.BUTTON_STYLE, composerState);
            StateSaver saver = InputModeButtons.SAVER;
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.beginSection(627183887);
            }
            // This reads the same composition local as `model` above and feeds the capture and
            // permission wiring.
            HatchChatViewModel viewModel = (HatchChatViewModel) LocalReader.consume(viewModelKey, composerState);
            Object coroutineScope = IteratorUtils.currentLocal(composer);
            Context context = ActionStateHelper.currentContext(composer);
            Object host = MapUtils.currentHost(composer);
            Context applicationContext = context.getApplicationContext();
            String sessionId = viewModel.session.sessionId;
            boolean featureEnabled = ((FeatureFlags) LocalReader.consume(FeatureLocals.FLAGS, composerState)).isEnabled();
            StateHolder5 captureBusyState = FlowStates.collect(composer, null, null, viewModel.captureFlow, 0, 7);
            Object[] noKeys = new Object[0];
            StateSaver captureSaver = InputModeButtons.SAVER;
            boolean sessionIdChanged = composer.changed(sessionId);
            Object factoryValue = composer.rememberedValue();
            if (sessionIdChanged || factoryValue == ComposeSlots.EMPTY) {
                // The factory is rebuilt per session id, so the saveable capture state starts from
                // a state created for that session.
                factoryValue = new SessionStateFactory(sessionId, 67);
                composer.updateRememberedValue(factoryValue);
            }
            // The capture state is saved and restored through the saver and has no extra keys.
            MutableState captureState = SaveableStates.remember(composer, captureSaver, (Function0) factoryValue, noKeys, 0);
            CaptureState capture = (CaptureState) captureState.getValue();
            boolean appContextChanged = composer.changed(applicationContext);
            Object cameraDir = composer.rememberedValue();
            // Only a File path under the cache directory is built here; java.io.File does not
            // create the directory, and the path is recomputed when the application context
            // changes.
            if (appContextChanged || cameraDir == ComposeSlots.EMPTY) {
                File cacheDir = applicationContext.getCacheDir();
                cameraDir = new File(cacheDir, "hatch_chat_camera");
                composer.updateRememberedValue(cameraDir);
            }
            String photoLabel = Strings.get(composer, 2131962283);
            String videoLabel = Strings.get(composer, 2131962284);
            boolean permissionChanged = ChangeFlags.changedBoth(composer, context, viewModel);
            Object permissionValue = composer.rememberedValue();
            if (permissionChanged || permissionValue == ComposeSlots.EMPTY) {
                // One permission handler, bound to the context and view model, backs the three
                // launcher callbacks below; a new handler rebuilds all three.
                permissionValue = new PermissionHandler(21, context, viewModel);
                composer.updateRememberedValue(permissionValue);
            }
            RequestContract requestContract = new RequestContract(0);
            boolean callbackChanged = composer.changed(permissionValue);
            Object callbackValue = composer.rememberedValue();
            if (callbackChanged || callbackValue == ComposeSlots.EMPTY) {
                callbackValue = new LauncherCallback(permissionValue, 7);
                composer.updateRememberedValue(callbackValue);
            }
            // Each launcher is remembered with its own contract instance and callback.
            Launcher requestLauncher = ModifierChain2.rememberLauncher(requestContract, composer, callbackValue);
            RequestContract requestContract1 = new RequestContract(0);
            boolean callbackChanged1 = composer.changed(permissionValue);
            Object callbackValue1 = composer.rememberedValue();
            if (callbackChanged1 || callbackValue1 == ComposeSlots.EMPTY) {
                callbackValue1 = new LauncherCallback(permissionValue, 6);
                composer.updateRememberedValue(callbackValue1);
            }
            Launcher requestLauncher1 = ModifierChain2.rememberLauncher(requestContract1, composer, callbackValue1);
            RequestContract requestContract2 = new RequestContract(0);
            boolean resultChanged = composer.changed(permissionValue);
            Object resultValue = composer.rememberedValue();
            if (resultChanged || resultValue == ComposeSlots.EMPTY) {
                resultValue = new ResultCallback(permissionValue, 4);
                composer.updateRememberedValue(resultValue);
            }
            Launcher resultLauncher = ModifierChain2.rememberLauncher(requestContract2, composer, resultValue);
            String menuLabel = Strings.get(composer, 2131962289);
            // The menu action is rebuilt when its label, the view model, either launcher or the
            // context changes.
            boolean menuChanged = ComposeUtils.changedOr(composer, menuLabel,
                    MapUtils.changedQuad(composer, viewModel, requestLauncher, context, resultLauncher));
            Object menuValue = composer.rememberedValue();
            if (menuChanged || menuValue == ComposeSlots.EMPTY) {
                menuValue = new MenuAction(context, requestLauncher, resultLauncher, viewModel, menuLabel, 16);
                composer.updateRememberedValue(menuValue);
            }
            CaptureContract captureContract = new CaptureContract(0);
            // Nested change checks pass each inner result outward as the last argument, and the
            // capture callback is rebuilt when the outermost call returns true.
            boolean captureChanged = MapUtils.changedTrio(composer, host, context, photoLabel,
                    ChangeChecks.changedAnyOf(composer, captureBusyState, viewModel,
                            MapUtils.changedTrio(composer, cameraDir, applicationContext, sessionId,
                                    composer.changed(captureState))));
            Object captureValue = composer.rememberedValue();
            if (captureChanged || captureValue == ComposeSlots.EMPTY) {
                captureValue = new CaptureCallback(applicationContext, context, captureState, captureBusyState, host,
                        viewModel, cameraDir, sessionId, photoLabel, 1);
                composer.updateRememberedValue(captureValue);
            }
            // The capture launcher must exist before the capture flow, which captures it.
            Launcher captureLauncher = Launchers.remember(captureContract, composer, (Function1) captureValue);
            boolean flowChanged = ComposerHelpers.changedFour(composer, host, context,
                    MapUtils.changedTrio(composer, captureLauncher, viewModel, videoLabel,
                            ChangeChecks.changedAll(composer, cameraDir, applicationContext,
                                    ComposerHelpers.changedThree(composer, captureState, sessionId, captureBusyState))),
                    composer.changed(photoLabel));
            Object flowValue = composer.rememberedValue();
            if (flowChanged || flowValue == ComposeSlots.EMPTY) {
                // The capture flow receives both labels, the capture launcher and the shared
                // capture state, so photo and video paths update the same state.
                flowValue = new CaptureFlow(applicationContext, context, captureLauncher, captureState, captureBusyState,
                        host, viewModel, cameraDir, sessionId, videoLabel, photoLabel, 1);
                composer.updateRememberedValue(flowValue);
            }
            PickContract pickContract = new PickContract(0);
            boolean pickChanged = MapUtils.changedTrio(composer, host, context, videoLabel,
                    MapUtils.changedTrio(composer, cameraDir, viewModel, flowValue,
                            ComposerHelpers.changedThree(composer, captureState, sessionId, captureBusyState)));
            Object pickValue = composer.rememberedValue();
            if (pickChanged || pickValue == ComposeSlots.EMPTY) {
                // The pick callback wraps the capture flow and the shared state, and it is rebuilt
                // when any of them or the session id changes.
                pickValue = new CaptureCallback(cameraDir, flowValue, captureBusyState, context, host, viewModel,
                        captureState, videoLabel, sessionId, 2);
                composer.updateRememberedValue(pickValue);
            }
            Launcher pickLauncher = ModifierChain2.rememberLauncher(pickContract, composer, pickValue);
            boolean cameraChanged = composer.changed(applicationContext);
            Object cameraValue = composer.rememberedValue();
            // Camera availability comes from the package manager feature check, run once per
            // application context and cached as a boxed boolean.
            boolean hasCamera = ComposeUtils.unboxBoolean(cameraChanged || cameraValue == ComposeSlots.EMPTY
                    ? ImageUrlFactory.rememberBoolean(composer,
                    applicationContext.getPackageManager().hasSystemFeature("android.hardware.camera.any")) : cameraValue);
            boolean canCapture;
            // canCapture requires a camera, no capture in progress, a capture owned by this
            // session and status IDLE; a capture owned by another session id gives false.
            if (hasCamera && !ChangeTracker.isStateTrue(captureBusyState) && capture.ownerId.equals(sessionId)) {
                CaptureStatus status = capture.status;
                CaptureStatus idle = CaptureStatus.IDLE;
                canCapture = true;
                if (status != idle) {
                    canCapture = false;
                }
            } else {
                canCapture = false;
            }
            SessionKey sessionKey = new SessionKey(sessionId);
            Object busyValue = captureBusyState.getValue();
            boolean captureEffectChanged = MapUtils.changedTrio(composer, cameraDir, viewModel, captureState,
                    ComposerHelpers.changedThree(composer, captureBusyState, capture, sessionId));
            Object captureEffectValue = composer.rememberedValue();
            if (captureEffectChanged || captureEffectValue == ComposeSlots.EMPTY) {
                captureEffectValue = new CaptureEffect(captureBusyState, cameraDir, captureState, viewModel, capture,
                        sessionId, 16);
                composer.updateRememberedValue(captureEffectValue);
            }
            // The launched effect restarts whenever the session key or the current busy value
            // changes.
            IteratorUtils.launchedEffect(composer, captureEffectValue, sessionKey, busyValue);
            // The attachment handler depends on every launcher, label, state and flag it captures,
            // and the nested checks rebuild it when any of them changes.
            boolean attachChanged = ChangeFlags.changedTriple(composer, requestLauncher1, menuLabel,
                    ChangeTracker.changedAny3(composer, photoLabel, flowValue, menuValue,
                            ComposeUtils.changedWith(composer, context,
                                    MapUtils.changedTrioAlt(composer, applicationContext, pickLauncher, host,
                                            ComposeFactory.anyChanged(composer,
                                                    ChangeTracker.changedAny3(composer, captureBusyState, captureState,
                                                            sessionId,
                                                            ActionStateHelper.changedPairFlag(composer, coroutineScope,
                                                                    hasCamera)),
                                                    composer.changedInstance(viewModel), featureEnabled)))));
            Object attachValue = composer.rememberedValue();
            if (attachChanged || attachValue == ComposeSlots.EMPTY) {
                attachValue = new AttachmentHandler(applicationContext, context, pickLauncher, requestLauncher1,
                        captureState, captureBusyState, coroutineScope, host, viewModel, flowValue, menuValue, sessionId,
                        photoLabel, menuLabel, 1, hasCamera, featureEnabled);
                composer.updateRememberedValue(attachValue);
            }
            Function1 onAttach = (Function1) attachValue;
            NullChecks.checkCallbackNotNull(onAttach);
            // A new AttachmentConfig is built on each run of the body; its enabled flag mirrors
            // canCapture.
            AttachmentConfig attachments = new AttachmentConfig();
            attachments.enabled = canCapture;
            attachments.onAttach = onAttach;
            if (ModifierChain2.traceActive()) {
                CompositionTrace.endSection(-656992518);
            }
            boolean dictationAvailable = DictationSupport.isAvailable(composer);
            Object dialogValue = composer.rememberedValue();
            Object empty = ComposeSlots.EMPTY;
            // The dictation dialog flag starts false and decides whether the dialog below is
            // shown.
            MutableState dialogState = (MutableState) ComposerHelpers.rememberMutable(composer, dialogValue, empty, false);
            boolean dialogShown = ChangeTracker.isMutableTrue(dialogState);
            boolean dictationModelChanged = composer.changedInstance(model);
            Object dictationValue = composer.rememberedValue();
            if (dictationModelChanged || dictationValue == empty) {
                dictationValue = new DictationLambda(model, 34);
                composer.updateRememberedValue(dictationValue);
            }
            // The dialog's result callback is bound to the model and is rebuilt only when the
            // model instance changes.
            DictationDialog.show(composer, (Function1) (ResultFunction) dictationValue, 0, dialogShown);
            boolean showDictation;
            // Dictation shows only when it is available, busy is true, released is false and the
            // trailing modes contain DICTATE.
            if (dictationAvailable && busy && !released) {
                boolean hasDictate = filterState.trailingModes.contains(ChatInputMode.DICTATE);
                showDictation = true;
                if (!hasDictate) {
                    showDictation = false;
                }
            } else {
                showDictation = false;
            }
            // Holding onAction in an updated state lets the cached onDictate lambda call the
            // newest action without rebuilding the config.
            MutableState actionState = StateHolder3.rememberUpdated(composer, onAction);
            // The config is rebuilt when the attachments object changed, when the dirty flag bit
            // is set or when dictation availability changed.
            boolean configChanged = ComposeFactory.anyChanged(composer, composer.changed(attachments),
                    ComposerHelpers.flagBit(dirty), dictationAvailable);
            Object configValue = composer.rememberedValue();
            if (configChanged || configValue == empty) {
                StateLambda onDictate = new StateLambda(actionState, 1167);
                ToggleLambda onToggle = new ToggleLambda(56, dialogState, dictationAvailable);
                // The layout must be non-null here, because it is copied into the config for
                // anchoring the attachments button.
                NullChecks.checkNotNull(layout);
                InputModeConfig newConfig = new InputModeConfig();
                configValue = newConfig;
                newConfig.attachments = attachments;
                newConfig.onDictate = onDictate;
                newConfig.layout = layout;
                newConfig.enabled = !dictationAvailable;
                newConfig.onToggle = onToggle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The new config is stored in the slot that rememberedValue read, so later runs
                // reuse it until one of the change checks fires.
                composerState.storeValue(configValue);
            }
            InputModeConfig modeConfig = (InputModeConfig) configValue;
            boolean showAttach;
            // The attachment button shows only when the filter is visible and its leading modes
            // contain ATTACHMENTS.
            if (filterState.visible) {
                boolean hasAttachments = filterState.leadingModes.contains(ChatInputMode.ATTACHMENTS);
                showAttach = true;
                if (!hasAttachments) {
                    showAttach = false;
                }
            } else {
                showAttach = false;
            }
            // Leading, trailing and center content are remembered composable lambdas that capture
            // the flags computed above.
            ComposableContent leadingContent = ComposableLambdas.remember(composer,
                    new LeadingContent(style, modeConfig, filterState, 1, showAttach, showEmpty, busy), -524406453);
            ComposableContent trailingContent = ComposableLambdas.remember(composer,
                    new TrailingContent(dialogState, voiceState, style, inputState, controller, busy, showHint, pressed,
                            showAttach), -1874857616);
            ComposableContent centerContent = ComposableLambdas.remember(composer,
                    new CenterContent(threadState, suggestionState, filterState, style, modeConfig, onAction, showEmpty,
                            showDictation, showPlaceholder, busy, released, loading, showTyping),
                    -1801463549);
            // The input bar receives the modifier, buffer, filter, style, input state and model
            // along with the three content slots, and it is provided inside the input bar theme.
            InputBarTheme.provide(composer, ComposableLambdas.remember(composer,
                            new InputBarContent(currentModifier, buffer, filterState, style, inputState, model,
                                    leadingContent, centerContent, trailingContent, 2, busy, showHint), -1883968779),
                    6);
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.endSection(-349434473);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps every argument, so a recomposition of this scope calls
            // ChatComposer again with the same values.
            restartScope.block = new ComposerRestart(currentModifier, layout, inputState, controller, onAction, changed,
                    defaults, 7, pressed, released, sessionActive);
        }
    }

    /**
     * Draws one input-mode button: DICTATE uses the dictation callbacks and enabled flag from the
     * config, and every other mode uses the config's attachments and requires them to be present;
     * defaults bit 4 omits the modifier and bit 8 omits highlighted.
     */
    public static final void InputModeButton(ComposeContext composer, UiModifier modifier, ChatInputMode mode,
            InputModeConfig config, int changed, int defaults, boolean highlighted) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-1428452179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.modeFlags(composer, mode) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.argChangedFlags(composer, config);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its slot with 0x180, so it is never compared.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.modifierSlotFlags(composer, modifier);
        }
        int highlightDefault = defaults & 8;
        if (highlightDefault != 0) {
            // A defaulted highlighted flag fills its slot with 0xc00.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.flagsSlot3(composer, highlighted);
        }
        if (ComposeUtils.shouldCompose(composer, dirty, ComposerHelpers.hasPendingChanges(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            // When highlighted was omitted, its default replaces the passed value before use.
            highlighted = ImageUrlFactory.defaultFlag(highlightDefault, highlighted);
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.beginSection(163063003);
            }
            if (mode == ChatInputMode.DICTATE) {
                composer.startReplaceGroup(-482670728);
                Function0 onDictate = config.onDictate;
                boolean enabled = config.enabled;
                // dirty >> 3 & 0x70 moves the modifier's 0x180 bits to 0x30, so they arrive in the
                // dictation button's second slot.
                DictationButton.render(composer, currentModifier, null, onDictate, config.onToggle, dirty >> 3 & 0x70, 36,
                        false, enabled);
            } else {
                composer.startReplaceGroup(-482472204);
                AttachmentConfig attachments = config.attachments;
                // Non-dictation modes cannot render without an AttachmentConfig, so this throws
                // instead of drawing.
                if (attachments == null) {
                    throw ComposeUtils.missingValue();
                }
                UiModifier buttonModifier;
                int groupFlag;
                // Only ATTACHMENTS is anchored to the config's layout and given semantics; any
                // other mode uses the modifier unchanged.
                if (mode == ChatInputMode.ATTACHMENTS) {
                    composer.startReplaceGroup(1647011754);
                    UiModifier anchored = LayoutAnchors.anchor(currentModifier, config.layout);
                    Object semanticsValue = composer.rememberedValue();
                    // The semantics lambda is created once, when the slot is empty, and reused
                    // afterwards.
                    buttonModifier = SemanticsModifiers.semantics(anchored, (Function1) (semanticsValue == ComposeSlots.EMPTY
                            ? ComposeFactory.lambdaOf(composer, 163) : semanticsValue));
                    groupFlag = SessionProvider2.endGroupFlag(composer) ? 1 : 0;
                } else {
                    groupFlag = ChangeChecks.startGroupFlag(composer, 1647014101) ? 1 : 0;
                    buttonModifier = currentModifier;
                }
                // The mask 0x1c0e forwards the mode bits and the highlighted bits of the dirty
                // mask to the button renderer.
                InputModeButtons.render(composer, buttonModifier, mode, attachments, dirty & 0x1c0e, groupFlag, highlighted);
            }
            if (ChangeTracker2.endGroupsTraced(composer)) {
                CompositionTrace.endSection(-1663686776);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-invokes the button with the same config, modifier, mode and
            // bits.
            restartScope.block = new ButtonRestart(config, currentModifier, mode, changed, defaults, 107, highlighted);
        }
    }

    /**
     * Checks the logger and the map for null, then logs the event with ThreadParams.BASE merged
     * with the given map.
     */
    public static final void applyStyles(AnalyticsEventName analyticsEventName, EventLogger10 eventLogger10,
            java.util.Map map) {
        NullChecks.checkReceiverNotNull(eventLogger10);
        NullChecks.checkNotNull(map);
        eventLogger10.log(analyticsEventName, ImmutableMaps.merge(ThreadParams.BASE, map));
    }
}
