/*
 * Draws a section header for a media list. When compact, the header is plain text; otherwise it is
 * selectable, and clicking it runs a scroll action. The header is marked selected when the
 * selection holder's current key equals the key captured here. The scroll action is cached in the
 * composer and rebuilt when its inputs are reported changed.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyListSectionContent extends LambdaBase implements QuadFunction {
    public final boolean compact;
    public final MediaSections section;
    public final String selectedKey;
    public final LazyListState listState;
    public final StateHolder31 stateHolder;
    public final SelectionState selectionState;
    public final java.util.Map indexMap;
    public final int scrollIndex;
    public final CoroutineScopeHolder callbacks;

    /**
     * The last two arguments are the scroll index and the compact flag, in that order, unlike the
     * field layout.
     */
    public LazyListSectionContent(LazyListState listState, StateHolder31 stateHolder,
            SelectionState selectionState, MediaSections section, String selectedKey,
            java.util.Map indexMap, CoroutineScopeHolder callbacks, int i, boolean z) {
        super(4);
        this.compact = z;
        this.section = section;
        this.selectedKey = selectedKey;
        this.listState = listState;
        this.stateHolder = stateHolder;
        this.selectionState = selectionState;
        this.indexMap = indexMap;
        this.scrollIndex = i;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object modifier, Object sheetState, Object composer, Object k) {
        // The second argument is only passed to consumeInt; nothing else here reads it.
        IteratorUtils.consumeInt(sheetState);
        Composer composer2 = (Composer) composer;
        int iUnboxInt = CollectionUtils4.unboxInt(k);
        Preconditions.checkIndex(modifier, 0);
        // Only the bits under 0x81 are compared with 128; no per-argument change bits are filled
        // in first.
        if (CollectionUtils4.shouldRun(composer2, iUnboxInt, CollectionUtils4.maskFlag(iUnboxInt & 0x81, 128))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-474601122);
            }
            // Compact headers get no click action and pass false for the selected flag, so they
            // never show as selected.
            if (this.compact) {
                composer2.startGroup(1741805771);
                String str = this.section.title;
                SectionHeader.render(SectionHeader.defaultModifier, composer2, null, str, null, 199728, 4, false, false);
            } else {
                composer2.startGroup(1742110687);
                MediaSections mediaSections = this.section;
                String str2 = mediaSections.title;
                StateHolder31 holder = this.stateHolder;
                LazyListStateKey lazyListStateKey = LazyStateKeys.key;
                String currentKey = UiHelpers2.unwrapSelectionState(holder).selectedKey;
                String key = this.selectedKey;
                // For example, a holder key of "news" and a captured key of "news" pass true,
                // which marks this header as selected.
                boolean zAreEqual = Preconditions.areEqual(currentKey, key);
                LazyListState state = this.listState;
                // The holder, key, selection, section, map, list state, index and callbacks are
                // checked in this fixed order and folded into one flag, which decides whether
                // ListScrollAction is rebuilt.
                boolean zChangedState = CollectionUtils4.changedState(composer2, holder, key);
                SelectionState selection = this.selectionState;
                boolean zChangedSelection = HashUtils3.changedSelection(composer2, selection, mediaSections, zChangedState);
                java.util.Map map = this.indexMap;
                boolean zChangedLazyState = ImageUrlFactory.changedLazyState(composer2, state,
                        CollectionUtils4.changedObjectOr(composer2, map, zChangedSelection));
                int index = this.scrollIndex;
                boolean zChangedIntFlag = ImageUrlFactory.changedIntFlag(composer2, index, zChangedLazyState);
                CoroutineScopeHolder callbackHolder = this.callbacks;
                boolean zChangedObjectOr = CollectionUtils4.changedObjectOr(composer2, callbackHolder, zChangedIntFlag);
                Object objNextSlot = composer2.nextSlot();
                if (zChangedObjectOr || objNextSlot == EmptyMarker19.EMPTY) {
                    objNextSlot = new ListScrollAction(state, holder, selection, mediaSections, map, callbackHolder, key,
                            index, 0);
                    composer2.updateSlot(objNextSlot);
                }
                // The cached action is the header's click handler, and zAreEqual is its selected
                // flag.
                SectionHeader.render(null, composer2, null, str2, (Function0) objNextSlot, 0, 52, zAreEqual, false);
            }
            if (ComposerHelpers.shouldEnd(composer2, false)) {
                ComposerTracing.traceEnd(-2145812809);
            }
        } else {
            composer2.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
