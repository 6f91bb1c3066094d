/*
 * Lays out two lists of toggle items at the start and end of one padded box. PairRow takes the
 * start and end lists from PairRowData, wraps each one, and remembers a callback and a label
 * function per side. It then calls ItemListContent for each side, aligned center-start or
 * center-end and sized to pairState.width. ItemListContent builds a centered column and, for each
 * item, a group keyed by that item. Within that group it remembers a row model and a click action
 * before drawing AnimatedToggle.Toggle.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ItemList15 {
    /**
     * pairState's bits sit under mask 0x6. The bit 0x2 in $default marks modifier as omitted; in
     * that case its slot is set to 0x30 and Modifier3.Companion is used.
     */
    public static final void PairRow(UiComposer $composer, Modifier3 modifier, PairRowData pairState, int $changed, int $default) {
        Modifier3 modifier2 = modifier;
        ParamChecks.checkNotNullParameter(pairState, 0);
        $composer.startRestartGroup(1727698292);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ParamFlags.changedFlag($composer, pairState) | $changed;
        } else {
            dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= ParamFlags.changedFlagSecond($composer, modifier);
        }
        if (RecomposeChecks.shouldExecute($composer, dirty, ParamFlags.shouldRunTwoParams(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-18526488);
            }
            // The box pads the given modifier by 16 on every side and lays out its children
            // without a fixed alignment flag (false).
            Modifier3 modifierFillMaxWidth = PaddingModifiers.paddingAll(modifier2, 16.0f);
            LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(false);
            int keyHash = Composer1.getCompoundKeyHash($composer);
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 modifierChain = ModifierChain.chain($composer, modifierFillMaxWidth);
            Function0 constructor = Components3.Constructor;
            if (composerImpl.applier == null) {
                Composer1.failedToCreateConcreteType();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createOrReuseNode($composer, composerImpl, constructor);
            NodeUpdater3.updateNode($composer, boxPolicy, locals, modifierChain, keyHash);
            BoxItems boxScope = BoxItems.INSTANCE;
            SubListableList wrappedStart = ListWrappers.wrap(pairState.start);
            // stateFlags keeps only pairState's bits. All four remembered values use the same test
            // (bits equal to 4, or an empty slot), so they are rebuilt together.
            int stateFlags = dirty & 0xe;
            boolean changedWithMask = RecomposeChecks.flagsEqual(stateFlags, 4);
            Object rememberedValue = $composer.rememberedValue();
            if (changedWithMask || rememberedValue == EmptyValue.EMPTY) {
                // The tags 16 and 17 keep the start and end callbacks apart; the label helpers use
                // 29 and 30.
                rememberedValue = new PairRowCallback(pairState, 16);
                $composer.updateRememberedValue(rememberedValue);
            }
            Callback2 startCallback = (Callback2) rememberedValue;
            boolean changedWithMask2 = RecomposeChecks.flagsEqual(stateFlags, 4);
            Object rememberedValue2 = $composer.rememberedValue();
            Function1 startLabel = (Function1) (changedWithMask2 || rememberedValue2 == EmptyValue.EMPTY ? PairRowLabels.rememberStartLabel($composer, pairState, 29) : rememberedValue2);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            Modifier3 startModifier = boxScope.align(Alignments.CenterStart, modifierCompanion);
            // Passing 0 for both $changed and $default makes ItemListContent compare every
            // argument itself and treat modifier as supplied.
            ItemListContent($composer, PaddingModifiers.withSize(pairState.width, startModifier), startLabel, startCallback, wrappedStart, 0, 0);
            // The end list goes through the same steps as the start list but with CenterEnd
            // alignment and its own remembered values.
            SubListableList wrappedEnd = ListWrappers.wrap(pairState.end);
            boolean changedWithMask3 = RecomposeChecks.flagsEqual(stateFlags, 4);
            Object rememberedValue3 = $composer.rememberedValue();
            if (changedWithMask3 || rememberedValue3 == EmptyValue.EMPTY) {
                rememberedValue3 = new PairRowCallback(pairState, 17);
                $composer.updateRememberedValue(rememberedValue3);
            }
            Callback2 endCallback = (Callback2) rememberedValue3;
            boolean changedWithMask4 = RecomposeChecks.flagsEqual(stateFlags, 4);
            Object rememberedValue4 = $composer.rememberedValue();
            Function1 endLabel = (Function1) (changedWithMask4 || rememberedValue4 == EmptyValue.EMPTY ? PairRowLabels.rememberEndLabel($composer, pairState, 30) : rememberedValue4);
            Modifier3 endModifier = boxScope.align(Alignments.CenterEnd, modifierCompanion);
            ItemListContent($composer, PaddingModifiers.withSize(pairState.width, endModifier), endLabel, endCallback, wrappedEnd, 0, 0);
            if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                ComposerTracing.traceEnd(-109520422);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block carries the resolved modifier, the original flags and pairState,
            // with tag 2.
            endRestartGroup.block = new PairRowUpdate(modifier2, $changed, pairState, $default, 2);
        }
    }

    /**
     * The dirty slots are: mask 0x6 for items (through listChanged), 0x30 for makeItem, 0x180 for
     * onToggle and 0xc00 for modifier. The bit 0x8 in $default marks modifier as omitted, which
     * sets 0xc00.
     */
    public static final void ItemListContent(UiComposer $composer, Modifier3 modifier, Function1 onToggle, Callback2 makeItem, SubListableList items, int $changed, int $default) {
        Modifier3 modifier2 = modifier;
        $composer.startRestartGroup(-2024823122);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = NodeHelpers.toChangedFlag(SlotFlags.listChanged($composer, items, $changed) ? 1 : 0) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= SlotFlags.changedInstanceFlagSecond($composer, makeItem);
        }
        if (($changed & 0x180) == 0) {
            dirty |= ParamFlags.changedInstanceFlagThird($composer, onToggle);
        }
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= SlotFlags.changedFlagFourth($composer, modifier);
        }
        // 0x493 is 1171 and 1170 is 0x492. The test therefore compares bit 0 and the lower bit of
        // each of the four slots (0x2, 0x10, 0x80, 0x400) against the pattern with those four set
        // and bit 0 clear.
        if (RecomposeChecks.shouldExecute($composer, dirty, RecomposeChecks.flagsDiffer(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2050302001);
            }
            HorizontalAlign horizontalAlign = Alignments.CenterHorizontally;
            // The column centers its children both vertically and horizontally.
            LayoutPolicy columnMeasurePolicy = ColumnPolicies.columnPolicyOf(Arrangements.center(), $composer, horizontalAlign);
            int keyHash = NodeHelpers.compoundKeyHash($composer);
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 modifierChain = ModifierChain.chain($composer, modifier2);
            Function0 constructor = Components3.Constructor;
            if (composerImpl.applier == null) {
                Composer1.failedToCreateConcreteType();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createOrReuseNode($composer, composerImpl, constructor);
            NodeUpdater3.updateNode($composer, columnMeasurePolicy, locals, modifierChain, keyHash);
            $composer.startReplaceableGroup(-496519643);
            // The list is taken once and walked by index, so size is fixed for the whole loop.
            List list = ListUtils4.listOf(items);
            int size = list.size();
            for (int index = 0; index < size; index++) {
                ToggleItem item = (ToggleItem) list.get(index);
                // The group is keyed by the item itself, so the values remembered inside it are
                // tied to that item rather than to its index.
                $composer.startMovableGroup(-1508538993, item);
                // The row model is rebuilt when the item changed or makeItem's bits (mask 0x70)
                // equal 32. The click action uses onToggle's bits (mask 0x380) equal to 256 in the
                // same way.
                boolean changedWithMask = RecomposeChecks.changedOr($composer, item, RecomposeChecks.flagsEqual(dirty & 0x70, 32));
                Object rememberedValue = $composer.rememberedValue();
                if (changedWithMask || rememberedValue == EmptyValue.EMPTY) {
                    rememberedValue = ItemRowFactory.rememberRowModel($composer, item, makeItem, 11);
                }
                Function1 rowModel = (Function1) rememberedValue;
                boolean changedWithMask2 = RecomposeChecks.changedOr($composer, item, RecomposeChecks.flagsEqual(dirty & 0x380, 256));
                Object rememberedValue2 = $composer.rememberedValue();
                if (changedWithMask2 || rememberedValue2 == EmptyValue.EMPTY) {
                    rememberedValue2 = ItemClicks.rememberClick($composer, item, onToggle, 29);
                }
                // Toggle gets $changed 0, so it compares its arguments itself.
                AnimatedToggle.Toggle($composer, item, (Function0) rememberedValue2, rowModel, 0);
                UiComposerImpl.endMovableGroup(composerImpl);
            }
            if (SlotFlags.endAndIsTracing(composerImpl, false)) {
                ComposerTracing.traceEnd(-1618837549);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block carries the resolved modifier, makeItem, onToggle, items and the
            // original flags.
            endRestartGroup.block = new ItemListUpdate(modifier2, makeItem, onToggle, items, $changed, $default, 1);
        }
    }
}
