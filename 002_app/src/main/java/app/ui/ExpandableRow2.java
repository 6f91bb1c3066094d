/*
 * Draws a box holding a card and an expandable list, both tied to one remembered boolean that
 * starts false. The card's title comes from a string resource, and its click action pairs that
 * state with function02. The list gets one item built from str and function0, and its expanded
 * flag is read from the same state. Change bits collected per argument in i3 let the composer skip
 * the body when nothing changed. The restart scope is then given the original arguments and masks
 * so the call can be repeated.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class ExpandableRow2 {
    /**
     * Each argument owns a field in i, tested with the masks 6 (str), 48 (function0), 384
     * (modifier3) and 3072 (function02). In i2, 4 marks modifier3 as omitted and 8 marks
     * function02 as omitted.
     */
    public static final void renderExpandableRow(UiComposer composer, Modifier3 modifier3, String str, Function0 function0, Function0 function02, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        Function0 function03 = function02;
        boolean checked = CollectionUtils4.checkParameters(str, function0);
        composer.startRestartGroup(-532832245);
        int i3;
        // A zero field means the caller left str's state unknown, so the composer is asked whether
        // it changed and the answer is merged into i3.
        if ((i & 6) == 0) {
            i3 = MiscHelpers.changedSlot0(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeSupport.changedFunctionSlot1(composer, function0);
        }
        int i4 = i2 & 4;
        // An omitted modifier sets its whole field, so it is never compared. For example, i = 0
        // and i2 = 4 give i3 with 384 set, and Modifier3.Companion is used once the body runs.
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeSupport.changedSlot2(composer, modifier3);
        }
        int i5 = i2 & 8;
        if (i5 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeSupport.changedFunctionSlot3(composer, function02);
        }
        // shouldExecute uses the combined bits to choose between running the body and skipping to
        // the group end. Defaults are substituted only on the running path.
        if (CollectionUtils4.shouldExecute(composer, i3, ComposeSupport.changedFourArgs(i3))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (i5 != 0) {
                Object rememberedValue = composer.rememberedValue();
                // The omitted function02 is replaced by a remembered no-op, so the same instance
                // is kept across recompositions.
                function03 = (Function0) (rememberedValue == RememberSentinel.EMPTY ? ComposeExtras.rememberNoOp(composer, 574) : rememberedValue);
            }
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(-1614781835);
            }
            Object rememberedValue2 = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // The item action, the card action and the list lambda all capture this single state
            // object, so each of them sees the same expanded flag.
            MutableState mutableState = (MutableState) ComposeSupport.rememberBooleanState(composer, rememberedValue2, empty, false);
            boolean changedItems = FlagChecks.slotEquals(i3, 4) | FlagChecks.slot1Changed(i3);
            Object rememberedValue3 = composer.rememberedValue();
            // The item list is rebuilt only when str or function0 changed or nothing was
            // remembered yet, because both values are captured in the single MenuItemSpec.
            if (changedItems || rememberedValue3 == empty) {
                MenuItemSpec[] items = new MenuItemSpec[1];
                StateAction itemAction = new StateAction(mutableState, function0, 235);
                items[0] = new MenuItemSpec(str, itemAction, false);
                rememberedValue3 = ListHelpers.rememberItems(composer, items);
            }
            SubListableList subListableList = (SubListableList) rememberedValue3;
            MeasurePolicy2 boxPolicy = LayoutHelpers.boxPolicy(false);
            int compoundKeyHash = GroupHelpers.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, modifier32);
            Function0 constructor = NodeUpdaters.constructor;
            // A node can only be emitted while an applier is present; without one the method
            // throws instead of emitting.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkNodeSet();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createOrReuseNode(composer, composerImpl, constructor);
            Updater3.updateAll(composer, boxPolicy, locals, materialized, compoundKeyHash);
            String title = StringResources3.getString(composer, 2131962186);
            boolean changedToggle = ComposeAccessors.slot3Changed(i3);
            Object rememberedValue4 = composer.rememberedValue();
            // The card action is recreated only when function02's change bits are set; otherwise
            // the stored instance is reused.
            if (changedToggle || rememberedValue4 == empty) {
                rememberedValue4 = new StateAction(mutableState, function03, 234);
                composer.updateRememberedValue(rememberedValue4);
            }
            ElevatedCardComposable.showCard(composer, null, title, (Function0) rememberedValue4, IconDefaults.DEFAULT_ICON, 0.0f, 24576, 12);
            // The flag is read from the state during composition, so it is passed to the list as a
            // plain boolean.
            boolean expanded = MiscHelpers.isStateTrue(mutableState);
            Object rememberedValue5 = composer.rememberedValue();
            ExpandableList.render(composer, null, (Function0) (rememberedValue5 == empty ? CommonHelpers.rememberStateLambda(composer, mutableState, 549) : rememberedValue5), null, subListableList, 48, 24, expanded);
            if (TraceHelper.endGroupAndCheckTrace(composerImpl, checked)) {
                TraceHelper.traceEventEnd(-94835561);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope is given a ThreadsSectionUpdater built from the original masks and from
        // modifier32 and function03 as already resolved.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ThreadsSectionUpdater(modifier32, str, function0, function03, i, i2, 87);
        }
    }
}
