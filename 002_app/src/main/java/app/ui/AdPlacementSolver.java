/*
 * Recomputes an ad placement plan after the reply list changes. It maps each placed item from the
 * previous seam map onto the current one and builds a list of operations that describe the
 * outcome. solvePlacement first resolves a current seam for every item, using its own anchor or a
 * neighbour from findNeighbour, and sorts the resulting candidates. It then turns non-fixed items
 * into insert operations and checks fixed items against spacing rules, which either leaves them in
 * place or defers them. Later passes add cluster operations per anchor, gap-violation operations
 * and timed operations for deferred items. The key-ordered map actualUpdatedPlacement is the
 * shared state that every phase reads and rewrites.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import X.C3U;
import X._201;
import X._2gf;
import X._2gg;

public final class AdPlacementSolver {
    public static final AdPlacementSolver instance = new AdPlacementSolver(0);

    public AdPlacementSolver() {}

    /**
     * Finds the seam that replaces a removed one: the nearest surviving container before it
     * (taking the seam after that container), otherwise the nearest surviving one from it onwards.
     */
    public static final ReplySeam findNeighbour(ReplySeamMap previous, ReplySeamMap current,
                                                ReplySeam removed) {
        // Scans backwards from the removed seam's index through the previous containers and
        // returns the seam after the first one that still exists in the current map. For example,
        // if the removed index is 3, container 2 is gone and container 1 now sits at current index
        // 5, the result is seam 6. If none before it survives, a forward scan from the removed
        // index itself returns the seam at the survivor's own index. The result is null when no
        // previous container survives.
        int previousIndex = removed.index;
        for (int index = previousIndex - 1; -1 < index; index--) {
            GroupState id = (GroupState) ListUtils4.getOrNull(previous.replyContainers, index);
            if (id == null) {
                continue;
            }
            Number mapGetNumber = ModifierChain2.mapGetNumber(ContainerId.fromString(id.name),
                    current.containerIndex);
            if (mapGetNumber == null) {
                continue;
            }
            return (ReplySeam) current.seams.get(mapGetNumber.intValue() + 1);
        }
        List items = previous.replyContainers;
        int size = items.size();
        for (int index2 = previousIndex; index2 < size; index2++) {
            Number mapGetNumber2 = ModifierChain2.mapGetNumber(
                    ContainerId.fromString(((GroupState) items.get(index2)).name), current.containerIndex);
            if (mapGetNumber2 != null) {
                return (ReplySeam) current.seams.get(mapGetNumber2.intValue());
            }
        }
        return null;
    }

    public final PlacementResult solvePlacement(
            PlacementPlan placement,
            ReplySeamMap previousReplySeams,
            ReplySeamMap currentReplySeams,
            QueryRequest scrollAnchor,
            SuspendFunction2 suspendFunction2) {
        // Computed once and reused in three places: as the flag passed to recordIndexedOp, as the
        // pinned value given to deferred items, and as the size threshold for cluster groups.
        boolean isPlacementChanged = ComposeUtils3.isPlacementChanged(
                previousReplySeams, currentReplySeams, placement);
        List<PlacementItem> items = placement.items;
        ArrayList arrayList = ListFactory2.copyOf(items);
        for (final PlacementItem placementItem : items) {
            PageInfo2 pageInfo2 = placementItem.anchor;
            // Every item's anchor must resolve in the previous map, otherwise the whole solve
            // fails with an illegal state.
            ReplySeam findSeam = previousReplySeams.findSeam(pageInfo2);
            if (findSeam == null) {
                throw CollectionUtils4.newIllegalState("placement anchor is missing from previous reply seams");
            }
            ReplySeam findSeam2 = currentReplySeams.findSeam(pageInfo2);
            // An anchor that still exists keeps its own seam. Only a vanished anchor is moved to a
            // neighbouring seam.
            ReplySeam findNeighbour2 = findSeam2 == null
                    ? findNeighbour(previousReplySeams, currentReplySeams, findSeam) : findSeam2;
            if (findNeighbour2 == null) {
                // With no surviving neighbour, non-fixed items abort the solve, while fixed items
                // fall back to the last seam of the current map.
                if (!placementItem.rule.isFixed()) {
                    throw CollectionUtils4.newIllegalState("pinned placement has no surviving neighbour");
                }
                findNeighbour2 = (ReplySeam) ListUtils4.lastOrNull(currentReplySeams.seams);
            }
            // Copies the item with every field unchanged except the anchor, which becomes the
            // resolved seam's anchor.
            PlacementItem create = PlacementItem.create(placementItem.rule, placementItem.config, findNeighbour2.anchor, placementItem.key, placementItem.timestamp, placementItem.pinned);
            Candidate candidate = new Candidate();
            candidate.item = create;
            candidate.seam = findNeighbour2;
            candidate.prevSeam = findSeam;
            // fallback and hasSeam are always opposites: fallback is set when the item's own
            // anchor vanished and it was moved to a neighbour.
            candidate.fallback = findSeam2 == null;
            candidate.hasSeam = findSeam2 != null;
            arrayList.add(candidate);
        }
        // This sort sets both the processing order of every later loop and the item order of the
        // returned plan.
        List<Candidate> sortedByKind = MultiKeyComparator2.sortWith(arrayList, new SortComparator2(38), 12);
        // Holds one entry per key. If a key repeats, the later candidate's item replaces the
        // earlier one.
        AbstractMap linkedHashMap = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(sortedByKind));
        for (Candidate candidate : sortedByKind) {
            linkedHashMap.put(candidate.item.key, candidate.item);
        }
        LinkedHashMap<String, PlacementItem> actualUpdatedPlacement = new LinkedHashMap<>(linkedHashMap);
        ArrayList arrayList2 = CollectionUtils4.newArrayList();
        ArrayList<Candidate> arrayList3 = CollectionUtils4.newArrayList();
        // Fixed items whose seam index is below this located seam's index are deferred instead of
        // reseated. A null result disables that cutoff.
        OpeningAnimationIdentifier deferredAnchor = currentReplySeams.locateSeam(scrollAnchor);
        ArrayList arrayList4 = CollectionUtils4.newArrayList();
        // Unpins pinned non-fixed items in the map before the main loop runs, so the spacing
        // checks that read the map's values see all of them as unpinned, including items that come
        // later in the sort.
        for (Object obj : sortedByKind) {
            PlacementItem placementItem2 = ((Candidate) obj).item;
            if (placementItem2.pinned && !placementItem2.rule.isFixed()) arrayList4.add(obj);
        }
        Iterator it = arrayList4.iterator();
        while (it.hasNext()) {
            PlacementItem placementItem3 = ((Candidate) it.next()).item;
            actualUpdatedPlacement.put(placementItem3.key, PlacementItem.create(
                    placementItem3.rule, placementItem3.config, placementItem3.anchor,
                    placementItem3.key, placementItem3.timestamp, false));
        }
        for (Candidate candidate2 : sortedByKind) {
            PlacementItem placementItem4 = candidate2.item;
            // Pinned fixed items are skipped completely: they produce no operation and keep their
            // existing map entry.
            if (placementItem4.pinned) {
                PlacementRule pinnedRule = placementItem4.rule;
                if (pinnedRule.isFixed()) {
                    continue;
                }
                placementItem4 = PlacementItem.create(pinnedRule, placementItem4.config, placementItem4.anchor, placementItem4.key, placementItem4.timestamp, false);
                actualUpdatedPlacement.put(placementItem4.key, placementItem4);
            }
            if (!placementItem4.rule.isFixed()) {
                ReplySeam nextReplySeam = candidate2.seam;
                // The supplied function decides each non-fixed item against its resolved seam. An
                // IndexedOp result becomes an indexed insert and is recorded together with the
                // placement-changed flag.
                Object rule = suspendFunction2.invoke(placementItem4, nextReplySeam);
                Object op;
                if (rule instanceof IndexedOp) {
                    String key = placementItem4.key;
                    PageInfo2 anchor = nextReplySeam.anchor;
                    Integer value = ((IndexedOp) rule).value;
                    ComposeLambdaFactory.recordIndexedOp(isPlacementChanged ? 1 : 0, key, anchor, value);
                    IndexedInsertOp indexedInsertOp = new IndexedInsertOp();
                    indexedInsertOp.key = key;
                    indexedInsertOp.anchor = anchor;
                    indexedInsertOp.value = value;
                    op = indexedInsertOp;
                } else {
                    PlainInsertOp plainInsertOp = new PlainInsertOp();
                    plainInsertOp.key = candidate2.item.key;
                    plainInsertOp.anchor = candidate2.seam.anchor;
                    op = plainInsertOp;
                    // Plain inserts are only reported for items that lost their own seam.
                    if (!candidate2.fallback) continue;
                }
                // Indexed inserts are always added. Plain inserts reach this line only for
                // fallback items.
                arrayList2.add(op);
                continue;
            }
            // Leaving this block marks the fixed item as deferred.
            deferred:
            {
                // Reseating is only tried when the item kept its own seam and that seam is at or
                // after the scroll anchor's seam. Any failed check below leaves the labelled
                // block, which defers the item.
                if (candidate2.hasSeam && (deferredAnchor == null || candidate2.seam.index >= deferredAnchor.profile.index)) {
                    ReplySeam reseatSeam = candidate2.seam;
                    List values = ListUtils4.toList(actualUpdatedPlacement.values());
                    PlacementConfig placementConfig = placementItem4.config;
                    // The seam must reach the configured minimum position and, when one is set,
                    // the permalink offset. For example, with minIndex 4 a seam at position 2
                    // defers the item.
                    if (reseatSeam.position >= placementConfig.minIndex) {
                        PermalinkOffset permalinkOffset = placementConfig.permalinkOffset;
                        if (permalinkOffset == null || reseatSeam.offset >= permalinkOffset.value) {
                            _201 list = ListUtils4.asSequence(values);
                            _2gf others = SequenceUtils.filterItems(new SwitchLambdaFunction(placementItem4, 43), list);
                            // Pairs each remaining placement from the map with its seam in the
                            // current map. Each pair holds the item in A00 and the seam in A01.
                            List list2 = SequenceUtils.toList(SequenceUtils.mapSeq(new DelayedCallback(currentReplySeams, 36), others));
                            if ((!(list2 instanceof Collection) || !list2.isEmpty())) {
                                Iterator it2 = list2.iterator();
                                // Another item on the same seam forces a deferral, except a fixed
                                // one whose timestamp is not earlier than this item's. For
                                // example, a fixed item with timestamp 10 does not block one with
                                // timestamp 5, but any non-fixed item on the seam does.
                                while (it2.hasNext()) {
                                    C3U pair2 = ObjectHelpers.nextEntry(it2);
                                    PlacementItem placementItem5 = (PlacementItem) pair2.A00;
                                    if (((ReplySeam) pair2.A01).index == reseatSeam.index
                                            && !(placementItem5.rule.isFixed() && placementItem5.timestamp >= placementItem4.timestamp)) {
                                        break deferred;
                                    }
                                }
                            }
                            _201 source2 = ListUtils4.asSequence(list2);
                            // Picks the greatest pair kept by the filter, using comparator 36 and
                            // breaking ties by sortKey. On a full tie the earlier pair is kept.
                            _2gf source = SequenceUtils.filterByFunction(new MultiplexFunction1(5, placementItem4, reseatSeam), source2);
                            Comparator comparator = new SortComparator2(36);
                            Iterator maxIterator = new _2gg(source);
                            Object maxCandidate;
                            if (!maxIterator.hasNext()) {
                                maxCandidate = null;
                            } else {
                                maxCandidate = maxIterator.next();
                                while (maxIterator.hasNext()) {
                                    Object next = maxIterator.next();
                                    int compare = comparator.compare(maxCandidate, next);
                                    if (compare == 0) {
                                        compare = ((Comparable) PlacementItem.sortKey(maxCandidate)).compareTo(PlacementItem.sortKey(next));
                                    }
                                    if (compare < 0) {
                                        maxCandidate = next;
                                    }
                                }
                            }
                            C3U pair = (C3U) maxCandidate;
                            if (pair != null) {
                                // The gap from that pair's seam to the reseat seam must be at
                                // least this item's spacing and post gap. For example, spacing 3
                                // with a gap of 2 defers the item.
                                int gapBetween = ReplySeamMap.gapBetween((ReplySeam) pair.A01, reseatSeam);
                                if (gapBetween < placementConfig.spacing) {
                                    break deferred;
                                }
                                PostGap postGap = placementConfig.postGap;
                                if (postGap != null && gapBetween < postGap.value) {
                                    break deferred;
                                }
                            }
                            _201 source4 = ListUtils4.asSequence(list2);
                            _2gf source3 = SequenceUtils.filterByFunction(new MultiplexFunction1(4, placementItem4, reseatSeam), source4);
                            Comparator comparator2 = new SortComparator2(37);
                            // Mirror search for the smallest pair kept by the second filter. Its
                            // gap is checked against that other item's own config, and only when
                            // that item is not fixed.
                            Iterator minIterator = new _2gg(source3);
                            Object minCandidate;
                            if (!minIterator.hasNext()) {
                                minCandidate = null;
                            } else {
                                minCandidate = minIterator.next();
                                while (minIterator.hasNext()) {
                                    Object next = minIterator.next();
                                    int compare = comparator2.compare(minCandidate, next);
                                    if (compare == 0) {
                                        compare = ((Comparable) PlacementItem.sortKey(minCandidate)).compareTo(PlacementItem.sortKey(next));
                                    }
                                    if (compare > 0) {
                                        minCandidate = next;
                                    }
                                }
                            }
                            C3U pair3 = (C3U) minCandidate;
                            if (pair3 != null) {
                                PlacementItem placementItem6 = (PlacementItem) pair3.A00;
                                if (!placementItem6.rule.isFixed()) {
                                    PlacementConfig placementConfig2 = placementItem6.config;
                                    int gapBetween2 = ReplySeamMap.gapBetween(reseatSeam, (ReplySeam) pair3.A01);
                                    if (gapBetween2 < placementConfig2.spacing) {
                                        break deferred;
                                    }
                                    PostGap postGap2 = placementConfig2.postGap;
                                    if (postGap2 != null && gapBetween2 < postGap2.value) {
                                        break deferred;
                                    }
                                }
                            }
                            // A SkipOp or the no-op marker leaves the item reseated, with its map
                            // entry untouched. An IndexedOp falls through to the deferral below,
                            // and any other result is an error.
                            Object rule2 = suspendFunction2.invoke(placementItem4, reseatSeam);
                            if (rule2 instanceof SkipOp) {
                                continue;
                            }
                            if (!(rule2 instanceof IndexedOp)) {
                                if (!Preconditions.areEqual(rule2, NoOpMarker.instance)) {
                                    throw CollectionUtils4.newUnexpectedState();
                                }
                                continue;
                            }
                        }
                    }
                }
            }
            // A deferred item is queued for a timed operation, and its map entry is rewritten with
            // pinned set to the placement-changed flag.
            arrayList3.add(candidate2);
            actualUpdatedPlacement.put(placementItem4.key, PlacementItem.create(placementItem4.rule, placementItem4.config, placementItem4.anchor, placementItem4.key, placementItem4.timestamp, isPlacementChanged));
        }
        // Groups the non-fixed items in the map by anchor, keeping insertion order.
        Collection<PlacementItem> pinnedCounts = actualUpdatedPlacement.values();
        ArrayList arrayList5 = CollectionUtils4.newArrayList();
        for (Object obj3 : pinnedCounts) {
            if (!((PlacementItem) obj3).rule.isFixed()) arrayList5.add(obj3);
        }
        LinkedHashMap linkedHashMap2 = CollectionUtils4.createLinkedHashMap();
        for (Object item : arrayList5) {
            List list5 = UiHelpers.getOrCreateList(((PlacementItem) item).anchor, linkedHashMap2);
            ViewMathUtils.addToList(list5, item);
        }
        LinkedHashMap linkedHashMap4 = CollectionUtils4.createLinkedHashMap();
        Iterator it3 = CollectionUtils4.entriesIterator(linkedHashMap2);
        while (it3.hasNext()) {
            Map.Entry entry = CollectionUtils4.nextEntryFrom(it3);
            // A group is kept when its size is above 1 if the placement changed, and above 0
            // otherwise. For example, a single item on an anchor makes a cluster only when nothing
            // changed.
            if (ViewMathUtils.listSize(entry.getValue()) > (isPlacementChanged ? 1 : 0)) CommonUtils.putEntry(linkedHashMap4, entry);
        }
        Iterator it4 = CollectionUtils4.entriesIterator(linkedHashMap4);
        while (it4.hasNext()) {
            Map.Entry entry2 = CollectionUtils4.nextEntryFrom(it4);
            PageInfo2 key = (PageInfo2) entry2.getKey();
            List members = SortComparator2.sortedByKind((Iterable) entry2.getValue(), 41);
            ArrayList arrayList6 = ListFactory2.copyOf(members);
            Iterator memberIterator = members.iterator();
            while (memberIterator.hasNext()) {
                arrayList6.add(ViewMathUtils.nextIYl(memberIterator).key);
            }
            ClusterOp clusterOp = new ClusterOp();
            clusterOp.keys = arrayList6;
            clusterOp.anchor = key;
            // A cluster with no keys is an illegal state.
            if (arrayList6.isEmpty()) {
                throw CollectionUtils4.newIllegalState("pinned cluster must contain at least one ad");
            }
            arrayList2.add(clusterOp);
        }
        Collection placementLeftOpen = actualUpdatedPlacement.values();
        ArrayList items2 = CollectionUtils4.newArrayList();
        for (Object item2 : placementLeftOpen) {
            if (!((PlacementItem) item2).rule.isFixed()) items2.add(item2);
        }
        ArrayList items5 = CollectionUtils4.newArrayList();
        // Pairs each non-fixed item with its current seam. Items whose anchor is no longer in the
        // current map are left out of the gap check.
        Iterator pinnedIterator = items2.iterator();
        while (pinnedIterator.hasNext()) {
            final PlacementItem placementItem8 = ViewMathUtils.nextIYl(pinnedIterator);
            ReplySeam findSeam3 = currentReplySeams.findSeam(placementItem8.anchor);
            if (findSeam3 != null) ComposeUtils.addCandidate(placementItem8, findSeam3, items5);
        }
        // Each element of the sorted result is read as a pair of (item, seam) pairs. The first of
        // the two is reported as the previous item.
        List snapshot = MultiKeyComparator2.sortWith(items5, new SortComparator2(39), 13);
        Iterator it5 = ListUtils4.asIterable(snapshot).iterator();
        while (it5.hasNext()) {
            C3U pair5 = ObjectHelpers.nextEntry(it5);
            C3U pair6 = (C3U) pair5.A00;
            C3U pair7 = (C3U) pair5.A01;
            ReplySeam replySeam12 = (ReplySeam) pair6.A01;
            ReplySeam replySeam2 = (ReplySeam) pair7.A01;
            // Items sharing one seam are not gap-checked against each other.
            if (replySeam12.index == replySeam2.index) continue;
            int gapBetween5 = ReplySeamMap.gapBetween(replySeam12, replySeam2);
            PlacementItem placementItem9 = (PlacementItem) pair7.A00;
            PlacementConfig placementConfig4 = placementItem9.config;
            PostGap postGap5 = placementConfig4.postGap;
            // The required gap is the larger of spacing and post gap, with a missing post gap
            // counting as 0. For example, spacing 2 and post gap 5 require 5, so a gap of 3
            // produces a violation with gap 3 and required gap 5.
            int required = Math.max(placementConfig4.spacing, postGap5 != null ? postGap5.value : 0);
            IndexChecks.checkGap(required, "post gap");
            if (gapBetween5 >= required) continue;
            GapViolationOp gapViolationOp = new GapViolationOp();
            gapViolationOp.key = placementItem9.key;
            gapViolationOp.previousKey = ((PlacementItem) pair6.A00).key;
            gapViolationOp.gap = gapBetween5;
            gapViolationOp.requiredGap = required;
            arrayList2.add(gapViolationOp);
        }
        // Timed operations for deferred items carry the offset of the seam the item had in the
        // previous map.
        List sortedByKind2 = SortComparator2.sortedByKind(arrayList3, 40);
        ArrayList arrayList7 = ListFactory2.copyOf(sortedByKind2);
        for (Object obj4 : sortedByKind2) {
            Candidate candidate3 = (Candidate) obj4;
            TimedOp timedOp = new TimedOp();
            timedOp.key = candidate3.item.key;
            timedOp.timestamp = candidate3.item.timestamp;
            timedOp.offset = candidate3.prevSeam.offset;
            arrayList7.add(timedOp);
        }
        // Operations end up ordered as insert operations, then clusters, then gap violations, then
        // timed operations.
        arrayList2.addAll(arrayList7);
        ArrayList arrayList8 = CollectionUtils4.newArrayList();
        // Values are read back from the map in sorted-candidate order, so the returned plan
        // carries the pinned flags rewritten above.
        for (Candidate candidate : sortedByKind) {
            final PlacementItem key2 = candidate.item;
            PlacementItem it6 = actualUpdatedPlacement.get(key2.key);
            if (it6 != null) arrayList8.add(it6);
        }
        final PlacementPlan placementPlan = new PlacementPlan(arrayList8);
        final PlacementResult placementResult = new PlacementResult();
        placementResult.plan = placementPlan;
        placementResult.ops = arrayList2;
        return placementResult;
    }

    public AdPlacementSolver(int i) {}
}
