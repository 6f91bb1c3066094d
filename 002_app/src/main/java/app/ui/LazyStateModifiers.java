/*
 * Decides during composition whether a lazy grid or list should attach feed-state tracking, and
 * attaches it when the answer is yes. resolveLivePagination returns a boolean remembered in one of
 * two groups chosen by its flag. applyGridState calls it inside a restart group and binds feed
 * state to the grid. lazyListModifier returns a modifier instead of restarting; it consults the
 * flag only when num is non-null, then chains a feed-state modifier onto the one it was given.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public abstract class LazyStateModifiers {
    public static final void applyGridState(LazyGridState lazyGridState, UiComposer composer, int i, int i2, int i3, boolean z) {
        ArgChecks.checkIndex(lazyGridState, 0);
        composer.startRestartGroup(-1307405486);
        int i4;
        if ((i2 & 6) == 0) {
            i4 = ComposeChanges.changedSlot0(composer, lazyGridState) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= PrimitiveChanges.changedIntSlot1(composer, i);
        }
        // Bit 4 of i3 marks z as omitted. z then becomes false and its slot gets 384, so it is
        // never compared.
        int defaultEnabled = i3 & 4;
        if (defaultEnabled != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= PrimitiveChanges.changedBooleanSlot2(composer, z);
        }
        if (ComposerChecks.shouldExecute(composer, i4, InstanceChanges.dirtyThreeSlots(i4))) {
            if (defaultEnabled != 0) {
                z = false;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-676868929);
            }
            // Each branch opens a replaceable group with its own key, so switching the result
            // replaces the group. Exactly one of them is closed by endReplaceAndIsTracing.
            if (resolveLivePagination(composer, z)) {
                composer.startReplaceableGroup(2141744965);
                // i4 & 126 forwards bits 1 to 6, the slots of lazyGridState and i, and drops bit 0
                // and z's slot.
                FeedStateReader.bindFeedState(lazyGridState, composer, i, i4 & 126);
            } else {
                composer.startReplaceableGroup(2141786288);
            }
            if (LayoutHelpers.endReplaceAndIsTracing(composer, false)) {
                ComposeTracing.traceEventEnd(-274578015);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LazyGridRestart(lazyGridState, i, i2, i3, 2, z);
        }
    }

    public static final UiModifier lazyListModifier(LazyListState lazyListState, UiComposer composer, UiModifier modifier, Integer num, int i, int i2, boolean z) {
        ArgChecks.requireNonNull(modifier);
        ArgChecks.requireNonNullValue(lazyListState);
        boolean enabled = false;
        // Bit 4 of i2 marks z as omitted, and it then defaults to false.
        if ((i2 & 4) != 0) {
            z = false;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(290925026);
        }
        // A null num skips the pagination check entirely, so enabled stays false and no feed state
        // is attached.
        if (num != null) {
            composer.startReplaceableGroup(1743192116);
            enabled = resolveLivePagination(composer, z);
        } else {
            composer.startReplaceableGroup(-1795618015);
        }
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        UiComposerImpl.endReplaceableGroup(composerImpl);
        // enabled can be true only when num is non-null, so the unboxing below never sees null.
        if (enabled) {
            composer.startReplaceableGroup(-1795570611);
            // i >> 3 & 126 moves bits 4 to 9 of i down to bits 1 to 6 for the callee. For example,
            // i = 16 gives 2.
            modifier = ModifierChain3.chain(modifier, FeedStateReader.feedState(lazyListState, composer, num.intValue(), i >> 3 & 126), null);
        } else {
            composer.startReplaceableGroup(-1795488182);
        }
        UiComposerImpl.endReplaceableGroup(composerImpl);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd(134846386);
        }
        return modifier;
    }

    public static final boolean resolveLivePagination(UiComposer composer, boolean z) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1388502507);
        }
        boolean enabled;
        if (z) {
            // Each value of z gets its own group key and therefore its own remembered slot. On
            // first composition the slot is empty and rememberConstantB seeds it (with 30 here and
            // 31 in the other branch).
            Object rememberedValue = ComposeOps.startGroupRemembered(composer, -768329761);
            enabled = PrimitiveChanges.readRememberedBoolean(composer, rememberedValue == ComposerEmpty.VALUE ? ComposeUtils.rememberConstantB(composer, 30) : rememberedValue);
            ComposeOps.endGroup(composer);
        } else {
            Object rememberedValue = ComposeOps.startGroupRemembered(composer, -768195066);
            enabled = PrimitiveChanges.readRememberedBoolean(composer, rememberedValue == ComposerEmpty.VALUE ? ComposeUtils.rememberConstantB(composer, 31) : rememberedValue);
            ComposeOps.endGroup(composer);
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd(1705927831);
        }
        return enabled;
    }
}
