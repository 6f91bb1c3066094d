/*
 * Computes one of many scroll-derived values on demand. Each instance pairs a kind code with a
 * source object, and invoke() switches on the kind to read a LazyListState, a LazyGridState, or a
 * controller or view model that holds one. Most kinds return straight from their case. The rest
 * jump out through nested labeled blocks to shared tails that return a visible item's index,
 * return a computed int, or run a position threshold test and return a boolean. The cast applied
 * to source depends only on kind, so a source of the wrong type for its kind fails with
 * ClassCastException. Kinds 13 to 15 call into a view model to log, and kind 13 also rewrites its
 * sheet state.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollStateFactory extends LambdaBase implements Function0 {
    /**
     * Selects which computation invoke() performs; kinds with no case of their own, such as 7 or
     * 33, fall to the default branch.
     */
    public final int kind;
    /**
     * The object that invoke() reads, whose required type is fixed by kind: LazyListState for most
     * list kinds, LazyGridState for 17, 19, 20, 25, 28, 29, 31, 38 and 39, BottomSheetController
     * for 8, LocationDetailsController for 9 and 10, and DirectShareSearchViewModel for 13 to 15.
     */
    public final Object source;

    /**
     * Passes 0 to LambdaBase and stores both values as given; nothing here checks that source
     * suits kind.
     */
    @NeverInline
    public ScrollStateFactory(Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Returns the index of the first entry, or -1 when the list has no first entry. Callers
     * compare that -1 against item counts, so an empty list reads as a position before 0.
     */
    public static int firstItemIndex(List items) {
        ItemEntry item = (ItemEntry) ListUtils5.firstOrNull(items);
        if (item != null) {
            return ((ItemEntryData) item).index;
        }
        return -1;
    }

    /**
     * Casts source to LazyListState and its A03 snapshot to LazyLayoutInfo; kinds 16, 22, 24, 26,
     * 27, 30, 36 and 37 read their layout through it.
     */
    public static LazyLayoutInfo getLayoutInfo(ScrollStateFactory factory) {
        return (LazyLayoutInfo) ((LazyListState) factory.source).A03();
    }

    /**
     * Each case leaves either by return or by a labeled break. break l2 returns the index of item,
     * break l1 returns i boxed as Integer, break l5 makes the result true, break l4 makes it
     * false, and break l3 returns z as already set. break l6 and a plain break out of the switch
     * each run the threshold test that follows its block.
     */
    @Override
    public final Object invoke() {
        int i;
        l1: {
            ItemEntry item;
            l2: {
                boolean z;
                l3: {
                    l4: {
                        l5: {
                            int firstIndex;
                            int itemCount;
                            l6: {
                                Object result;
                                List items;
                                LazyListState state;
                                long l;
                                long l1;
                                long l2;
                                int startIndex;
                                int endIndex;
                                LazyLayoutInfo layout;
                                switch (kind) {
                                    case 0:
                                    case 1:
                                        // Kinds 0 and 1 share this path: the first visible entry,
                                        // if any, goes to the l2 tail that returns its index,
                                        // while an empty list yields null rather than -1.
                                        item = (ItemEntry) ListUtils5.firstOrNull(ActionStateHelper.getLazyItems((LazyListState) source));
                                        if (item != null) {
                                            break l2;
                                        }
                                        return null;
                                    case 2:
                                        items = ActionStateHelper.getLazyItems((LazyListState) source);
                                        return ModifierChain2.isNotEmptyList(items);
                                    case 3:
                                        return AmaUi.findMostVisibleItem(((LazyListState) source).A03());
                                    case 4:
                                        {
                                            LazyListState lazyState = (LazyListState) source;
                                            Boolean flag = lazyState.DOK();
                                            ItemsSnapshot snapshot = lazyState.A03();
                                            NullChecks.requireNonNull(snapshot);
                                            LazyLayoutInfo layout2 = (LazyLayoutInfo) snapshot;
                                            // Viewport midpoint by integer division; for
                                            // viewportStart 0 and viewportEnd 1000 it is 500.
                                            int center = (layout2.viewportStart + layout2.viewportEnd) / 2;
                                            Iterator iterator = layout2.items.iterator();
                                            boolean hasNext = iterator.hasNext();
                                            Integer integer = null;
                                            Object closest;
                                            // An empty item list leaves closest null, so the
                                            // returned pair carries a null index.
                                            if (!hasNext) {
                                                closest = null;
                                            } else {
                                                closest = iterator.next();
                                                // With a single item no distance is computed, and
                                                // that item wins by default.
                                                if (iterator.hasNext()) {
                                                    ItemEntryData data = (ItemEntryData) (ItemEntry) closest;
                                                    // Distance from the item's midpoint (offset plus
                                                    // half its size) to the viewport midpoint; an item
                                                    // at offset 300 with size 400 has midpoint 500, so
                                                    // its distance from the center above is 0.
                                                    int abs = Math.abs(data.offset + data.size / 2 - center);
                                                    do {
                                                        Object candidate;
                                                        Object nextCandidate = candidate = iterator.next();
                                                        ItemEntryData otherData = (ItemEntryData) (ItemEntry) candidate;
                                                        int abs1 = Math.abs(otherData.offset + otherData.size / 2 - center);
                                                        // The strict comparison keeps the earlier item on a
                                                        // tie, so of two items equally far from the center
                                                        // the one iterated first wins.
                                                        if (abs > abs1) {
                                                            closest = nextCandidate;
                                                            abs = abs1;
                                                        }
                                                    } while (iterator.hasNext());
                                                }
                                            }
                                            ItemEntry closestItem = (ItemEntry) closest;
                                            // Pairs the DOK flag with the winning item's boxed
                                            // index, or with null when no item was visible.
                                            return ComposerUtils.pairOf(flag, closestItem != null ? Integer.valueOf(((ItemEntryData) closestItem).index) : integer);
                                        }
                                    case 5:
                                        // Kind 5 returns, through the l1 tail, the int that
                                        // ImageUrlFactory.unpackMainAxis extracts from the
                                        // snapshot's packed size.
                                        i = ImageUrlFactory.unpackMainAxis(((LazyListState) source).A03().getPackedSize());
                                        break l1;
                                    case 6:
                                        return ActionStateHelper.getLazyItems((LazyListState) source);
                                    case 8:
                                        // Kinds 8 and 10 differ only in where the LazyListState
                                        // comes from. Both pass the first visible index, -1 when
                                        // none, together with DOK() to readIndexAndFlag.
                                        state = ((BottomSheetController) source).listState;
                                        return ParcelObjectReader.readIndexAndFlag(firstItemIndex(ActionStateHelper.getLazyItems(state)), state.DOK());
                                    case 9:
                                        return ((LocationDetailsController) source).value;
                                    case 10:
                                        state = ((LocationDetailsController) source).state;
                                        return ParcelObjectReader.readIndexAndFlag(firstItemIndex(ActionStateHelper.getLazyItems(state)), state.DOK());
                                    case 11:
                                        {
                                            LazyListState lazyState = (LazyListState) source;
                                            // Kind 11 takes itemCount from
                                            // CollectionUtils.getLazyListItem and goes to the l6
                                            // test, which yields true once firstIndex reaches
                                            // itemCount - 3; with 10 items a first index of 7
                                            // gives true and 6 gives false.
                                            firstIndex = firstItemIndex(ActionStateHelper.getLazyItems(lazyState));
                                            itemCount = CollectionUtils.getLazyListItem(lazyState).itemCount;
                                            break l6;
                                        }
                                    case 12:
                                        {
                                            // Kind 12 returns the first visible item's key rather
                                            // than its index, and null when nothing is visible.
                                            ItemEntry item2 = (ItemEntry) ListUtils5.firstOrNull(ActionStateHelper.getLazyItems((LazyListState) source));
                                            if (item2 != null) {
                                                return ((ItemEntryData) item2).key;
                                            }
                                            return null;
                                        }
                                    case 13:
                                        {
                                            DirectShareSearchViewModel viewModel = (DirectShareSearchViewModel) source;
                                            UpsellEventLogger2 logger = UpsellEventLogger2.INSTANCE;
                                            UserSession session = viewModel.userSession;
                                            AdClickContext clickContext = viewModel.moduleInfo;
                                            Integer integer = IntConstants.DEFAULT_INT;
                                            ViewStateFlow viewState = viewModel.viewState;
                                            // Only the selected targets of the current view state
                                            // are inspected, read once before logging.
                                            ItemList2 selected = ((SheetState2) viewState.getValue()).selectedTargets;
                                            boolean isCollection = selected instanceof Collection;
                                            boolean hasThreadModel = false;
                                            l8: {
                                                // An empty Collection skips the scan and leaves
                                                // hasThreadModel false. Any other selection is
                                                // scanned up to the first ThreadSearchModel, which
                                                // sets the flag to true and stops the scan.
                                                if (!isCollection || !selected.isEmpty()) {
                                                    Iterator iterator = selected.iterator();
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            break l8;
                                                        }
                                                    } while (!(iterator.next() instanceof ThreadSearchModel));
                                                    hasThreadModel = true;
                                                }
                                            }
                                            // The event is logged before the state update below,
                                            // with the default integer constant, a zero Integer,
                                            // null and an empty item list as its remaining
                                            // arguments.
                                            logger.logEvent(clickContext, session, hasThreadModel, integer, CollectionUtils.zeroInteger(), null, EmptyItemList.INSTANCE);
                                            Object value;
                                            // Repeats until accept returns true, re-reading the
                                            // current value on every pass and offering a copy with
                                            // clearFlag's mask applied, so each attempt starts
                                            // from the latest state.
                                            while (!viewState.accept(value = viewState.getValue(), SheetState2.clearFlag((SheetState2) value, -536870913))) {}
                                            return Unit.INSTANCE;
                                        }
                                    case 14:
                                    case 15:
                                        // Kinds 14 and 15 log the same target-selection event,
                                        // labelled with a StringTable entry, and return Unit.
                                        DirectShareSearchViewModel.logTargetSelected((DirectShareSearchViewModel) source, StringTable.getString(2474));
                                        return Unit.INSTANCE;
                                    case 16:
                                        {
                                            LazyLayoutInfo layout2 = getLayoutInfo(this);
                                            Iterator iterator = layout2.items.iterator();
                                            Object closest;
                                            ItemEntryData data;
                                            int itemOffset;
                                            // Scans in iteration order for the first item lying
                                            // wholly inside the viewport. With a viewport of 0 to
                                            // 1000, an item at offset -50 is skipped and one at
                                            // offset 150 with size 200 is taken, since 150 + 200
                                            // <= 1000.
                                            do {
                                                boolean hasNext = iterator.hasNext();
                                                result = null;
                                                if (!hasNext) {
                                                    closest = null;
                                                    break;
                                                }
                                                closest = iterator.next();
                                                data = (ItemEntryData) (ItemEntry) closest;
                                                itemOffset = data.offset;
                                            } while (itemOffset < layout2.viewportStart || itemOffset + data.size > layout2.viewportEnd);
                                            item = (ItemEntry) closest;
                                            // A found item goes to the l2 tail for its index; an
                                            // empty list, or one where every item is cut by an
                                            // edge, returns null.
                                            if (item != null) {
                                                break l2;
                                            }
                                            return result;
                                        }
                                    case 17:
                                        // Kind 17 is the grid counterpart of kind 2.
                                        items = CollectionUtils.getGridItem((LazyGridState) source).items;
                                        return ModifierChain2.isNotEmptyList(items);
                                    case 18:
                                        // Kind 18 matches kind 5 but unpacks the packed size with
                                        // ComposeFactory.unpackMainAxis.
                                        i = ComposeFactory.unpackMainAxis(((LazyListState) source).A03().getPackedSize());
                                        break l1;
                                    case 19:
                                    case 25:
                                        {
                                            // Kinds 19 and 25 return the index of the key that
                                            // ApiParamsBuilder.getGridLayoutInfo gives, or null
                                            // when it gives none.
                                            LazyGridItemKey key = ApiParamsBuilder.getGridLayoutInfo((LazyGridState) source);
                                            if (key != null) {
                                                i = ((GridItemData) key).index;
                                                break l1;
                                            }
                                            return null;
                                        }
                                    case 20:
                                        {
                                            LazyGridLayoutInfo2 layoutInfo = ((LazyGridState) source).A04();
                                            // Orientation ordinal 0 uses the low 32 bits of the
                                            // packed size and ordinal 1 the high 32 bits. For a
                                            // packed value with high half 1080 and low half 2000,
                                            // ordinal 0 passes 2000 with 0.05F to multiplyFloats.
                                            // Any other ordinal throws the illegal-state error.
                                            int ordinal = ((GridMeasureSnapshot) layoutInfo).orientation.ordinal();
                                            if (ordinal != 0) {
                                                if (ordinal != 1) {
                                                    throw ComposerUtils.createIllegalState();
                                                }
                                                l = layoutInfo.getPackedSize();
                                                l2 = l >> 32;
                                                return CollectionUtils.multiplyFloats((int) l2, 0.05F);
                                            }
                                            l1 = layoutInfo.getPackedSize();
                                            // Masking with 0xffffffffL keeps only the low half,
                                            // and the int cast turns it back into a signed 32-bit
                                            // value.
                                            l2 = l1 & 0xffffffffL;
                                            return CollectionUtils.multiplyFloats((int) l2, 0.05F);
                                        }
                                    case 21:
                                        {
                                            ItemsSnapshot snapshot = ((LazyListState) source).A03();
                                            // Kind 21 applies the same orientation split as kind
                                            // 20 to the list state's snapshot.
                                            int ordinal = ((LazyLayoutInfo) snapshot).orientation.ordinal();
                                            if (ordinal != 0) {
                                                if (ordinal != 1) {
                                                    throw ComposerUtils.createIllegalState();
                                                }
                                                l = snapshot.getPackedSize();
                                                l2 = l >> 32;
                                                return CollectionUtils.multiplyFloats((int) l2, 0.05F);
                                            }
                                            l1 = snapshot.getPackedSize();
                                            l2 = l1 & 0xffffffffL;
                                            return CollectionUtils.multiplyFloats((int) l2, 0.05F);
                                        }
                                    case 22:
                                        // Kind 22 returns the orientation object itself, not its
                                        // ordinal.
                                        return getLayoutInfo(this).orientation;
                                    case 23:
                                        {
                                            LazyListState lazyState = (LazyListState) source;
                                            Integer firstIndexBoxed;
                                            int size;
                                            // An empty visible list yields the pair (-1, 0)
                                            // without calling A01. Otherwise A01() is paired with
                                            // the visible item count, for example (4, 6) when A01
                                            // returns 4 and six items are visible.
                                            if (ActionStateHelper.getLazyItems(lazyState).isEmpty()) {
                                                firstIndexBoxed = -1;
                                                size = 0;
                                            } else {
                                                int index = lazyState.A01();
                                                size = ActionStateHelper.getLazyItems(lazyState).size();
                                                firstIndexBoxed = index;
                                            }
                                            return SnapshotValueHelper.boxWithInt(firstIndexBoxed, size);
                                        }
                                    case 24:
                                        i = getLayoutInfo(this).itemCount;
                                        break l1;
                                    case 26:
                                        {
                                            LazyLayoutInfo layout2 = getLayoutInfo(this);
                                            // Kind 26 computes firstIndex before checking
                                            // itemCount; a count of 0 or less goes straight to
                                            // false instead of to the l6 threshold test.
                                            firstIndex = firstItemIndex(layout2.items);
                                            itemCount = layout2.itemCount;
                                            if (itemCount > 0) {
                                                break l6;
                                            }
                                            break l4;
                                        }
                                    case 27:
                                        // Negates viewportStart, so a viewportStart of -120
                                        // returns 120.
                                        i = -getLayoutInfo(this).viewportStart;
                                        break l1;
                                    case 28:
                                        {
                                            LazyGridLayoutInfo2 layoutInfo = ((LazyGridState) source).A04();
                                            // Halves the low 32 bits of the grid's packed size; a
                                            // low half of 1000 gives a center of 500.
                                            int center = (int) (layoutInfo.getPackedSize() & 0xffffffffL) / 2;
                                            Iterator iterator = ((GridMeasureSnapshot) layoutInfo).items.iterator();
                                            boolean hasNext = iterator.hasNext();
                                            result = null;
                                            Object closest;
                                            if (!hasNext) {
                                                closest = null;
                                            } else {
                                                closest = iterator.next();
                                                if (iterator.hasNext()) {
                                                    GridItemData info = (GridItemData) (LazyGridItemKey) closest;
                                                    // An item's midpoint here is asInt(offsetX) plus
                                                    // half the low 32 bits of offsetY; with 300 and 400
                                                    // it is 500, so its distance from a center of 500 is
                                                    // 0.
                                                    int abs = Math.abs(PackedOffsets.asInt(info.offsetX)
                                                            + (int) (info.offsetY & 0xffffffffL) / 2 - center);
                                                    do {
                                                        Object candidate;
                                                        Object nextCandidate = candidate = iterator.next();
                                                        GridItemData otherInfo = (GridItemData) (LazyGridItemKey) candidate;
                                                        int abs1 = Math.abs(PackedOffsets.asInt(otherInfo.offsetX)
                                                                + (int) (otherInfo.offsetY & 0xffffffffL) / 2 - center);
                                                        // As in kind 4, ties keep the earlier item.
                                                        if (abs > abs1) {
                                                            closest = nextCandidate;
                                                            abs = abs1;
                                                        }
                                                    } while (iterator.hasNext());
                                                }
                                            }
                                            LazyGridItemKey key = (LazyGridItemKey) closest;
                                            if (key != null) {
                                                // Returns lineIndex rather than index for the
                                                // closest item; a grid with no items returns null.
                                                i = ((GridItemData) key).lineIndex;
                                                break l1;
                                            }
                                            return result;
                                        }
                                    case 29:
                                        {
                                            Iterator iterator = CollectionUtils.getGridItem((LazyGridState) source).items.iterator();
                                            if (iterator.hasNext()) {
                                                // Tracks the largest index with compareTo, and a
                                                // later item replaces the current one only when
                                                // strictly larger; for indices 3, 7, 5 the result is
                                                // 7, and no items gives null.
                                                Integer integer = ((GridItemData) (LazyGridItemKey) iterator.next()).index;
                                                result = integer;
                                                while (iterator.hasNext()) {
                                                    Integer integer1 = ((GridItemData) (LazyGridItemKey) iterator.next()).index;
                                                    if (((Comparable) integer).compareTo((Object) integer1) < 0) {
                                                        integer = integer1;
                                                        result = integer;
                                                    }
                                                }
                                                return result;
                                            }
                                            return null;
                                        }
                                    case 30:
                                        {
                                            LazyLayoutInfo layout2 = getLayoutInfo(this);
                                            ItemEntry closestItem = (ItemEntry) ListUtils5.firstOrNull(layout2.items);
                                            z = false;
                                            // With no visible item, startIndex is 0. For a
                                            // positive itemCount, endIndex becomes itemCount - 2
                                            // before the shared startIndex >= endIndex test, so
                                            // with 10 items a first index of 8 gives true and 7
                                            // gives false. A count of 0 or less returns false.
                                            startIndex = closestItem != null ? ((ItemEntryData) closestItem).index : 0;
                                            endIndex = layout2.itemCount;
                                            if (endIndex > 0) {
                                                endIndex -= 2;
                                                break;
                                            }
                                            break l3;
                                        }
                                    case 31:
                                        {
                                            LazyGridState gridState = (LazyGridState) source;
                                            LazyGridItemKey key = ApiParamsBuilder.getGridLayoutInfo(gridState);
                                            z = false;
                                            // True only when the key's index equals itemCount - 1;
                                            // a null key or any other index returns false.
                                            if (key != null && ((GridItemData) key).index == CollectionUtils.getGridItem(gridState).itemCount - 1) {
                                                break l5;
                                            }
                                            break l3;
                                        }
                                    case 32:
                                        {
                                            ItemEntry layoutItem = (ItemEntry) ListUtils5.lastOrNull(ActionStateHelper.getLazyItems((LazyListState) source));
                                            z = false;
                                            // True only when the last entry of the visible list
                                            // has index 0; an empty list returns false.
                                            if (layoutItem != null && ((ItemEntryData) layoutItem).index == 0) {
                                                break l5;
                                            }
                                            break l3;
                                        }
                                    case 34:
                                        {
                                            LazyListState lazyState = (LazyListState) source;
                                            int viewportStart = CollectionUtils.getLazyListItem(lazyState).viewportStart;
                                            int viewportEnd = CollectionUtils.getLazyListItem(lazyState).viewportEnd;
                                            Iterator iterator = ActionStateHelper.getLazyItems(lazyState).iterator();
                                            Object best;
                                            if (!iterator.hasNext()) {
                                                best = null;
                                            } else {
                                                best = iterator.next();
                                                if (iterator.hasNext()) {
                                                    ItemEntryData data = (ItemEntryData) (ItemEntry) best;
                                                    int offset = data.offset;
                                                    // Overlap is the length of the item inside the
                                                    // viewport and goes negative for items wholly
                                                    // outside it. With a viewport of 0 to 1000, an item
                                                    // at 900 of size 300 overlaps by 100 and one at -100
                                                    // of size 500 overlaps by 400, so the latter wins.
                                                    int overlap = Math.min(data.size + offset, viewportEnd) - Math.max(offset, viewportStart);
                                                    do {
                                                        Object candidate;
                                                        Object nextCandidate = candidate = iterator.next();
                                                        ItemEntryData otherData = (ItemEntryData) (ItemEntry) candidate;
                                                        int otherOffset = otherData.offset;
                                                        int otherOverlap = Math.min(otherData.size + otherOffset, viewportEnd) - Math.max(otherOffset, viewportStart);
                                                        // Only a strictly larger overlap replaces the best
                                                        // item, so ties keep the first one found.
                                                        if (overlap < otherOverlap) {
                                                            best = nextCandidate;
                                                            overlap = otherOverlap;
                                                        }
                                                    } while (iterator.hasNext());
                                                }
                                            }
                                            item = (ItemEntry) best;
                                            // With no visible items this kind returns 0, not null,
                                            // through the l1 tail.
                                            if (item == null) {
                                                i = 0;
                                                break l1;
                                            }
                                            break l2;
                                        }
                                    case 35:
                                        {
                                            LazyListState lazyState = (LazyListState) source;
                                            ItemEntry closestItem = (ItemEntry) ListUtils5.firstOrNull(ActionStateHelper.getLazyItems(lazyState));
                                            z = false;
                                            if (closestItem != null) {
                                                startIndex = ((ItemEntryData) closestItem).index;
                                                layout = CollectionUtils.getLazyListItem(lazyState);
                                                // Kinds 35 and 36 set endIndex to itemCount - 3 and
                                                // then take the shared startIndex >= endIndex test;
                                                // with 10 items a first index of 7 returns true.
                                                // When no item is visible they return false without
                                                // reading itemCount.
                                                endIndex = layout.itemCount - 3;
                                                break;
                                            }
                                            break l3;
                                        }
                                    case 36:
                                        {
                                            // Kind 36 repeats kind 35 but reads its layout through
                                            // getLayoutInfo.
                                            layout = getLayoutInfo(this);
                                            ItemEntry closestItem = (ItemEntry) ListUtils5.firstOrNull(layout.items);
                                            z = false;
                                            if (closestItem != null) {
                                                startIndex = ((ItemEntryData) closestItem).index;
                                                endIndex = layout.itemCount - 3;
                                                break;
                                            }
                                            break l3;
                                        }
                                    case 37:
                                        {
                                            LazyLayoutInfo layout2 = getLayoutInfo(this);
                                            // Kind 37 matches kind 26, except that firstItemIndex
                                            // runs only when itemCount is positive.
                                            itemCount = layout2.itemCount;
                                            if (itemCount > 0) {
                                                firstIndex = firstItemIndex(layout2.items);
                                                break l6;
                                            }
                                            break l4;
                                        }
                                    case 38:
                                        {
                                            GridMeasureSnapshot gridLayout = CollectionUtils.getGridItem((LazyGridState) source);
                                            // The visible span is viewportEnd minus
                                            // beforeContentPadding.
                                            int viewportSize = gridLayout.viewportEnd - gridLayout.beforeContentPadding;
                                            List gridItems = gridLayout.items;
                                            ArrayList visible = ComposerUtils.newEmptyList();
                                            for (Object gridItem : gridItems) {
                                                Object candidate;
                                                Object candidateRef = candidate = gridItem;
                                                GridItemData info = (GridItemData) (LazyGridItemKey) candidate;
                                                int start = PackedOffsets.asInt(info.offsetX);
                                                int size = (int) (info.offsetY & 0xffffffffL);
                                                float unused = FloatConstants.defaultFloat;
                                                // An item counts as visible when it ends after 0 and
                                                // starts before the span; with a span of 800, an
                                                // item starting at -50 with size 60 is kept, while
                                                // one starting at 800 is not.
                                                if (size + start > 0 && start < viewportSize) {
                                                    visible.add(candidateRef);
                                                }
                                            }
                                            // Indices go into a HashSet, so duplicates collapse
                                            // and the grid's item order is not kept.
                                            HashSet indexSet = SetFactory.newHashSet();
                                            result = indexSet;
                                            Iterator iterator = visible.iterator();
                                            while (iterator.hasNext()) {
                                                indexSet.add(((GridItemData) (LazyGridItemKey) iterator.next()).index);
                                            }
                                            return result;
                                        }
                                    case 39:
                                        return CollectionUtils.getGridItem((LazyGridState) source).items;
                                    default:
                                        // Every kind without its own case, including 7 and 33,
                                        // returns the list state's A03 snapshot, so source must
                                        // then be a LazyListState.
                                        return ((LazyListState) source).A03();
                                }
                                // Reached only by the plain breaks of kinds 30, 35 and 36. The
                                // result is true once startIndex has reached endIndex; otherwise z
                                // keeps the false those cases set.
                                if (startIndex >= endIndex) {
                                    break l5;
                                }
                                break l3;
                            }
                            // Reached from kinds 11, 26 and 37: false when firstIndex is more than
                            // three below itemCount, otherwise true. Because firstItemIndex gives
                            // -1 when no item is visible, kind 11 then yields true whenever
                            // itemCount is 2 or less.
                            if (firstIndex < itemCount - 3) {
                                break l4;
                            }
                        }
                        // Shared true result for every break l5 and for an l6 test that passes.
                        z = true;
                        break l3;
                    }
                    // Shared false result for every break l4.
                    z = false;
                }
                // Every boolean kind returns here, whichever label it left by.
                return z;
            }
            // Tail for break l2: kinds 0, 1, 16 and 34 return the chosen item's index.
            i = ((ItemEntryData) item).index;
        }
        // Tail for break l1, used by kinds 5, 18, 19, 24, 25, 27, 28 and 34 and by the l2 tail
        // above; i is boxed as Integer on return.
        return i;
    }
}
