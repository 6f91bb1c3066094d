/*
 * Packs many zero-argument computations over Compose lazy list and grid state into one Function0,
 * chosen by the kind code given at construction. Each kind casts stateSource and secondary to the
 * types it needs, so a probe built with mismatched objects throws ClassCastException when invoked.
 * The results include the data item at the viewport centre, the padding that pushes a matched item
 * to the bottom, a coverage threshold test, the ids to prefetch around the visible range, and
 * load-more decisions. Kinds with no case of their own, such as 7 and 9, fall to a default that
 * feeds a value to a Function1.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyStateProbe extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; it also decides the roles of the two objects in the typed
     * constructor.
     */
    public final int kind;
    public final Object secondary;
    public final Object stateSource;

    /**
     * Stores the objects without checking their types; invoke casts them later, according to kind.
     */
    public LazyStateProbe(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.stateSource = obj;
        this.secondary = obj2;
    }

    public LazyStateProbe(LazyListState lazyListState, StateHolder6 stateHolder6, int i) {
        super(0);
        this.kind = i;
        // For kinds 0 and 10 the list state becomes stateSource and the holder becomes secondary.
        // Every other kind swaps these roles, which matches case 5: it reads the list state from
        // secondary and the threshold holder from stateSource.
        if (i == 0 || i == 10) {
            this.stateSource = lazyListState;
            this.secondary = stateHolder6;
            return;
        }
        this.secondary = lazyListState;
        this.stateSource = stateHolder6;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ListLayoutResult layout = (ListLayoutResult) ((LazyListState) this.stateSource).A03();
                List visibleItems = layout.visibleItems;
                List items = (List) ((StateHolder6) this.secondary).getValue();
                int start = layout.viewportStart;
                int end = layout.viewportEnd;
                Preconditions.requireNonNullValue(items);
                ArrayList inRange = new ArrayList<>();
                // Keeps only visible items whose index lies inside the current data list, so a
                // layout that is ahead of or behind the data cannot make items.get fail at the
                // end.
                for (Object item : visibleItems) {
                    int size = items.size();
                    int index = ((ListItemResult) item).index;
                    if (index >= 0 && index < size) {
                        inRange.add(item);
                    }
                }
                // Integer midpoint of the viewport; for example, start 0 and end 1000 give 500.
                int center = (start + end) / 2;
                // Prefer the item that covers the viewport centre
                ListItemResult centred = null;
                for (Object item : inRange) {
                    ListItemResult candidate = (ListItemResult) item;
                    int offset = candidate.offset;
                    // Coverage is end-exclusive (offset <= center < offset + size). An item at
                    // offset 300 with size 200 covers 300 to 499, so a centre of 500 belongs to
                    // the next item.
                    if (center >= offset && center < offset + candidate.size) {
                        centred = candidate;
                        break;
                    }
                }
                if (centred == null) {
                    // Otherwise take the item whose middle lies closest to the centre
                    Iterator iterator = inRange.iterator();
                    Object closest;
                    if (!iterator.hasNext()) {
                        closest = null;
                    } else {
                        closest = iterator.next();
                        if (iterator.hasNext()) {
                            ListItemResult first = (ListItemResult) closest;
                            // Distance from the item's own midpoint to the centre. For example,
                            // offset 520 and size 100 with centre 500 give |520 + 50 - 500| = 70.
                            // Only a strictly smaller distance replaces the best, so ties keep the
                            // earlier item.
                            int bestDistance = Math.abs(first.offset + first.size / 2 - center);
                            do {
                                Object next = iterator.next();
                                ListItemResult candidate = (ListItemResult) next;
                                int distance = Math.abs(candidate.offset + candidate.size / 2 - center);
                                if (bestDistance > distance) {
                                    closest = next;
                                    bestDistance = distance;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    centred = (ListItemResult) closest;
                    if (centred == null) {
                        // Reached only when no visible item falls inside the data range.
                        return null;
                    }
                }
                // The index was range-checked by the filter above, so this lookup stays within the
                // list.
                return items.get(centred.index);
            }
            case 1:
            case 2: {
                boolean z;
                // Returns true only when secondary is null and the supplied Function0 yields
                // exactly 0.0. A non-null secondary gives false without calling the function.
                if (this.secondary == null) {
                    float floatValue = ((Number) ((Function0) this.stateSource).invoke()).floatValue();
                    z = true;
                    if (floatValue != 0.0F) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 3: {
                LazyListState state = (LazyListState) this.stateSource;
                ListLayoutSnapshot layout = state.A03();
                Boolean scrolling = state.DOK();
                Integer itemIndex = state.A01();
                Integer scrollOffset = state.A02();
                // Pairs the values from A01() and A02() into one position, then combines it with
                // the layout from A03() and the DOK() flag. The result pairs that snapshot with
                // the scroll holder's current value.
                ValuePair position = new ValuePair(itemIndex, scrollOffset);
                ListScrollSnapshot snapshot = new ListScrollSnapshot(layout, scrolling, position);
                Object value = ((ScrollStateHolder) this.secondary).valueState.getValue();
                return new ValuePair(snapshot, value);
            }
            case 4: {
                LazyListState state = (LazyListState) this.stateSource;
                // extra is counted as space that is already taken, on top of the items that are
                // not matched.
                int extra = ((Number) ((MutableState) this.secondary).getValue()).intValue();
                ListLayoutResult layout = (ListLayoutResult) state.A03();
                List visibleItems = layout.visibleItems;
                int result;
                if (!visibleItems.isEmpty()) {
                    ListItemResult match = null;
                    for (Object item : visibleItems) {
                        // Takes the first visible item whose key, as a string, contains the table
                        // string. The third argument passed to contains is false.
                        if (StringMatchers.contains(((ListItemResult) item).key.toString(), StringTable.get(468), false)) {
                            match = (ListItemResult) item;
                            break;
                        }
                    }
                    // Padding is computed only when such an item is visible and A01() returns 0;
                    // in every other case the result is 0.
                    if (match != null && state.A01() == 0) {
                        int available = layout.viewportEnd - layout.endPadding;
                        int total = 0;
                        for (Object item : visibleItems) {
                            total += ((ListItemResult) item).size;
                        }
                        // Space left after the end padding, all other visible items and extra,
                        // floored at 0. For example, viewportEnd 2000, endPadding 100, item sizes
                        // 300, 400 and 500 with 500 matched, and extra 200 give 1900 - (1200 - 500
                        // + 200) = 1000.
                        result = available - (total - match.size + extra);
                        if (result < 0) {
                            result = 0;
                        }
                    } else {
                        result = 0;
                    }
                } else {
                    result = 0;
                }
                return result;
            }
            case 5: {
                ListLayoutSnapshot snapshot = ((LazyListState) this.secondary).A03();
                Preconditions.checkIndex(snapshot, 0);
                ListLayoutResult layout = (ListLayoutResult) snapshot;
                int start = layout.viewportStart;
                int end = layout.viewportEnd;
                int viewport = end - start;
                float fraction;
                // A zero or negative viewport gives a fraction of 0, which also avoids dividing by
                // zero.
                if (viewport <= 0) {
                    fraction = 0.0F;
                } else {
                    List visibleItems = layout.visibleItems;
                    int size = visibleItems.size();
                    int covered = 0;
                    for (int j = 0; j < size; j++) {
                        ListItemResult item = (ListItemResult) visibleItems.get(j);
                        if (ListUtils5.areEqual(ContentTypes.TRACKED_TYPE, item.contentType)) {
                            int offset = item.offset;
                            // Clips each tracked item to the viewport before adding its pixels.
                            // With viewport 0..1000, an item at offset -200 with size 500 adds
                            // min(300, 1000) - max(-200, 0) = 300.
                            int top = Math.max(offset, start);
                            int bottom = Math.min(offset + item.size, end);
                            if (bottom > top) {
                                covered += bottom - top;
                            }
                        }
                    }
                    // The share of the viewport covered by tracked items, held within 0 to 1.
                    fraction = RangeMath.clamp((float) covered / viewport, 0.0F, 1.0F);
                }
                float threshold = ((Number) ((StateHolder6) this.stateSource).getValue()).floatValue();
                // The test is strictly greater, so a fraction equal to the threshold returns
                // false.
                return fraction > threshold;
            }
            case 6: {
                GridItemSnapshot last = (GridItemSnapshot) ListUtils5.last(((GridLayoutResult) ((LazyGridState) this.stateSource).A04()).visibleItems);
                // True when the last visible grid index is within the final six entries; with 20
                // entries, index 14 or more qualifies. With no visible items the index is -1,
                // which qualifies only when the list has five or fewer entries.
                return (last != null ? ((GridItemResult) last).index : -1) >= ((List) this.secondary).size() - 6;
            }
            case 8: {
                ((Function1) this.stateSource).invoke(this.secondary);
                return Unit.INSTANCE;
            }
            case 10: {
                List visibleItems = ((ListLayoutResult) ((LazyListState) this.stateSource).A03()).visibleItems;
                ListItemSnapshot firstItem = (ListItemSnapshot) ListUtils5.first(visibleItems);
                Integer lastIndex = null;
                Integer firstIndex;
                if (firstItem != null) {
                    firstIndex = ((ListItemResult) firstItem).index;
                } else {
                    firstIndex = null;
                }
                ListItemSnapshot lastItem = (ListItemSnapshot) ListUtils5.last(visibleItems);
                if (lastItem != null) {
                    lastIndex = ((ListItemResult) lastItem).index;
                }
                // Both ends exist whenever any item is visible; an empty viewport returns
                // EmptyResults.INSTANCE.
                if (firstIndex != null && lastIndex != null) {
                    List tracks = ((TrackListState) ((StateHolder6) this.secondary).getValue()).tracks;
                    // The window reaches three items past the last visible one and is capped at
                    // the last track index. For example, visible indices 5 to 9 with 11 tracks
                    // give a range from 5 to 10.
                    int end = lastIndex.intValue() + 3;
                    Preconditions.requireNonNull(tracks);
                    int maxIndex = tracks.size() - 1;
                    int clamped = end > maxIndex ? maxIndex : end;
                    IndexProgression range = new IndexRange(firstIndex.intValue(), clamped);
                    ArrayList ids = new ArrayList<>();
                    Iterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        TrackItem track = (TrackItem) ListUtils5.getOrNull(tracks, ((IndexIterator) iterator).nextIndex());
                        // Null tracks and tracks without an id are skipped, so the list can be
                        // shorter than the range.
                        if (track != null) {
                            String id = track.id;
                            if (id != null) {
                                ids.add(id);
                            }
                        }
                    }
                    return ids;
                }
                return EmptyResults.INSTANCE;
            }
            case 11: {
                List visibleItems = ((GridLayoutResult) ((LazyGridState) this.stateSource).A04()).visibleItems;
                GridItemSnapshot firstItem = (GridItemSnapshot) ListUtils5.first(visibleItems);
                Integer lastIndex = null;
                Integer firstIndex;
                if (firstItem != null) {
                    firstIndex = ((GridItemResult) firstItem).index;
                } else {
                    firstIndex = null;
                }
                GridItemSnapshot lastItem = (GridItemSnapshot) ListUtils5.last(visibleItems);
                if (lastItem != null) {
                    lastIndex = ((GridItemResult) lastItem).index;
                }
                // The same prefetch window as kind 10, but over grid state and a plain list of
                // entries from the holder.
                if (firstIndex != null && lastIndex != null) {
                    List entries = (List) ((StateHolder6) this.secondary).getValue();
                    int end = lastIndex.intValue() + 3;
                    Preconditions.requireNonNull(entries);
                    int maxIndex = entries.size() - 1;
                    int clamped = end > maxIndex ? maxIndex : end;
                    IndexProgression range = new IndexRange(firstIndex.intValue(), clamped);
                    ArrayList ids = new ArrayList<>();
                    Iterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        GridEntry entry = (GridEntry) ListUtils5.getOrNull(entries, ((IndexIterator) iterator).nextIndex());
                        if (entry != null) {
                            String id = entry.id;
                            if (id != null) {
                                ids.add(id);
                            }
                        }
                    }
                    return ids;
                }
                return EmptyResults.INSTANCE;
            }
            case 12: {
                int lastIndex = ((CountHolder) this.stateSource).lastIndex;
                IndexPredicateLambda predicate = new IndexPredicateLambda(this.secondary, 53);
                // A negative lastIndex returns null, not false. Otherwise the result is true as
                // soon as the predicate accepts an index in the range from 0 to lastIndex.
                if (lastIndex < 0) {
                    return null;
                }
                boolean matched = false;
                Iterator iterator = new IndexRange(0, lastIndex).iterator();
                while (iterator.hasNext()) {
                    if ((Boolean) predicate.invoke(iterator.next())) {
                        matched = true;
                        break;
                    }
                }
                return matched;
            }
            case 13: {
                List visibleItems = ((GridLayoutResult) ((LazyGridState) this.stateSource).A04()).visibleItems;
                StateHolder6 holder = (StateHolder6) this.secondary;
                ArrayList pairs = new ArrayList<>();
                // Pairs each visible grid index with the holder's value at that index, skips
                // indices whose value is null, and returns the pairs as a list.
                for (GridItemSnapshot item : (List<GridItemSnapshot>) visibleItems) {
                    float spacing = GridDimens.SPACING;
                    List values = (List) holder.getValue();
                    int index = ((GridItemResult) item).index;
                    Object value = ListUtils5.getOrNull(values, index);
                    if (value != null) {
                        Integer boxedIndex = index;
                        pairs.add(new ValuePair(boxedIndex, value));
                    }
                }
                return ItemCollections.toList(pairs);
            }
            case 14: {
                GridLayoutResult layout = (GridLayoutResult) ((LazyGridState) this.secondary).A04();
                GridItemSnapshot last = (GridItemSnapshot) ListUtils5.last(layout.visibleItems);
                FeedGridState feed = (FeedGridState) this.stateSource;
                String loaderName = FeedPageLoader.__redex_internal_original_name;
                int count;
                // When feed.source is set, the count comes from the grid layout's totalItemCount;
                // otherwise it comes from the feed's own item list.
                if (ValueChecks.isSet(feed.source)) {
                    count = layout.totalItemCount;
                } else {
                    count = feed.items.size();
                }
                // Load more once the last visible item is within four of the end
                boolean shouldLoadMore = false;
                if (count > 0 && last != null) {
                    int lastIndex = ((GridItemResult) last).index;
                    // count now becomes the threshold index: with 30 items, a last visible index
                    // of 26 or more passes. A true loading state blocks the load before any paging
                    // checks.
                    count -= 4;
                    if (lastIndex >= count && !(Boolean) feed.loadingState.getValue()) {
                        PageInfo pageInfo = feed.pagination;
                        boolean hasMore = pageInfo != null && pageInfo.hasMore;
                        LoadStatus status = feed.status;
                        boolean inFlight = status != null && status.inFlight;
                        boolean sourceSet = ValueChecks.isSet(feed.source);
                        boolean refresh = ComposerUtils.readFlag(feed.refreshFlag);
                        // More pages are required. When they exist, a set source or the refresh
                        // flag allows loading even while a request is in flight; without either,
                        // loading happens only when no request is in flight.
                        if (hasMore && (sourceSet || refresh || !inFlight)) {
                            shouldLoadMore = true;
                        }
                    }
                }
                return shouldLoadMore;
            }
            // Kinds with no case of their own pass the holder's current value to the stored
            // Function1.
            default: {
                ((Function1) this.stateSource).invoke(((TrackListState) this.secondary).current);
                return Unit.INSTANCE;
            }
        }
    }
}
