/*
 * Composable list and button builders for an inbox thread screen. renderThreadList builds a
 * padded, scroll-tracked list whose content lambda captures the folder, callbacks and item lists.
 * renderRetryButton, renderActionRow and renderStatusText build a retry button, a two-button row
 * and a clickable caption. Each method opens a restart group and folds the caller's change bits
 * with its own per-parameter checks. It skips its body when nothing changed, and after
 * endRestartGroup it stores a restart block holding its arguments so the scope can run again.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Has no state or instances; it only groups the static composable functions.
 */
public abstract class ThreadListPanels {

    /**
     * i and i2 carry change bits packed three bits per parameter slot, and i3 marks parameters
     * left at their defaults; all three pass unchanged to the restart block.
     */
    public static final void renderThreadList(LazyListState listState, UiComposer composer, Modifier3 modifier3, FeedTtrcTracker feedTtrcTracker, InboxFolder inboxFolder, Function0 function0, Function1 function1, Function1 function12, Function1 function13, ThreadListActions itemsOrScrollCallback, ItemList2 continuation, ItemList2 continuation2, int i, int i2, int i3, boolean z, boolean z2, boolean z3) {
        Modifier3 modifier = modifier3;
        FeedTtrcTracker tracker = feedTtrcTracker;
        Function0 action = function0;
        ItemList2 secondaryList = continuation2;
        Function1 resolvedFunction1 = function1;
        Function1 resolvedFunction12 = function12;
        Function1 resolvedFunction13 = function13;
        // Computed before the restart group opens; it is used only as the last argument to
        // trackScrollPerf.
        boolean argsChecked = LayoutSupport.checkArguments(continuation, listState);
        composer.startRestartGroup(84265314);
        int dirty;
        // When the caller already supplied bits for a slot they are kept; only a zero slot
        // triggers a fresh comparison against the composer's stored value.
        if ((i & 6) == 0) {
            dirty = DirtyFlags.changedAtSlot0(composer, inboxFolder) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ChangeChecks.changedAtSlot1(composer, continuation);
        }
        if ((i & 0x180) == 0) {
            dirty |= DirtyFlags.changedAtSlot2(composer, listState);
        }
        // Bits set in i3 select the default value of the matching parameter.
        int modifierDefault = i3 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= DirtyFlags.changedAtSlot3(composer, modifier3);
        }
        int zDefault = i3 & 0x10;
        if (zDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= DirtyBits.changedBooleanAtSlot4(composer, z);
        }
        int secondaryDefault = i3 & 0x20;
        // 196608 is 0x30000, the whole slot 5 field, so a defaulted secondary list is marked
        // without being compared.
        int slot5Bits = 196608;
        if (secondaryDefault == 0) {
            if ((i & 0x30000) == 0) {
                slot5Bits = DirtyFlags.changedAtSlot5(composer, continuation2);
                dirty |= slot5Bits;
            }
        } else {
            dirty |= slot5Bits;
        }
        int z2Default = i3 & 0x40;
        // 1572864 is 0xC00000 shifted down to slot 6, that is 0x180000, the full field for z2.
        int slot6Bits = 1572864;
        if (z2Default == 0) {
            if ((i & 0x180000) == 0) {
                slot6Bits = DirtyBits.changedBooleanAtSlot6(composer, z2);
                dirty |= slot6Bits;
            }
        } else {
            dirty |= slot6Bits;
        }
        int z3Default = i3 & 0x80;
        // 12582912 is 0xC00000, the full slot 7 field for z3.
        int slot7Bits = 12582912;
        if (z3Default == 0) {
            if ((i & 0xc00000) == 0) {
                slot7Bits = DirtyBits.changedBooleanAtSlot7(composer, z3);
                dirty |= slot7Bits;
            }
        } else {
            dirty |= slot7Bits;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= DirtyFlags.changedAtSlot8(composer, itemsOrScrollCallback);
        }
        int actionDefault = i3 & 0x200;
        // 805306368 is 0x30000000, the full slot 9 field for the action.
        int slot9Bits = 805306368;
        if (actionDefault == 0) {
            if ((i & 0x30000000) == 0) {
                actionDefault = 0;
                slot9Bits = DirtyFlags.changedAtSlot9(composer, function0);
                dirty |= slot9Bits;
            }
        } else {
            dirty |= slot9Bits;
        }
        int function1Default = i3 & 0x400;
        int dirty1;
        // Parameters beyond the first ten go into a second word built from i2, again three bits
        // per slot starting at 0x6.
        if (function1Default != 0) {
            dirty1 = i2 | 6;
        } else {
            function1Default = 0;
            if ((i2 & 6) == 0) {
                dirty1 = i2 | ChangeChecks.changedInstanceAtSlot0(composer, function1);
            } else {
                dirty1 = i2;
            }
        }
        int function12Default = i3 & 0x800;
        if (function12Default != 0) {
            dirty1 |= 0x30;
        } else {
            function12Default = 0;
            if ((i2 & 0x30) == 0) {
                dirty1 |= DirtyFlags.changedInstanceAtSlot1(composer, function12);
            }
        }
        int function13Default;
        if ((function13Default = i3 & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((i2 & 0x180) == 0) {
            dirty1 |= DirtyBits.changedInstanceAtSlot2(composer, function13);
        }
        int trackerDefault = i3 & 0x2000;
        if (trackerDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((i2 & 0xc00) == 0) {
            dirty1 |= DirtyBits.changedInstanceAtSlot3(composer, feedTtrcTracker);
        }
        boolean changed;
        // The mask keeps bit 0 and the low bit of each of the ten slots; equality with 0x12492492
        // means bit 0 is clear and every slot carries that low bit alone. The same test on dirty1
        // with 0x493 and 1170 (0x492) covers four more slots, so changed stays false only when all
        // fourteen slots match.
        if ((0x12492493 & dirty) == 306783378) {
            changed = false;
            if ((dirty1 & 0x493) != 1170) {
                changed = true;
            }
        } else {
            changed = true;
        }
        if (RecomposeChecks.shouldRender(composer, dirty, changed)) {
            // Defaults are resolved only inside the render branch, so a skipped call keeps the
            // caller's values for the restart block.
            if (modifierDefault != 0) {
                modifier = Modifier3.EMPTY;
            }
            z = ComposeDefaults.resolveDefault(zDefault, z);
            if (secondaryDefault != 0) {
                secondaryList = ItemListDefaults.EMPTY;
            }
            if (z2Default != 0) {
                z2 = true;
            }
            z3 = ComposeDefaults.resolveDefault(z3Default, z3);
            action = RememberSupport.defaultAction(function0, actionDefault);
            if (function1Default != 0) {
                // Each defaulted callback is created once, when its remembered slot still holds
                // SlotSentinel.EMPTY, and the stored instance is reused afterwards; the three
                // reads run in a fixed order.
                Object cached = composer.rememberedValue();
                resolvedFunction1 = (Function1) (cached == SlotSentinel.EMPTY ? RememberSupport.rememberCallback(composer, 170) : cached);
            }
            if (function12Default != 0) {
                Object cached = composer.rememberedValue();
                resolvedFunction12 = (Function1) (cached == SlotSentinel.EMPTY ? RememberSupport.rememberCallback(composer, 171) : cached);
            }
            if (function13Default != 0) {
                Object cached = composer.rememberedValue();
                resolvedFunction13 = (Function1) (cached == SlotSentinel.EMPTY ? RememberSupport.rememberCallback(composer, 172) : cached);
            }
            if (trackerDefault != 0) {
                // Without a caller-supplied tracker, null is captured into the list content and
                // the restart block.
                tracker = null;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(1230476474);
            }
            float horizontalPadding = InboxFolderGate.getCurrentElevation(composer);
            // Perf marker per folder; none for the first folder.
            int ordinal = inboxFolder.ordinal();
            Integer markerId;
            if (ordinal != 0) {
                int marker;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Only ordinals 0, 1 and 2 are handled; any other folder throws here
                        // instead of rendering.
                        throw RecomposeChecks.noWhenBranchMatched();
                    }
                    marker = 228006359;
                } else {
                    marker = 228002727;
                }
                markerId = marker;
            } else {
                markerId = null;
            }
            // The list key is the folder's constant name plus a suffix, for example a constant
            // ARCHIVE gives ARCHIVE_thread_list.
            String listKey = inboxFolder.name() + "_thread_list";
            // The value from getCurrentElevation goes in the first and third padding positions,
            // and the other two are zero.
            PaddingValues2 padding = new PaddingValues2(horizontalPadding, 0.0F, horizontalPadding, 0.0F);
            // dirty >> 3 & 0x70 moves listState's slot 2 bits (0x180) down to 0x30, so
            // trackScrollPerf sees whether the list state changed.
            Modifier3 listModifier = ScrollPerfTracking.trackScrollPerf(listState, composer, ComposeDefaults.fillModifier(modifier), markerId, dirty >> 3 & 0x70, 4, argsChecked);
            boolean folderChanged = DirtyBits.slot0Equals(dirty, 4);
            // The remembered content is treated as stale when the tracker differs or when any
            // captured input reports a change. Those inputs are the folder, action, item lists,
            // callbacks and the three flags, across both dirty words.
            boolean invalid = RecomposeChecks.changedOrFlagged(composer, tracker, DirtyFlags.isSlot9Changed(dirty) | folderChanged | DirtyFlags.isSlot8Changed(dirty) | DirtyFlags.isSlot5Changed(dirty) | DirtyFlags.isSlot1Changed(dirty),
                    DirtyFlags.isSlot3Changed(dirty1)) | DirtyFlags.isSlot6Changed(dirty) | DirtyFlags.isSlot0Changed(dirty1) | DirtyFlags.isSlot4Changed(dirty) | DirtyFlags.isSlot1Changed(dirty1) | ((dirty1 & 0x380) == 0x100) | DirtyFlags.isSlot7Changed(dirty);
            Object remembered = composer.rememberedValue();
            // Rebuilding only on change or an empty slot keeps the same content lambda across
            // recompositions where every captured input is unchanged.
            if (invalid || remembered == SlotSentinel.EMPTY) {
                remembered = new ThreadListCapture(tracker, inboxFolder, action, resolvedFunction13, resolvedFunction1, resolvedFunction12, itemsOrScrollCallback, continuation, secondaryList, z2, z, z3);
                composer.updateRememberedValue(remembered);
            }
            // dirty & 0x380 forwards listState's slot 2 bits in place, so renderContent receives
            // them at the same position.
            ContentContainer.renderContent(padding, listState, composer, listModifier, listKey, (Function1) remembered, dirty & 0x380);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventEnd(631528348);
            }
        } else {
            // When nothing changed, the group's recorded content is reused and none of the
            // defaults or the capture is touched.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds the resolved values but the original i, i2 and i3, so a
            // restart repeats the same default selection.
            scope.restartBlock = new ActivationScaffold(listState, modifier, tracker, inboxFolder, action, resolvedFunction1, resolvedFunction12, resolvedFunction13, itemsOrScrollCallback, continuation, secondaryList, i, i2, i3, 1,
                    z, z2, z3);
        }
    }

    /**
     * Slot 0 holds function0 and slot 1 the modifier; bit 2 of i2 selects the empty modifier.
     */
    public static final void renderRetryButton(UiComposer composer, Modifier3 modifier, Function0 function0, int i, int i2) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(1412203820);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | ChangeChecks.changedInstanceAtSlot0(composer, function0);
        } else {
            dirty = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= ChangeChecks.changedAtSlot1(composer, modifier);
        }
        // The body is skipped only when dirty & 0x13 equals 0x12, meaning both slots report no
        // change and bit 0 is clear.
        if (RecomposeChecks.shouldRender(composer, dirty, RecomposeChecks.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.EMPTY;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(-561377384);
            }
            String label = StringResources.resolve(composer, 2131970060);
            Modifier3 buttonModifier = ModifierExtras.decorate(composer, null, resolvedModifier, 1);
            ButtonStyle style = ButtonStyles.primary(composer);
            // dirty & 0xe passes function0's slot 0 change bits through to the button, which
            // invokes function0 when clicked.
            TdsButtons.textButton(composer, buttonModifier, ComposeDefaults.buttonColors(composer), style, label, function0, dirty & 0xe | 0x180000);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventEnd(-1942060748);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier with the original masks for the next restart.
            scope.restartBlock = new StatsComposableColumnKt(resolvedModifier, function0, i, i2, 39);
        }
    }

    /**
     * Slots are count, function0, function02 and then the modifier; bit 8 of i2 selects the empty
     * modifier.
     */
    public static final void renderActionRow(UiComposer composer, Modifier3 modifier, Function0 function0, Function0 function02, int count, int i, int i2) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(1467401954);
        int dirty;
        if ((i & 6) == 0) {
            dirty = DirtyBits.changedIntAtSlot0(composer, count) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= DirtyFlags.changedInstanceAtSlot1(composer, function0);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangeChecks.changedInstanceAtSlot2(composer, function02);
        }
        int modifierDefault = i2 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= DirtyFlags.changedAtSlot3(composer, modifier);
        }
        if (RecomposeChecks.shouldRender(composer, dirty, RecomposeChecks.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.EMPTY;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(1330810733);
            }
            Modifier3 rowModifier = ComposeDefaults.fillModifier(resolvedModifier);
            // Arranges the children in a row spaced by TdsSpacing.space2.
            LayoutPolicy policy = LayoutSupport.rowPolicy(composer, TdsSpacing.space2, 0);
            int keyHash = ComposableSupport.currentKeyHash(composer);
            ComposerState composerState = (ComposerState) composer;
            CompositionLocals locals = ComposerState.currentLocals(composerState);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            // A row node can only be emitted when the composer has an applier; without one the
            // call fails instead of building a detached node.
            if (composerState.applier == null) {
                ComposableSupport.invalidApplier();
                throw Unreachable.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerState, factory);
            // The policy, locals, materialized modifier and key hash are applied to the node
            // emitted just above, before its children are added.
            NodeUpdater.update(composer, policy, locals, materialized, keyHash);
            RowLayout row = RowLayout.INSTANCE;
            Integer countArg = count;
            // Both labels are formatted with the same count, so they stay in step when count
            // changes.
            String firstLabel = RememberSupport.stringResourceWithArg(composer, countArg, 2131970055);
            EmptyModifier empty = Modifier3.EMPTY;
            // Each button takes an equal weighted share of the row's width.
            Modifier3 firstModifier = row.weighted(empty);
            ButtonStyle firstStyle = ButtonStyles.secondary(composer);
            // dirty >> 3 & 0xe moves function0's slot 1 bits (0x30) down to 0x6, the button's own
            // slot 0.
            TdsButtons.textButton(composer, firstModifier, ComposeDefaults.buttonColors(composer), firstStyle, firstLabel, function0, dirty >> 3 & 0xe | 0x180000);
            String secondLabel = RememberSupport.stringResourceWithArg(composer, countArg, 2131970063);
            Modifier3 secondModifier = row.weighted(empty);
            ButtonStyle secondStyle = ButtonStyles.primary(composer);
            // dirty >> 6 & 0xe does the same for function02, moving 0x180 down to 0x6.
            TdsButtons.textButton(composer, secondModifier, ComposeDefaults.buttonColors(composer), secondStyle, secondLabel, function02, dirty >> 6 & 0xe | 0x180000);
            // Closes the row node opened by emitNode; the trace event ends only when tracing
            // reports it is active.
            if (Tracing.endNodeAndIsTracing(composerState, true)) {
                Tracing.traceEventEnd(239689656);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs this row with the same count, callbacks and masks.
            scope.restartBlock = new ModifierActionsRestart(resolvedModifier, function0, function02, count, i, i2, 10);
        }
    }

    /**
     * Slot 0 holds flag2 and slot 1 function0; this function takes no default masks.
     */
    public static final void renderStatusText(UiComposer composer, Function0 function0, int i, boolean flag2) {
        composer.startRestartGroup(557275971);
        int dirty;
        if ((i & 6) == 0) {
            dirty = DirtyBits.changedBooleanAtSlot0(composer, flag2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= DirtyFlags.changedInstanceAtSlot1(composer, function0);
        }
        if (RecomposeChecks.shouldRender(composer, dirty, RecomposeChecks.differs(dirty & 0x13, 18))) {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(504732231);
            }
            EmptyModifier empty = Modifier3.EMPTY;
            CornerShape shape = ComposeDefaults.shapeOf(0);
            boolean actionChanged = RememberSupport.isSlot1Changed(dirty);
            Object cached = composer.rememberedValue();
            // The click lambda is rebuilt only when function0's slot reports a change or no lambda
            // has been remembered yet; otherwise the cached one is reused. It is attached to a box
            // with a zero-size corner shape.
            Modifier3 clickModifier = ClickableModifiers.clickable(empty, shape, null, (Function0) (actionChanged || cached == SlotSentinel.EMPTY ? RememberSupport.rememberClick(composer, function0, 494) : cached), true);
            LayoutPolicy policy = ComposeDefaults.boxPolicy(false);
            int keyHash = LayoutSupport.currentKeyHash(composer);
            ComposerState composerState = (ComposerState) composer;
            CompositionLocals locals = ComposerState.currentLocals(composerState);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, clickModifier);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            // The same applier check as in the action row guards emission of the box node.
            if (composerState.applier == null) {
                ComposableSupport.invalidApplier();
                throw Unreachable.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerState, factory);
            NodeUpdater.update(composer, policy, locals, materialized, keyHash);
            int textRes;
            // Each branch opens a replaceable group with its own key, so switching flag2 replaces
            // the text's slots instead of reusing the other branch's state.
            if (flag2) {
                composer.startReplaceableGroup(329367924);
                textRes = 2131955015;
            } else {
                composer.startReplaceableGroup(329370770);
                textRes = 2131955016;
            }
            String text = RememberSupport.stringResourceInGroup(composer, composerState, textRes, false);
            // The chosen string is drawn in the current caption text style inside the clickable
            // box.
            TextRenderer.text(composer, TextStyles.current(composer).caption, text);
            if (Tracing.endNodeAndIsTracing(composerState, true)) {
                Tracing.traceEventEnd(-1377625905);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures function0, the original mask and flag2 so the status text can be recomposed
            // alone.
            scope.restartBlock = new FlagActionRestart(function0, i, 19, flag2);
        }
    }
}
