/*
 * Renders a row of post tabs over a pager for a list of preview items, where the index of the
 * selected item chooses the active tab. A launched SelectionEffect receives onSelect and items
 * through remembered states, along with the scroll state. The tab and pager lambdas share that
 * scroll state, the items and the selected item, and a restart block redraws the list with the
 * same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class PostInsightsList {
    public static final void renderPostList(ComposeContext composer, UiModifier modifier, ListScrollState scrollState,
            PreviewItem selectedItem, Function1 onSelect, PreviewItemList items, int changed, int defaults) {
        UiModifier listModifier = modifier;
        NullChecks.checkAll(items, selectedItem, onSelect);
        composer.startRestartGroup(-2120194057);
        int dirty;
        // Slots: items 6, selectedItem 0x30, scrollState 0x180, onSelect 0xc00, modifier 0x6000.
        // Only the modifier is optional, flagged by defaults bit 0x10.
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedSlot0(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotChangeHelpers.instanceChangedSlot1(composer, selectedItem);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotChangeHelpers.changedSlot2(composer, scrollState);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotChangeHelpers.instanceChangedSlot3(composer, onSelect);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= SlotChangeHelpers.changedSlot4(composer, modifier);
        }
        if (SharedHelpers.shouldCompose(composer, dirty, SlotChangeHelpers.shouldRunFiveParams(dirty))) {
            if (modifierDefault != 0) {
                listModifier = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(199992272);
            }
            Object remembered = composer.rememberedValue();
            Object empty = ComposeSlots.EMPTY;
            Object coroutineScope = ScopeHelpers.rememberScope(composer, remembered, empty);
            // Shifting right by 9 moves the modifier's change bits from 0x6000 down to 0x30, the
            // slot its argument takes in TabRows.render.
            int shiftedFlags = dirty >> 9;
            MutableState onSelectState = UpdatedStates.remember(composer, onSelect);
            MutableState itemsState = UpdatedStates.remember(composer, items);
            Unit unit = Unit.INSTANCE;
            boolean itemsChanged = FlagChecks.firstSlotChanged(dirty);
            // The effect object is rebuilt when either remembered state or the items bits change,
            // but it is launched with Unit as its key.
            boolean effectChanged = RememberHelpers.changedAll(composer, itemsState, composer.changed(onSelectState),
                    itemsChanged);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SelectionEffect(onSelectState, itemsState, scrollState, null, 38);
                composer.updateRememberedValue(effect);
            }
            EffectHelpers.launchedEffect(composer, effect, unit);
            // The active tab is the position of selectedItem within items.
            int selectedIndex = items.indexOf(selectedItem);
            ContentLambda tabs = ComposableLambdas.remember(composer,
                    new TabsContent(6, selectedItem, scrollState, items), 101404133);
            TabRows.render(composer, listModifier, TabDefaults.INDICATOR,
                    ComposableLambdas.remember(composer,
                    new PagerContent(1, scrollState, items, selectedItem, coroutineScope), 426302437),
                    tabs, selectedIndex, shiftedFlags & 0x70 | 0x1b6000, 12, 0L, 0L);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1728136349);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // If a restart scope exists, it re-runs renderPostList with the modifier actually used and
        // the original flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PostListRestarter(listModifier, selectedItem, items, scrollState, onSelect, defaults,
                    changed, 35);
        }
    }
}
