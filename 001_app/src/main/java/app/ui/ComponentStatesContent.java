/*
 * Composable lambda with three bodies chosen by variant, all reading one MutableState passed in at
 * construction. Variant 0 renders ItemListScreen with a session derived from that state. Variant 1
 * emits four titled rows of radio and checkbox controls, and variant 2 emits four titled rows of
 * switches. In both, each row is a layout node whose two children read the shared state again and
 * get click handlers that are remembered per slot. The first row of a body produces the node
 * setters that later rows reuse, so row order matters.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComponentStatesContent extends LambdaBase implements Function3 {
    // Selects which of the three bodies this lambda renders.
    public final int variant;
    /**
     * The shared MutableState. Variants 1 and 2 read it as a boolean before every control, and
     * variant 0 turns it into a session.
     */
    public final Object state;

    public ComponentStatesContent(MutableState mutableState, int i) {
        super(3);
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Modifier3 modifier2 = (Modifier3) obj;
                ComposerHandle composer2 = (ComposerHandle) obj2;
                // Each branch does its own casting because the three bodies expect different first
                // arguments: a modifier in variant 0, and an ignored value otherwise.
                int iUpdateChangedFlags = CollectionUtils4.updateChangedFlags(obj3);
                ArgumentChecks.checkIndex(modifier2, 0);
                // With no caller information in mask 6, the composer is asked whether the modifier
                // argument changed. For example, flags 0 triggers the call, while flags 4 keeps
                // the caller's bits.
                if ((iUpdateChangedFlags & 6) == 0) {
                    iUpdateChangedFlags |= HashUtils3.changedBitsFor(composer2, modifier2);
                }
                if (!CollectionUtils4.shouldSkipRecomposition(composer2, iUpdateChangedFlags, HashUtils3.skipFlag(iUpdateChangedFlags))) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(343338128);
                    }
                    MutableState mutableState = (MutableState) this.state;
                    ListScreen3 listScreen3 = ItemListScreen.items;
                    // The incoming modifier is passed on with its flag bits (mask 14), and the
                    // session is derived from the shared state again on every pass that is not
                    // skipped.
                    ItemListScreen.render(composer2, modifier2, iUpdateChangedFlags & 14, 0, SessionProvider5.provideSession(mutableState));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1589198082);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerHandle composer3 = (ComposerHandle) obj2;
                int iUpdateChangedFlags2 = CollectionUtils4.updateChangedFlags(obj3);
                ArgumentChecks.checkIndex(obj, 0);
                // This test ignores the first argument and looks only at bits 1 and 16 (mask 17).
                // Flags 16 yields false, and flags 0 or 17 yields true. That value becomes the
                // third argument of shouldSkipRecomposition, and a false result from that call
                // skips the whole body.
                if (!CollectionUtils4.shouldSkipRecomposition(composer3, iUpdateChangedFlags2, (iUpdateChangedFlags2 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(2015104189);
                    }
                    // Remembered values are read in a fixed sequence, one slot per call. Adding,
                    // removing or reordering any remembered read in this body shifts every slot
                    // after it.
                    Object objRememberedValue = composer3.rememberedValue();
                    Object emptyMarker19 = EmptyMarker19.Empty;
                    if (objRememberedValue == emptyMarker19) {
                        // FlowSource3 is created only when its slot is empty. Its int value
                        // decides which of the two enabled radios shows as selected.
                        objRememberedValue = ComposerHelpers.createIntState(composer3, 1);
                    }
                    FlowSource3 flowSource3 = (FlowSource3) objRememberedValue;
                    // Two remembered boolean states, created with false and true respectively, one
                    // for each enabled checkbox; the disabled checkboxes do not use them.
                    MutableState mutableStateRememberBooleanState = (MutableState) UiHelpers3.rememberBooleanState(composer3, composer3.rememberedValue(), emptyMarker19, false);
                    MutableState mutableStateRememberBooleanState2 = (MutableState) UiHelpers3.rememberBooleanState(composer3, composer3.rememberedValue(), emptyMarker19, true);
                    // Each section is a Title followed by one row node holding two controls. This
                    // repeats four times, and only the last row is closed differently.
                    ThemeToggleComponents.Title(composer3, "Radio — enabled", 6);
                    float f = TdsSpacing.space4;
                    // Spacing TdsSpacing.space4 is kept in f and reused when building the spacing
                    // for every later row.
                    CornerSpec cornerSpec = AlignmentHelper.withSpacing(f);
                    MutableState mutableState = (MutableState) this.state;
                    ModifierCompanion modifierCompanion = Modifier3.Companion;
                    AlignmentKey alignmentKey = AlignmentConstants.verticalAlignment;
                    LayoutPolicy layoutPolicy = BoxAlignment2.measurePolicy(cornerSpec, composer3, alignmentKey, 0);
                    // The first row derives its key hash with toKeyHash(currentKey); later rows
                    // call currentKeyHash instead.
                    int keyHash = ImageUrlFactory.toKeyHash(ComposeNodeHelper.currentKey(composer3));
                    ComposerEngine composerEngine = (ComposerEngine) composer3;
                    // The composition locals and the materialized modifier are captured before the
                    // node is created, so they can be applied to it right after creation.
                    PersistentFeedMap persistentFeedMap = ComposerEngine.currentLocals(composerEngine);
                    Modifier3 modifier = ModifierChain.materialize(composer3, modifierCompanion);
                    Function0 nodeFactory = EmptyLambda.nodeFactory;
                    // Only the first row checks for a parent node. If there is none,
                    // reportMissingParent runs and the created exception is thrown, so no row or
                    // control is emitted.
                    if (composerEngine.parentNode == null) {
                        ComposeNodeHelper.reportMissingParent();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The node is created first, then its policy, locals, key hash and modifier
                    // are applied in that order. Each apply call returns the setter that the next
                    // one takes.
                    ComposerSetter.createNode(composer3, composerEngine, nodeFactory);
                    SuspendFunction2 policySetter = EmptyLambda.policySetter;
                    // The returned localsSetter, keyHashApplier and modifierSetter, together with
                    // policySetter and keyHashSetter, are what the three later rows pass to
                    // NodeUpdater3.update and updateKey.
                    SuspendFunction2 localsSetter = ImageUrlFactory.applyPolicy(composer3, layoutPolicy, policySetter);
                    SuspendFunction2 keyHashApplier = ComposerUtilsHelper.applyLocals(composer3, persistentFeedMap, localsSetter, keyHash);
                    Function1 keyHashSetter = EmptyLambda.keyHashSetter;
                    SuspendFunction2 modifierSetter = ComposerHelpers.applyModifier(composer3, modifier, keyHashSetter);
                    // The shared state is read again right before each control rather than once
                    // per body, so each control gets the value current at its own emission.
                    boolean zReadBooleanState = HashUtils3.readBooleanState(mutableState);
                    // The first radio counts as selected when the int is zero. For example, a
                    // value of 0 selects the first radio, 1 selects the second, and any other
                    // value selects neither.
                    boolean zIsFirstSelected = CollectionUtils4.isZero(flowSource3.intValue());
                    Object objRememberedValue2 = composer3.rememberedValue();
                    if (objRememberedValue2 == emptyMarker19) {
                        // The first radio's handler is built from flowSource3 with factory
                        // argument 41, once per slot; the second radio uses 42.
                        objRememberedValue2 = DebugActionInvoker.createDispatched(composer3, flowSource3, 41);
                    }
                    // The arguments after the handler are the flags, the shared state value, the
                    // selected flag, and true; the disabled row below passes false in that last
                    // position.
                    TdsDemoComposables.selectableButton(composer3, (Function0) objRememberedValue2, 3456, zReadBooleanState, zIsFirstSelected, true);
                    boolean zReadBooleanState2 = HashUtils3.readBooleanState(mutableState);
                    boolean zIsSecondSelected = CollectionUtils4.isEqualTo(flowSource3.intValue(), 1);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (objRememberedValue3 == emptyMarker19) {
                        objRememberedValue3 = DebugActionInvoker.createDispatched(composer3, flowSource3, 42);
                    }
                    TdsDemoComposables.selectableButton(composer3, (Function0) objRememberedValue3, 3456, zReadBooleanState2, zIsSecondSelected, true);
                    // Closes the first row node before the next Title is emitted; Title and row
                    // calls must stay in this nesting.
                    ComposerEngine.endCurrentNode(composerEngine, true);
                    ThemeToggleComponents.Title(composer3, "Radio — disabled", 6);
                    LayoutPolicy layoutPolicy2 = BoxAlignment2.measurePolicy(AlignmentHelper.withSpacing(f), composer3, alignmentKey, 0);
                    int keyHash2 = ComposerHelpers.currentKeyHash(composer3);
                    PersistentFeedMap persistentFeedMap2 = ComposerEngine.currentLocals(composerEngine);
                    Modifier3 modifier2 = ModifierChain.materialize(composer3, modifierCompanion);
                    ComposerSetter.createNode(composer3, composerEngine, nodeFactory);
                    // The new node receives the setters from the first row in the same order:
                    // policy, locals, key hash, modifier.
                    NodeUpdater3.update(composer3, layoutPolicy2, policySetter);
                    NodeUpdater3.update(composer3, persistentFeedMap2, localsSetter);
                    ComposerHelpers.updateKey(composer3, keyHashSetter, keyHashApplier, keyHash2);
                    NodeUpdater3.update(composer3, modifier2, modifierSetter);
                    boolean zReadBooleanState3 = HashUtils3.readBooleanState(mutableState);
                    Object objRememberedValue4 = composer3.rememberedValue();
                    if (objRememberedValue4 == emptyMarker19) {
                        // Disabled controls get handlers from ButtonActionFactory with no state
                        // argument, so they are not bound to flowSource3.
                        objRememberedValue4 = ButtonActionFactory.create(composer3, 18);
                    }
                    // The selected values are fixed, false here and true in the next call,
                    // independent of flowSource3.
                    TdsDemoComposables.selectableButton(composer3, (Function0) objRememberedValue4, 3504, zReadBooleanState3, false, false);
                    boolean zReadBooleanState4 = HashUtils3.readBooleanState(mutableState);
                    Object objRememberedValue5 = composer3.rememberedValue();
                    if (objRememberedValue5 == emptyMarker19) {
                        objRememberedValue5 = ButtonActionFactory.create(composer3, 19);
                    }
                    TdsDemoComposables.selectableButton(composer3, (Function0) objRememberedValue5, 3504, zReadBooleanState4, true, false);
                    ComposerEngine.endCurrentNode(composerEngine, true);
                    ThemeToggleComponents.Title(composer3, "Checkbox — enabled", 6);
                    LayoutPolicy layoutPolicy3 = BoxAlignment2.measurePolicy(AlignmentHelper.withSpacing(f), composer3, alignmentKey, 0);
                    int keyHash3 = ComposerHelpers.currentKeyHash(composer3);
                    PersistentFeedMap persistentFeedMap3 = ComposerEngine.currentLocals(composerEngine);
                    Modifier3 modifier3 = ModifierChain.materialize(composer3, modifierCompanion);
                    ComposerSetter.createNode(composer3, composerEngine, nodeFactory);
                    NodeUpdater3.update(composer3, layoutPolicy3, policySetter);
                    NodeUpdater3.update(composer3, persistentFeedMap3, localsSetter);
                    ComposerHelpers.updateKey(composer3, keyHashSetter, keyHashApplier, keyHash3);
                    NodeUpdater3.update(composer3, modifier3, modifierSetter);
                    boolean zReadBooleanState5 = HashUtils3.readBooleanState(mutableState);
                    // Each enabled checkbox reads its own remembered boolean, and its handler is
                    // built from that same state object with arguments 43 and 44.
                    boolean zReadBooleanState6 = HashUtils3.readBooleanState(mutableStateRememberBooleanState);
                    Object objRememberedValue6 = composer3.rememberedValue();
                    if (objRememberedValue6 == emptyMarker19) {
                        objRememberedValue6 = DebugActionInvoker.createDispatched(composer3, mutableStateRememberBooleanState, 43);
                    }
                    // Checkbox rows use selectableRow but keep the same argument layout as the
                    // radio calls: flags, shared value, checked value, enabled flag.
                    TdsDemoComposables.selectableRow(composer3, (Function0) objRememberedValue6, 3456, zReadBooleanState5, zReadBooleanState6, true);
                    boolean zReadBooleanState7 = HashUtils3.readBooleanState(mutableState);
                    boolean zReadBooleanState8 = HashUtils3.readBooleanState(mutableStateRememberBooleanState2);
                    Object objRememberedValue7 = composer3.rememberedValue();
                    if (objRememberedValue7 == emptyMarker19) {
                        objRememberedValue7 = DebugActionInvoker.createDispatched(composer3, mutableStateRememberBooleanState2, 44);
                    }
                    TdsDemoComposables.selectableRow(composer3, (Function0) objRememberedValue7, 3456, zReadBooleanState7, zReadBooleanState8, true);
                    ComposerEngine.endCurrentNode(composerEngine, true);
                    ThemeToggleComponents.Title(composer3, "Checkbox — disabled", 6);
                    LayoutPolicy layoutPolicy4 = BoxAlignment2.measurePolicy(AlignmentHelper.withSpacing(f), composer3, alignmentKey, 0);
                    int keyHash4 = ComposerHelpers.currentKeyHash(composer3);
                    PersistentFeedMap persistentFeedMap4 = ComposerEngine.currentLocals(composerEngine);
                    Modifier3 modifier4 = ModifierChain.materialize(composer3, modifierCompanion);
                    ComposerSetter.createNode(composer3, composerEngine, nodeFactory);
                    NodeUpdater3.update(composer3, layoutPolicy4, policySetter);
                    NodeUpdater3.update(composer3, persistentFeedMap4, localsSetter);
                    ComposerHelpers.updateKey(composer3, keyHashSetter, keyHashApplier, keyHash4);
                    NodeUpdater3.update(composer3, modifier4, modifierSetter);
                    boolean zReadBooleanState9 = HashUtils3.readBooleanState(mutableState);
                    Object objRememberedValue8 = composer3.rememberedValue();
                    if (objRememberedValue8 == emptyMarker19) {
                        objRememberedValue8 = ButtonActionFactory.create(composer3, 20);
                    }
                    // The disabled checkboxes show fixed checked values, false then true, with
                    // handlers from ButtonActionFactory arguments 20 and 21.
                    TdsDemoComposables.selectableRow(composer3, (Function0) objRememberedValue8, 3504, zReadBooleanState9, false, false);
                    boolean zReadBooleanState10 = HashUtils3.readBooleanState(mutableState);
                    Object objRememberedValue9 = composer3.rememberedValue();
                    if (objRememberedValue9 == emptyMarker19) {
                        objRememberedValue9 = ButtonActionFactory.create(composer3, 21);
                    }
                    TdsDemoComposables.selectableRow(composer3, (Function0) objRememberedValue9, 3504, zReadBooleanState10, true, false);
                    // The last row has no endCurrentNode call. needsRestart receives the same
                    // engine and true, and tracing ends only when it returns true.
                    if (ComposerTracing.needsRestart(composerEngine, true)) {
                        ComposerTracing.endTracing(-1056222845);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerHandle composer4 = (ComposerHandle) obj2;
                int iUpdateChangedFlags3 = CollectionUtils4.updateChangedFlags(obj3);
                ArgumentChecks.checkIndex(obj, 0);
                // The boxed values are passed to the state factories below as their starting
                // arguments.
                Boolean boxedTrue = true;
                Boolean boxedFalse = false;
                // Uses the same mask-17 test as variant 1, so the first argument has no effect on
                // skipping.
                if (!CollectionUtils4.shouldSkipRecomposition(composer4, iUpdateChangedFlags3, (iUpdateChangedFlags3 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-874990003);
                    }
                    Object objRememberedValue = composer4.rememberedValue();
                    Object emptyMarker192 = EmptyMarker19.Empty;
                    if (objRememberedValue == emptyMarker192) {
                        // mutableState2 and the three rememberState results give the four enabled
                        // switches their own values, created with false, true, false and true.
                        // They occupy consecutive slots in that order.
                        objRememberedValue = UiHelpers3.createMutableState(composer4, boxedFalse);
                    }
                    MutableState mutableState2 = (MutableState) objRememberedValue;
                    MutableState mutableStateRememberState = (MutableState) UiHelpers3.rememberState(composer4, emptyMarker192, boxedTrue);
                    MutableState mutableStateRememberState2 = (MutableState) UiHelpers3.rememberState(composer4, emptyMarker192, boxedFalse);
                    MutableState mutableStateRememberState3 = (MutableState) UiHelpers3.rememberState(composer4, emptyMarker192, boxedTrue);
                    // A single painter for TdsIcons.ghost, shared by all four switches in the Icon
                    // rows; the Default rows pass null instead.
                    Painter3 painter = PainterResources.loadPainter(composer4, TdsIcons.ghost);
                    ThemeToggleComponents.Title(composer4, "Default — enabled", 6);
                    float f2 = TdsSpacing.space4;
                    CornerSpec cornerSpec2 = AlignmentHelper.withSpacing(f2);
                    MutableState mutableState3 = (MutableState) this.state;
                    ModifierCompanion modifierCompanion2 = Modifier3.Companion;
                    AlignmentKey alignmentKey2 = AlignmentConstants.verticalAlignment;
                    LayoutPolicy layoutPolicy = BoxAlignment2.measurePolicy(cornerSpec2, composer4, alignmentKey2, 0);
                    // The row-building sequence matches variant 1: the parent check and setter
                    // creation happen on the first row, and setter reuse happens on rows two to
                    // four.
                    int keyHash = ImageUrlFactory.toKeyHash(ComposeNodeHelper.currentKey(composer4));
                    ComposerEngine composerEngine2 = (ComposerEngine) composer4;
                    PersistentFeedMap persistentFeedMap = ComposerEngine.currentLocals(composerEngine2);
                    Modifier3 modifier = ModifierChain.materialize(composer4, modifierCompanion2);
                    Function0 nodeFactory = EmptyLambda.nodeFactory;
                    if (composerEngine2.parentNode == null) {
                        ComposeNodeHelper.reportMissingParent();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.createNode(composer4, composerEngine2, nodeFactory);
                    SuspendFunction2 policySetter = EmptyLambda.policySetter;
                    SuspendFunction2 localsSetter = ImageUrlFactory.applyPolicy(composer4, layoutPolicy, policySetter);
                    SuspendFunction2 keyHashApplier = ComposerUtilsHelper.applyLocals(composer4, persistentFeedMap, localsSetter, keyHash);
                    Function1 keyHashSetter = EmptyLambda.keyHashSetter;
                    SuspendFunction2 modifierSetter = ComposerHelpers.applyModifier(composer4, modifier, keyHashSetter);
                    boolean zReadBooleanState = HashUtils3.readBooleanState(mutableState3);
                    boolean zReadBooleanState2 = HashUtils3.readBooleanState(mutableState2);
                    Object objRememberedValue2 = composer4.rememberedValue();
                    if (objRememberedValue2 == emptyMarker192) {
                        // Each enabled switch's handler is built from the same state it reads for
                        // its own value. The factory arguments are 15 to 18, one per switch.
                        objRememberedValue2 = ToggleHandlerFactory.create(composer4, mutableState2, 15);
                    }
                    // The arguments after the handler are the flags, the shared state value, the
                    // switch's own value, and true; the disabled rows pass false last.
                    SwitchControl.Switch(composer4, null, (Function1) objRememberedValue2, 28032, zReadBooleanState, zReadBooleanState2, true);
                    boolean zReadBooleanState3 = HashUtils3.readBooleanState(mutableState3);
                    boolean zReadBooleanState4 = HashUtils3.readBooleanState(mutableStateRememberState);
                    Object objRememberedValue3 = composer4.rememberedValue();
                    if (objRememberedValue3 == emptyMarker192) {
                        objRememberedValue3 = ToggleHandlerFactory.create(composer4, mutableStateRememberState, 16);
                    }
                    SwitchControl.Switch(composer4, null, (Function1) objRememberedValue3, 28032, zReadBooleanState3, zReadBooleanState4, true);
                    // Closes the Default enabled row; the next Title starts a new section.
                    ComposerEngine.endCurrentNode(composerEngine2, true);
                    ThemeToggleComponents.Title(composer4, "Default — disabled", 6);
                    LayoutPolicy layoutPolicy2 = BoxAlignment2.measurePolicy(AlignmentHelper.withSpacing(f2), composer4, alignmentKey2, 0);
                    int keyHash2 = ComposerHelpers.currentKeyHash(composer4);
                    PersistentFeedMap persistentFeedMap2 = ComposerEngine.currentLocals(composerEngine2);
                    Modifier3 modifier2 = ModifierChain.materialize(composer4, modifierCompanion2);
                    ComposerSetter.createNode(composer4, composerEngine2, nodeFactory);
                    NodeUpdater3.update(composer4, layoutPolicy2, policySetter);
                    NodeUpdater3.update(composer4, persistentFeedMap2, localsSetter);
                    ComposerHelpers.updateKey(composer4, keyHashSetter, keyHashApplier, keyHash2);
                    NodeUpdater3.update(composer4, modifier2, modifierSetter);
                    boolean zReadBooleanState5 = HashUtils3.readBooleanState(mutableState3);
                    Object objRememberedValue4 = composer4.rememberedValue();
                    if (objRememberedValue4 == emptyMarker192) {
                        // Disabled switches use ActionHandlerFactory with no state, and fixed
                        // values false then true, so their appearance never follows a remembered
                        // state.
                        objRememberedValue4 = ActionHandlerFactory.create(composer4, 19);
                    }
                    SwitchControl.Switch(composer4, null, (Function1) objRememberedValue4, 28080, zReadBooleanState5, false, false);
                    boolean zReadBooleanState6 = HashUtils3.readBooleanState(mutableState3);
                    Object objRememberedValue5 = composer4.rememberedValue();
                    if (objRememberedValue5 == emptyMarker192) {
                        objRememberedValue5 = ActionHandlerFactory.create(composer4, 20);
                    }
                    SwitchControl.Switch(composer4, null, (Function1) objRememberedValue5, 28080, zReadBooleanState6, true, false);
                    ComposerEngine.endCurrentNode(composerEngine2, true);
                    ThemeToggleComponents.Title(composer4, "Icon — enabled", 6);
                    LayoutPolicy layoutPolicy3 = BoxAlignment2.measurePolicy(AlignmentHelper.withSpacing(f2), composer4, alignmentKey2, 0);
                    int keyHash3 = ComposerHelpers.currentKeyHash(composer4);
                    PersistentFeedMap persistentFeedMap3 = ComposerEngine.currentLocals(composerEngine2);
                    Modifier3 modifier3 = ModifierChain.materialize(composer4, modifierCompanion2);
                    ComposerSetter.createNode(composer4, composerEngine2, nodeFactory);
                    NodeUpdater3.update(composer4, layoutPolicy3, policySetter);
                    NodeUpdater3.update(composer4, persistentFeedMap3, localsSetter);
                    ComposerHelpers.updateKey(composer4, keyHashSetter, keyHashApplier, keyHash3);
                    NodeUpdater3.update(composer4, modifier3, modifierSetter);
                    boolean zReadBooleanState7 = HashUtils3.readBooleanState(mutableState3);
                    boolean zReadBooleanState8 = HashUtils3.readBooleanState(mutableStateRememberState2);
                    Object objRememberedValue6 = composer4.rememberedValue();
                    if (objRememberedValue6 == emptyMarker192) {
                        objRememberedValue6 = ToggleHandlerFactory.create(composer4, mutableStateRememberState2, 17);
                    }
                    // Same layout as the Default enabled row, except that the painter replaces
                    // null and the flags differ.
                    SwitchControl.Switch(composer4, painter, (Function1) objRememberedValue6, 36224, zReadBooleanState7, zReadBooleanState8, true);
                    boolean zReadBooleanState9 = HashUtils3.readBooleanState(mutableState3);
                    boolean zReadBooleanState10 = HashUtils3.readBooleanState(mutableStateRememberState3);
                    Object objRememberedValue7 = composer4.rememberedValue();
                    if (objRememberedValue7 == emptyMarker192) {
                        objRememberedValue7 = ToggleHandlerFactory.create(composer4, mutableStateRememberState3, 18);
                    }
                    SwitchControl.Switch(composer4, painter, (Function1) objRememberedValue7, 36224, zReadBooleanState9, zReadBooleanState10, true);
                    ComposerEngine.endCurrentNode(composerEngine2, true);
                    ThemeToggleComponents.Title(composer4, "Icon — disabled", 6);
                    LayoutPolicy layoutPolicy4 = BoxAlignment2.measurePolicy(AlignmentHelper.withSpacing(f2), composer4, alignmentKey2, 0);
                    int keyHash4 = ComposerHelpers.currentKeyHash(composer4);
                    PersistentFeedMap persistentFeedMap4 = ComposerEngine.currentLocals(composerEngine2);
                    Modifier3 modifier4 = ModifierChain.materialize(composer4, modifierCompanion2);
                    ComposerSetter.createNode(composer4, composerEngine2, nodeFactory);
                    NodeUpdater3.update(composer4, layoutPolicy4, policySetter);
                    NodeUpdater3.update(composer4, persistentFeedMap4, localsSetter);
                    ComposerHelpers.updateKey(composer4, keyHashSetter, keyHashApplier, keyHash4);
                    NodeUpdater3.update(composer4, modifier4, modifierSetter);
                    boolean zReadBooleanState11 = HashUtils3.readBooleanState(mutableState3);
                    Object objRememberedValue8 = composer4.rememberedValue();
                    if (objRememberedValue8 == emptyMarker192) {
                        objRememberedValue8 = ActionHandlerFactory.create(composer4, 21);
                    }
                    // Disabled icon switches combine the painter with fixed values, false here and
                    // true in the next call.
                    SwitchControl.Switch(composer4, painter, (Function1) objRememberedValue8, 36272, zReadBooleanState11, false, false);
                    boolean zReadBooleanState12 = HashUtils3.readBooleanState(mutableState3);
                    Object objRememberedValue9 = composer4.rememberedValue();
                    if (objRememberedValue9 == emptyMarker192) {
                        objRememberedValue9 = ActionHandlerFactory.create(composer4, 22);
                    }
                    SwitchControl.Switch(composer4, painter, (Function1) objRememberedValue9, 36272, zReadBooleanState12, true, false);
                    // As in variant 1, the final row is closed through needsRestart, and its
                    // result gates the end of tracing.
                    if (ComposerTracing.needsRestart(composerEngine2, true)) {
                        ComposerTracing.endTracing(-1708806682);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
