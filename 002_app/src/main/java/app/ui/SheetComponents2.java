/*
 * Composables for a title control and its selection sheet. drawTitle reads a title via
 * ScopeOps.readString, lets a passed title override it, and shows a TitleChip whose click, toggle
 * and long-click handlers are remembered. A visibility state opens a popup holding SheetBody, a
 * pending message shows a dismissible banner, and a sheetOpen state shows a modal bottom sheet
 * built around onSelect. SheetRow is a clickable box with a button role and label-derived
 * semantics around caller content. SelectorButton is a 44-high surface holding SelectorContent.
 * Each function stores a restart lambda with its arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SheetComponents2 {
    public static final float spacing = TdsSpacing.space1;
    /**
     * Despite its name this holds a 26 sp text size.
     */
    public static final long titleColor = TextUnits.toSp(26);
    public static final long subtitleColor = TextUnits.unitSmall();
    public static final long captionColor = TextUnits.unitMedium();
    public static final long borderWidth = OffsetZero.of(1.0f);

    /**
     * Slots in changed are onClick (mask 6), label (0x30), modifier (0x180) and content (0xc00).
     * Bit 4 of defaults marks modifier as omitted.
     */
    public static final void SheetRow(ComposerHandle composer, Modifier3 modifier, String label, Function0 onClick,
            ComposableContent content, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(117313364);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceFirst(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.second(composer, label);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.third(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.instanceFourth(composer, content);
        }
        // 0x493 selects bit 0 and the lower bit of each of the four slots (bits 1, 4, 7 and 10).
        // The body is evaluated when those bits differ from 1170 (0x492).
        if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(-1275790492);
            }
            Modifier3 widthModifier = SheetModifiers.wrapWidth(modifier2);
            boolean labelChanged = FlagChecks.secondDirty(dirty);
            Object rememberedValue = composer.rememberedValue();
            // The semantics block is rebuilt from label only when label's slot is dirty or the
            // slot is empty, so the semantics follow label changes.
            Modifier3 semanticsModifier = LayoutOps.semantics(widthModifier,
                    labelChanged || rememberedValue == EmptyValue.MARKER
                            ? RememberOps.rememberSemanticsBlock(composer, label, 61) : rememberedValue, true);
            // Click handling with the BUTTON role is applied on top of the width and semantics
            // modifiers.
            Modifier3 clickModifier = ClickModifiers.clickable(Roles.BUTTON, semanticsModifier, onClick);
            MeasurePolicyRef policy = LayoutOps.boxPolicy(false);
            int keyHash = RememberOps.keyHash(composer);
            ComposerImplHandle impl = (ComposerImplHandle) composer;
            LocalMapRef localMap = ComposerImplHandle.currentLocalMap(impl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, clickModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            if (impl.applier == null) {
                ApplierChecks.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeEmitter.emitNode(composer, impl, factory);
            NodeSetter.setProperties(composer, policy, localMap, materialized, keyHash);
            // Shifting dirty right by 9 moves content's slot from 0xc00 down to 6, the first slot
            // of the content lambda.
            ContentOps.invokeAndEndNode(impl, composer, content, dirty >> 9, true);
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventEnd(1249376740);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-runs SheetRow with the modifier after defaults and the
            // original masks.
            endRestartGroup.updateScope = new RowRestart(content, modifier2, onClick, label, changed, defaults, 31);
        }
    }

    /**
     * Slots in changed are title (mask 6), onSelect (0x30) and modifier (0x180). Bit 4 of defaults
     * marks modifier as omitted.
     */
    public static final void drawTitle(ComposerHandle composer, Modifier3 modifier, String title, Function1 onSelect,
            int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        ParamChecks.checkParameter(onSelect, 1);
        composer.startRestartGroup(-2116187910);
        String titleArg = title;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.first(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotFlags.instanceSecond(composer, onSelect);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.third(composer, modifier);
        }
        ScopeUpdate endRestartGroup;
        int restartId;
        // The labelled block lets the early exit and the normal end share the final restart
        // assignment. restartId 50 marks the early exit and 49 the normal end.
        body: {
            if (ComposeFlags.shouldExecute(composer, dirty, ComposeFlags.differs(dirty & 0x93, 146))) {
                if (modifierDefault != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if (CompositionTrace.isTraceInProgress()) {
                    CompositionTrace.traceEventStart(-1523389691);
                }
                // If ScopeOps.readString yields null, nothing is drawn: tracing ends and the
                // restart group closes early. A non-null title argument replaces the read value
                // only after this check, so passing a title cannot by itself make the chip appear.
                String shownTitle = ScopeOps.readString(TitleDefaults.KEY);
                if (shownTitle == null) {
                    if (CompositionTrace.isTraceInProgress()) {
                        CompositionTrace.traceEventEnd(-716901422);
                    }
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        restartId = 50;
                        break body;
                    }
                    return;
                }
                if (title != null) {
                    shownTitle = titleArg;
                }
                Object rememberedValue = composer.rememberedValue();
                Object empty = EmptyValue.MARKER;
                // These are remembered in a fixed order: the coroutine scope, the visibility
                // state, sheetOpen (initially false), an int counter starting at 0, and a pending
                // message starting at null. The bottom sheet state starts Hidden, with 0.6f as an
                // argument.
                CoroutineScopeRef coroutineScope = (CoroutineScopeRef) FlagChecks.rememberScope(composer, rememberedValue, empty);
                VisibilityState visibility = (VisibilityState) SlotFlags.rememberFirst(composer, composer.rememberedValue(), empty, false);
                MutableState sheetOpen = (MutableState) SlotFlags.rememberSecond(composer, composer.rememberedValue(), empty, false);
                Object counter = SlotFlags.rememberInt(composer, empty, 0);
                MutableState pending = (MutableState) SlotFlags.rememberMutable(composer, empty, null);
                SheetValueRef hidden = SheetValueRef.Hidden;
                ModalBottomSheetState sheetState = SheetStates.remember(SheetAnimations.spec(composer), composer, hidden, 0.6f, null, 3078, 4);
                boolean visible;
                // visible is true when the visibility state reports either visible or pending.
                if (!VisibilityChecks.isVisible(visibility)) {
                    boolean pendingVisible = VisibilityChecks.isPending(visibility);
                    visible = false;
                    if (pendingVisible) {
                        visible = true;
                    }
                } else {
                    visible = true;
                }
                Object rememberedSettings = composer.rememberedValue();
                // The popup settings are built once and are never re-keyed.
                if (rememberedSettings == empty) {
                    rememberedSettings = new PopupSettings(262152, true, true);
                    ((ComposerImplHandle) composer).updateCachedValue(rememberedSettings);
                }
                PopupSettings popupSettings = (PopupSettings) rememberedSettings;
                MeasurePolicyRef policy = LayoutOps.stackPolicy(false);
                int keyHash = LayoutOps.hashOf(ApplierChecks.currentKey(composer));
                ComposerImplHandle impl = (ComposerImplHandle) composer;
                LocalMapRef localMap = ComposerImplHandle.currentLocalMap(impl);
                Modifier3 materialized = ModifierMaterializer.materialize(composer, modifier2);
                Function0 factory = NodeFactories.CONSTRUCTOR;
                if (impl.applier == null) {
                    ApplierChecks.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                NodeEmitter.emitNode(composer, impl, factory);
                NodeSetter.setProperties(composer, policy, localMap, materialized, keyHash);
                BoxScopeRef boxScope = BoxScopeRef.INSTANCE;
                int selectFlags = dirty & 0x70;
                // selectFlags isolates onSelect's slot. The click action is rebuilt when
                // shownTitle changes or that slot equals 32.
                boolean titleChanged = ComposeFlags.changedOr(composer, shownTitle, ComposeFlags.matches(selectFlags, 32));
                Object rememberedClick = composer.rememberedValue();
                Function0 onClick = (Function0) (titleChanged || rememberedClick == empty
                        ? RememberOps.rememberAction(composer, shownTitle, onSelect, 120) : rememberedClick);
                boolean visibilityChanged = composer.changed(visibility);
                Object rememberedToggle = composer.rememberedValue();
                if (visibilityChanged || rememberedToggle == empty) {
                    // The toggle here and the hide handler below both wrap the visibility state,
                    // with trailing arguments 30 and 31. Each is rebuilt when that state object
                    // changes.
                    rememberedToggle = new VisibilityToggle(visibility, 30);
                    composer.updateRememberedValue(rememberedToggle);
                }
                Function0 onToggle = (Function0) rememberedToggle;
                boolean titleChangedAgain = ComposeFlags.changedOr(composer, shownTitle, ComposeFlags.matches(selectFlags, 32));
                Object rememberedLongClick = composer.rememberedValue();
                if (titleChangedAgain || rememberedLongClick == empty) {
                    // The long-click handler receives the counter and the pending state that the
                    // banner below reads. It is rebuilt under the same condition as the click
                    // action.
                    rememberedLongClick = new TitleClick(counter, pending, onSelect, shownTitle, 7);
                    composer.updateRememberedValue(rememberedLongClick);
                }
                Function0 onLongClick = (Function0) rememberedLongClick;
                long background;
                float elevation;
                // While visible, the chip gets the pressed colour and elevation 4; otherwise it
                // gets the idle colour and elevation 0.
                if (visible) {
                    background = LayoutOps.colors(composer, 1030268047).pressed;
                    ComposerImplHandle.endReplaceableGroup(impl, false);
                    elevation = 4.0f;
                } else {
                    background = LayoutOps.colors(composer, 1030336526).idle;
                    ComposerImplHandle.endReplaceableGroup(impl, false);
                    elevation = 0.0f;
                }
                TitleChip.show(composer, null, onClick, onToggle, onLongClick,
                        ComposableLambdaFactory.create(composer, new TitleChipContent(shownTitle, visible, 2), 298771158),
                        elevation, 0, 0, 805306368, 402, background, false);
                // A pending message is shown inside a movable group keyed by message.key, so a
                // different message gets its own slots rather than the previous banner's.
                PendingMessage message = (PendingMessage) pending.getValue();
                if (message == null) {
                    composer.startReplaceableGroup(1030667109);
                } else {
                    composer.startReplaceableGroup(1030667110);
                    composer.startMovableGroup(36552172, message.key);
                    String text = message.text;
                    boolean messageChanged = composer.changedInstance(message);
                    Object rememberedDismiss = composer.rememberedValue();
                    // The dismiss action is rebuilt when the message instance changes, and it is
                    // handed the pending state.
                    Function0 onDismiss = (Function0) (messageChanged || rememberedDismiss == empty
                            ? ContentOps.rememberDismiss(composer, message, pending, 112) : rememberedDismiss);
                    MessageBanner.show(composer, ScopeHelpers.aligned(boxScope), text, onDismiss, 0, 0);
                    ComposerImplHandle.endMovableGroup(impl);
                }
                ComposerImplHandle.endReplaceableGroup(impl, false);
                int one;
                // The popup with SheetBody is composed only while visible. It receives the sheet
                // state, coroutine scope, sheetOpen and visibility, the same objects the modal
                // sheet below uses.
                if (visible) {
                    composer.startReplaceableGroup(1031061833);
                    Alignment alignment = Alignments.ANCHOR;
                    boolean visibilityChangedAgain = composer.changed(visibility);
                    Object rememberedHide = composer.rememberedValue();
                    if (visibilityChangedAgain || rememberedHide == empty) {
                        rememberedHide = new VisibilityToggle(visibility, 31);
                        composer.updateRememberedValue(rememberedHide);
                    }
                    Function0 onHide = (Function0) rememberedHide;
                    one = 1;
                    PopupBox.show(composer, alignment, popupSettings, onHide,
                            ComposableLambdaFactory.create(composer,
                                    new SheetBody(8, sheetState, coroutineScope, sheetOpen, visibility, onSelect), 590930908),
                            27654, 2, 0L);
                } else {
                    one = 1;
                    composer.startReplaceableGroup(1031896942);
                }
                ComposerImplHandle.endReplaceableGroup(impl, false);
                // The modal sheet is composed only while endGroupAndRead reports sheetOpen as
                // true.
                if (StateChecks.endGroupAndRead(impl, sheetOpen, true)) {
                    composer.startReplaceableGroup(-1820954043);
                    // one is 1 on both paths, so selectChanged is 1 exactly when onSelect's slot
                    // equals 32, and the SelectHandler is then rebuilt.
                    int selectChanged = selectFlags != 32 ? 0 : one;
                    Object rememberedSelect = composer.rememberedValue();
                    if (selectChanged != 0 || rememberedSelect == empty) {
                        rememberedSelect = new SelectHandler(onSelect, 14);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    ComposableContent sheetContent = (ComposableContent) rememberedSelect;
                    boolean sheetChanged = FlagChecks.changedBoth(composer, coroutineScope, sheetState);
                    Object rememberedClose = composer.rememberedValue();
                    if (sheetChanged || rememberedClose == empty) {
                        // The close handler receives sheetOpen, sheetState and the scope. It is
                        // rebuilt when the scope or the sheet state changes.
                        rememberedClose = new DismissHandler(sheetOpen, sheetState, coroutineScope, 37);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    ModalSheet.show(composer, sheetState, "", (Function0) rememberedClose, sheetContent, 24646, 0, true);
                } else {
                    composer.startReplaceableGroup(-1820612888);
                }
                if (CompositionTrace.endNodeAndIsTracing(impl, false)) {
                    CompositionTrace.traceEventEnd(505892809);
                }
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            restartId = 49;
        }
        // The same assignment serves both exits, using the modifier after defaults and the
        // restartId chosen above.
        endRestartGroup.updateScope = new TitleRestart(modifier2, title, onSelect, changed, defaults, restartId);
    }

    /**
     * selection, onSelect and onClick pass through NullChecks.checkAll before composing. Slots in
     * changed are selection (mask 6), onSelect (0x30), onClick (0x180) and modifier (0xc00), and
     * bit 8 of defaults marks modifier as omitted.
     */
    public static final void SelectorButton(ComposerHandle composer, Modifier3 modifier, Function0 onClick,
            Function1 onSelect, SelectorLabel selection, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        NullChecks.checkAll(0, selection, onSelect, onClick);
        composer.startRestartGroup(-1137373958);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.first(composer, selection) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotFlags.instanceSecond(composer, onSelect);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.instanceThird(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.fourth(composer, modifier);
        }
        if (ComposeFlags.shouldExecute(composer, dirty, SlotFlags.fourSlotsDirty(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(-1796180880);
            }
            // The caller's modifier gets a fixed height of 44, the TdsShape.full shape and the
            // surface colour. SelectorContent receives the selection and both callbacks.
            Modifier3 heightModifier = SheetModifiers.height(modifier2, 44.0f);
            ShapeRef full = TdsShape.full;
            long color = LayoutOps.surfaceColor(composer);
            SurfaceBox.show(null, composer, heightModifier, full,
                    ComposableLambdaFactory.create(composer, new SelectorContent(6, selection, onClick, onSelect), 1342826),
                    4.0f, 12779520, 88, color, 0L, false);
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventEnd(1921971466);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SelectorRestart(modifier2, onClick, onSelect, selection, changed, defaults, 76);
        }
    }
}
