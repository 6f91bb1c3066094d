/*
 * Composable that lays out the explore sections in a scaffold and keeps a lazy list's scroll
 * position in step with a supplied index. It folds each argument's change state into dirty and
 * skips the body when nothing relevant changed. Otherwise it remembers a list state, launches a
 * scroll sync effect keyed on that state and the items, and renders the content lambda.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class ExploreSectionsKt {
    public static final Set exploreSectionKeys = SetFactory.setOf("explore_weels_section", "explore_shimmer");

    public static final void renderExploreSections(UiComposer composer, SetClearingObserver observer, GameHubItem item,
            Function1 function1, ItemList items, float spacing, int scrollIndex, int changed) {
        composer.startRestartGroup(-1324634208);
        int dirty;
        // Each argument owns a bit field in changed (items 0x6, scrollIndex 0x30, function1 0x180,
        // item 0xc00, observer 0x6000, spacing 0x30000); a field is computed here only when the
        // caller left it at zero.
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changedObjectBits(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, scrollIndex);
        }
        if ((changed & 0x180) == 0) {
            dirty |= StateHelpers.changedFunction(composer, function1);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, item);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedObserverBits(composer, observer);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeHelpers.changedFloatBits(composer, spacing);
        }
        boolean unchanged = false;
        // The mask keeps bit 0 plus the low bit of each of the six fields, and shouldExecute
        // weighs whether that masked value differs from 0x12492 when deciding to run the body or
        // skip it.
        if (GroupUtils.shouldExecute(composer, dirty, GroupUtils.differs(0x12493 & dirty, 74898))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1107701264);
            }
            LazyListState rememberLazyListState = LazyListStateFactory.rememberLazyListState(composer);
            // The sync task is rebuilt when the list state changes or dirty reports a change;
            // (dirty & 0x70) == 32 tests whether the scrollIndex field holds 0x20.
            boolean keysChanged = composer.changed(rememberLazyListState) | ComposeHelpers.maskEquals(dirty, 4)
                    | ChangeChecks.isFlagSet(dirty) | ((dirty & 0x70) == 32 ? true : unchanged);
            Object scrollTask = composer.rememberedValue();
            if (keysChanged || scrollTask == RememberSentinel.EMPTY) {
                scrollTask = new ScrollSyncTask(rememberLazyListState, function1, items, null, scrollIndex, 5);
                composer.updateRememberedValue(scrollTask);
            }
            EffectHelpers.rememberSideEffect(composer, scrollTask, rememberLazyListState, items);
            ComposableScaffold.scaffold(composer, null, null,
                    ComposableLambdas.composableLambdaInstance(composer, new ExploreSectionsContent(rememberLazyListState,
                            observer, item, function1, items, spacing, scrollIndex), -407673482),
                    3072, 7, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1288074508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the original changed flags rather than dirty, so a restart recomputes change
            // state from the start.
            scope.updateBlock = new MusicRecsLambda(item, items, observer, function1, spacing, changed, scrollIndex, 11);
        }
    }
}
