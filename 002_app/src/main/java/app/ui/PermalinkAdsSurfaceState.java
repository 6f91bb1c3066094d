/*
 * Tracks ad placements for a permalink surface and reconciles them against placementIndex.
 * setTimeout opens a session with pending set and all stores and query state cleared,
 * updatePlacements records known query and fragment names and marks entries visible, flush checks
 * that pendingKeys and placement keys match and then runs AdPlacementSolver, and release ends the
 * pending phase. Two counters signal change: placementVersion for placements or their active
 * flags, renderVersion for names or visibility. handleFailure is the shared failure path that
 * reports, resets and sets errored.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class PermalinkAdsSurfaceState implements Repository2 {
    public int generation;
    public SessionWindow currentSession;
    /**
     * findByName reads this first; reset clears it.
     */
    public Map entryCache;
    public ItemSnapshot placements;
    public SnapshotState ledger;
    public FilterKey2 placementConfig;
    public boolean enabled;
    public TimelineItemIndex removalTracker;
    public CounterState renderVersion;
    public List queuedItems;
    public boolean errored;
    /**
     * Its key set must equal the placement keys when flush runs, or flush fails; remove deletes a
     * key from both together.
     */
    public LinkedHashMap pendingKeys;
    public long fetchStartMs;
    public StateFlow2 primaryTimer;
    public ReplySeamMap placementIndex;
    public StateFlow2 secondaryTimer;
    public long timeoutMs;
    public CounterState placementVersion;
    public long lastSeenMs;
    /**
     * Its persisted flag gates updatePlacements until a known query or fragment is seen;
     * setTimeout empties it for each new session.
     */
    public QueryParams reconcileState;
    public QuadFunction scheduler;
    public int reconcileCount;
    public Function1 callback;
    /**
     * Set by setTimeout, cleared by release or handleFailure; while true, hasUnresolvedPlacements
     * returns true.
     */
    public boolean pending;

    /**
     * Reads the counter and writes back one more, e.g. 4 becomes 5; callers bump after changing
     * placements.
     */
    public static final void bumpPlacementVersion(PermalinkAdsSurfaceState permalinkAdsSurfaceState) {
        CounterState counter = permalinkAdsSurfaceState.placementVersion;
        CoreUtils.setInt(counter, SharedHelpers2.getIntValue(counter) + 1);
    }

    /**
     * Same increment on renderVersion, bumped when names or visibility change.
     */
    public static final void bumpRenderVersion(PermalinkAdsSurfaceState permalinkAdsSurfaceState) {
        CounterState counter = permalinkAdsSurfaceState.renderVersion;
        CoreUtils.setInt(counter, SharedHelpers2.getIntValue(counter) + 1);
    }

    /**
     * Empties placements, pendingKeys, removalTracker and entryCache but leaves counters, flags
     * and reconcileState alone, so each caller chooses which versions to bump.
     */
    public static final void reset(PermalinkAdsSurfaceState permalinkAdsSurfaceState) {
        permalinkAdsSurfaceState.pendingKeys.clear();
        permalinkAdsSurfaceState.placements = new ItemSnapshot(EmptyList2.INSTANCE);
        TimelineItemIndex timelineItemIndex = permalinkAdsSurfaceState.removalTracker;
        timelineItemIndex.entries.clear();
        timelineItemIndex.visibleKeys.clear();
        permalinkAdsSurfaceState.entryCache.clear();
    }

    /**
     * num comes from flush: STATE_UNKNOWN for a key mismatch or MissingRenderPayloadException,
     * STATE_DENIED for any other IllegalArgumentException; th is null for the mismatch.
     */
    private final void handleFailure(Integer num, Throwable th) {
        ConfigManager.INSTANCE.reportError(Constants2.STATE_ERROR, "PermalinkAdsSurfaceState: unreconcilable placements", th, new Dispatcher5(15, num, this));
        reset(this);
        this.pending = false;
        this.errored = true;
        // Both counters bump so readers of either see the reset.
        bumpPlacementVersion(this);
        bumpRenderVersion(this);
    }

    /**
     * list holds query names looked up in reconcileState.params, list2 fragment names looked up in
     * placementIndex.postIndex, and set the keys to mark visible.
     */
    public final void updatePlacements(List list, List list2, Set set) {
        QueryParams queryParams = this.reconcileState;
        ReplySeamMap replySeamMap = this.placementIndex;
        Preconditions.requireSeamMap(replySeamMap);
        boolean hasKnownFragment = false;
        // Finds whether any fragment in list2 is in postIndex; an empty list2 leaves the flag
        // false.
        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                String nextString = CollectionUtils4.nextString(it);
                Preconditions.requireNonNull(nextString);
                if (replySeamMap.postIndex.containsKey(new NamedFragment(nextString))) {
                    hasKnownFragment = true;
                    break;
                }
            }
        }
        // Before the first reconcile, only go on when some query or fragment is known.
        if (!queryParams.persisted && !hasKnownFragment) {
            // The loop returns unless some element of list is a params key; e.g. list ["a","b"]
            // with params holding "b" goes on.
            Map params = queryParams.params;
            if (list instanceof Collection && list.isEmpty()) {
                return;
            }
            Iterator it = list.iterator();
            do {
                if (!it.hasNext()) {
                    return;
                }
            } while (!params.containsKey(it.next()));
        }
        // The old flag and name sets are kept so namesChanged can be computed after the merge.
        boolean wasPersisted = queryParams.persisted;
        Set set2 = queryParams.queryNames;
        Set set3 = queryParams.fragmentNames;
        // Set before merging so later calls skip the gate above, until setTimeout clears it.
        queryParams.persisted = true;
        Map map = queryParams.params;
        // Only names present in params are kept, then merged with the earlier queryNames.
        AbstractCollection newKeySet = SessionProvider5.newKeySet(map, 1);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (map.containsKey(next)) {
                newKeySet.add(next);
            }
        }
        queryParams.queryNames = SetUtils.merge(newKeySet, set2);
        Set set4 = queryParams.fragmentNames;
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        // Only fragments known to postIndex are kept and merged into fragmentNames.
        for (Object obj : list2) {
            String asString = CollectionUtils4.asString(obj);
            if (replySeamMap.postIndex.containsKey(new NamedFragment(asString))) {
                newArrayList.add(obj);
            }
        }
        queryParams.fragmentNames = SetUtils.merge(newArrayList, set4);
        ArgbColor seam = replySeamMap.locateSeam(queryParams.build());
        // When locateSeam finds nothing, context keeps its earlier value.
        if (seam != null) {
            queryParams.context = seam.profile.context;
        }
        // True on the first persisted call or whenever either name set differs, e.g. after adding
        // a new fragment name.
        boolean namesChanged = FlagUtils.toFlag(!(wasPersisted && set2.equals(queryParams.queryNames) && set3.equals(queryParams.fragmentNames)));
        // previous keeps the pre-update snapshot for the active-flag comparison below.
        ItemSnapshot previous = this.placements;
        List list3 = previous.items;
        ArrayList newArrayList2 = CollectionUtils4.newArrayList();
        // Keys visible before this update, used to detect newly visible entries.
        for (Object obj2 : list3) {
            if (((ItemEntry) obj2).state.visible) {
                newArrayList2.add(obj2);
            }
        }
        LinkedHashSet newLinkedHashSet = ObjectHelpers.newLinkedHashSet();
        Iterator it3 = newArrayList2.iterator();
        while (it3.hasNext()) {
            newLinkedHashSet.add(ViewMathUtils.nextEntry(it3).key);
        }
        List<ItemEntry> list4 = this.placements.items;
        List mutableCopy = ListFactory2.mutableCopy(list4);
        // Each entry is rebuilt: visible if it already was or its key is in set, flagged
        // unchanged, and active only if it was active and the new state isSelected.
        for (ItemEntry itemEntry : list4) {
            ItemState itemState = itemEntry.state;
            boolean contains = set.contains(itemEntry.key);
            ItemState copy = new ItemState(0);
            copy.visible = itemState.visible || contains;
            copy.flagged = itemState.flagged;
            String str2 = itemEntry.key;
            PageInfo2 anchor = itemEntry.anchor;
            ItemEntry create = ItemEntry.create(copy, itemEntry.payload, anchor, str2, itemEntry.position, itemEntry.active && copy.isSelected());
            mutableCopy.add(create);
        }
        this.placements = new ItemSnapshot(mutableCopy);
        boolean newlyVisible = false;
        List<ItemEntry> list6 = this.placements.items;
        // True when some entry is visible now but its key was not visible before; e.g. before {a},
        // set {b} makes b newly visible.
        for (ItemEntry itemEntry : list6) {
            if (itemEntry.state.visible && !newLinkedHashSet.contains(itemEntry.key)) {
                newlyVisible = true;
                break;
            }
        }
        if (newlyVisible) {
            List list7 = this.placements.items;
            ArrayList newArrayList3 = CollectionUtils4.newArrayList();
            for (Object obj3 : list7) {
                // Entries whose key is in set are collected and then dropped from removalTracker.
                InteropUtils.addIfInSet(((ItemEntry) obj3).key, obj3, newArrayList3, set);
            }
            Iterator it4 = newArrayList3.iterator();
            while (it4.hasNext()) {
                ItemEntry nextEntry = ViewMathUtils.nextEntry(it4);
                this.removalTracker.removeKey(nextEntry.key);
            }
            // Counts only updates that made something newly visible.
            this.reconcileCount++;
            List<ItemEntry> list5 = this.placements.items;
            AbstractCollection mutableCopy2 = ListFactory2.mutableCopy(list5);
            for (ItemEntry itemEntry2 : list5) {
                mutableCopy2.add(itemEntry2.active);
            }
            List<ItemEntry> previousItems = previous.items;
            AbstractCollection mutableCopy3 = ListFactory2.mutableCopy(previousItems);
            for (ItemEntry itemEntry3 : previousItems) {
                mutableCopy3.add(itemEntry3.active);
            }
            // placementVersion bumps only when the active flags gathered from current and previous
            // entries differ.
            if (!mutableCopy2.equals(mutableCopy3)) {
                bumpPlacementVersion(this);
            }
        }
        // renderVersion bumps at most once per call, for a name change, newly visible entries, or
        // both.
        if (namesChanged || newlyVisible) {
            bumpRenderVersion(this);
        }
    }

    /**
     * False when disabled or with no session; true while pending; otherwise true when any entry is
     * inactive, e.g. active flags [true, false] give true and an empty list gives false.
     */
    public final boolean hasUnresolvedPlacements() {
        if (!this.enabled || this.currentSession == null) {
            return false;
        }
        if (!this.pending) {
            List<ItemEntry> list = this.placements.items;
            if (list instanceof Collection && list.isEmpty()) {
                return false;
            }
            for (ItemEntry itemEntry : list) {
                if (!itemEntry.active) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A timestamp outside the current session, as judged by SessionWindow.sameSession, starts a
     * new one at j: pending becomes true, errored false, stores are reset, reconcileState is
     * emptied with persisted false so updatePlacements gates again, lastSeenMs returns to 0 and
     * both counters bump. A timestamp in the same session changes nothing.
     */
    @Override
    public final void setTimeout(long j) {
        if (!SessionWindow.sameSession(j, this.currentSession)) {
            SessionWindow sessionWindow = new SessionWindow();
            sessionWindow.startMs = j;
            this.currentSession = sessionWindow;
            this.pending = true;
            this.errored = false;
            reset(this);
            QueryParams queryParams = this.reconcileState;
            queryParams.fragmentNames = queryParams.queryNames = EmptySet2.INSTANCE;
            queryParams.context = null;
            queryParams.persisted = false;
            queryParams.ignoredNames = null;
            queryParams.options = queryParams.extensions = EmptyMap2.INSTANCE;
            this.lastSeenMs = 0;
            bumpPlacementVersion(this);
            bumpRenderVersion(this);
        }
    }

    /**
     * Resets and bumps placementVersion only if some store holds data, so clearing an empty state
     * bumps nothing; pending, errored, reconcileState and renderVersion are untouched.
     */
    @Override
    public final void clear() {
        if (!this.pendingKeys.isEmpty() || !this.placements.items.isEmpty() || !this.entryCache.isEmpty() || !this.removalTracker.entries.isEmpty() || !this.removalTracker.visibleKeys.isEmpty()) {
            reset(this);
            bumpPlacementVersion(this);
        }
    }

    /**
     * Collects the params value for each query name via addMappedValue and returns the first by
     * queryNames iteration order; the cast needs those values to be Integer or it throws
     * ClassCastException.
     */
    @Override
    public final Integer getPriority() {
        QueryParams queryParams = this.reconcileState;
        Set set = queryParams.queryNames;
        Map map = queryParams.params;
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        for (Object obj : set) {
            CollectionLookups.addMappedValue(obj, newArrayList, map);
        }
        return (Integer) ListUtils4.firstOrNull(newArrayList);
    }

    /**
     * True only when an entry with the key exists at the same position and is both active and
     * selected.
     */
    @Override
    public final boolean contains(ItemRef itemRef) {
        Preconditions.checkIndex(itemRef, 0);
        ItemEntry findItem = this.placements.findItem(itemRef.key);
        if (findItem == null || findItem.position != itemRef.position || !findItem.active || !findItem.state.isSelected()) {
            return false;
        }
        return true;
    }

    @Override
    public final void flush() {
        // Nothing to check or solve when there are no placements.
        if (this.placements.items.isEmpty()) {
            return;
        }
        ItemSnapshot itemSnapshot = this.placements;
        Set set = this.pendingKeys.keySet();
        Preconditions.requireNonNullSet(set);
        Preconditions.requireNonNull(itemSnapshot);
        Preconditions.requireNonNullValue(set);
        List<ItemEntry> list = itemSnapshot.items;
        AbstractCollection newLinkedHashSet = ObjectHelpers.newLinkedHashSet();
        for (ItemEntry itemEntry : list) {
            newLinkedHashSet.add(itemEntry.key);
        }
        // Set equality ignores order, so only a missing or extra key between placements and
        // pendingKeys fails here.
        if (!newLinkedHashSet.equals(set)) {
            handleFailure(Constants2.STATE_UNKNOWN, null);
            return;
        }
        PlacementResult solvePlacement;
        // Only IllegalArgumentException is caught; other exceptions propagate with placements
        // unchanged.
        try {
            AdPlacementSolver adPlacementSolver = AdPlacementSolver.instance;
            ReplySeamMap replySeamMap = this.placementIndex;
            // placementIndex is passed for both seam-map arguments.
            solvePlacement = adPlacementSolver.solvePlacement(this.placements, replySeamMap, replySeamMap, this.reconcileState.build(), new ReconcileCallback(this, 19));
        } catch (IllegalArgumentException e) {
            handleFailure(e instanceof MissingRenderPayloadException ? Constants2.STATE_UNKNOWN : Constants2.STATE_DENIED, e);
            return;
        }
        // Placements are replaced and placementVersion bumped only when the solver's result
        // differs.
        if (!Preconditions.areEqual(this.placements, solvePlacement.items)) {
            this.placements = solvePlacement.items;
            bumpPlacementVersion(this);
        }
        // removalTracker syncs to the solver's keys even when placements did not change.
        this.removalTracker.syncItems(solvePlacement.syncedKeys);
    }

    /**
     * A cached name returns a fresh RenderedPostIndex holding the cached index; otherwise the
     * index is computed from placements, and an unknown name gives null. This method reads
     * entryCache but never adds to it.
     */
    @Override
    public final RenderedPostIndex findByName(String str) {
        CachedEntry cached = (CachedEntry) this.entryCache.get(str);
        if (cached != null) {
            int i = cached.index;
            RenderedPostIndex x = new RenderedPostIndex();
            x.value = i;
            return x;
        }
        ItemEntry findItem = this.placements.findItem(str);
        if (findItem != null) {
            return ReplyModelFactory.computeRenderedIndex(this.placements, findItem, this.placementIndex);
        }
        return null;
    }

    /**
     * Null when the key is unknown or its entry has no anchor; otherwise the seam for that anchor.
     */
    @Override
    public final ReplySeam findById(String str) {
        PageInfo2 anchor;
        Preconditions.requireNonNull(str);
        ItemEntry findItem = this.placements.findItem(str);
        if (findItem == null || (anchor = findItem.anchor) == null) {
            return null;
        }
        return this.placementIndex.findSeam(anchor);
    }

    /**
     * Bumps placementVersion only on the true-to-false change, so repeated calls bump once.
     */
    @Override
    public final void release() {
        if (this.pending) {
            this.pending = false;
            bumpPlacementVersion(this);
        }
    }

    /**
     * Returns every value from removalTracker.entries, adds the Removable ones to visibleKeys, and
     * empties entries.
     */
    @Override
    public final List getAll() {
        TimelineItemIndex timelineItemIndex = this.removalTracker;
        List valuesList = CommonUtils.valuesList(timelineItemIndex.entries);
        Set set = timelineItemIndex.visibleKeys;
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        for (Object obj : valuesList) {
            if (obj instanceof Removable) {
                newArrayList.add(obj);
            }
        }
        set.addAll(newArrayList);
        timelineItemIndex.entries.clear();
        return valuesList;
    }

    /**
     * An unknown key returns false with no change; a known key leaves pendingKeys and placements
     * together, keeping their key sets matched as flush requires, and bumps placementVersion.
     */
    @Override
    public final boolean remove(String str) {
        Preconditions.checkIndex(str, 0);
        if (!this.pendingKeys.containsKey(str)) {
            return false;
        }
        this.pendingKeys.remove(str);
        List list = this.placements.items;
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        for (Object obj : list) {
            ComposerHelpers.addIfKeyDiffers(((ItemEntry) obj).key, obj, str, newArrayList);
        }
        this.placements = new ItemSnapshot(newArrayList);
        this.removalTracker.removeKey(str);
        bumpPlacementVersion(this);
        return true;
    }
}
