/*
 * Keeps a shared state cell holding a world map and a friend filter in step with the key sets this
 * tracker records. updateRange wraps a non-empty range in a SingleResult, rewrites the filter from
 * pendingKeys and the range, then dispatches follow-up work carrying the result. refreshState adds
 * a result's keys to pendingKeys and rewrites the filter, possibly dropping the world map. Both
 * write through compare-and-set loops that build a new StateBox on each retry.
 */
package app.ui;

import android.os.SystemClock;

import java.util.Collection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class VisibleRangeTracker {
    public long lastUpdateTime;
    public GameHubRepoHolder dataSource;
    public ContentSource2 rangeSource;
    public PlacementConstraints constraints;
    public UiDispatcher dispatcher;
    public String sessionKey;
    public java.util.Set pendingKeys;
    public PlacementResult resolver;
    public DurationConstants throttle;
    public TaskScope scope;
    public StateCell stateFlow;
    public CacheStats sink;

    public static final void refreshState(SingleResult filter, VisibleRangeTracker tracker
    ) {
        java.util.Set previousKeys = tracker.pendingKeys;
        PageState key = filter.result;
        // pendingKeys is replaced with the set returned by SetUtils.addTo rather than changed in
        // place.
        tracker.pendingKeys = SetUtils.addTo(key, previousKeys);

        StateCell stateFlow = tracker.stateFlow;
        Object prev;
        StateBox next;

        // casState fails when another writer changed the cell after getValue, and the whole state
        // is then recomputed from the new value.
        do {
            prev = stateFlow.getValue();

            WorldFriendResolver state = WorldStateMapper.resolveState((WorldState) prev);

            Collection groups = state.worldMap.entries.values();

            WorldIdMap map = state.worldMap;

            // The map is dropped once any group has entries, unless the throttle window is still open
            if (groups == null || !groups.isEmpty()) {
                Iterator iterator = groups.iterator();
                boolean anyNonEmpty = false;
                while (iterator.hasNext()) {
                    if (!IteratorUtils.nextCollection(iterator).isEmpty()) {
                        anyNonEmpty = true;
                        break;
                    }
                }

                if (anyNonEmpty) {
                    DurationConstants timeout = tracker.throttle;
                    boolean withinTimeout = false;

                    // A null throttle leaves withinTimeout false, so the map is dropped whenever a
                    // group has entries.
                    if (timeout != null) {
                        long expiry = timeout.millis;
                        long now = SystemClock.elapsedRealtime();

                        // The window is open while now minus the throttle is still before
                        // lastUpdateTime: with a 500 ms throttle and a last update at 10000, a
                        // call at 10300 keeps the map while one at 10600 drops it. lastUpdateTime
                        // is not changed here.
                        withinTimeout = DurationConstants.compare(
                                DurationConstants.minus(DurationBuilder.of(TimeUnitEnum.MILLISECONDS, now), expiry),
                                tracker.lastUpdateTime) < 0;
                    }

                    if (!withinTimeout) {
                        map = WorldIdMap.EMPTY;
                    }
                }
            }

            PageState active = ImmutableList2.of(SetUtils.removeFrom(key, state.friendsFilter));

            WorldFriendResolver updated = new WorldFriendResolver(map, active);

            next = new StateBox();
            next.state = updated;

        } while (!ResultFactory.casState(prev, next, stateFlow));
    }

    public final void updateRange(ItemList2 range) {
        ArgChecks.checkNotNullArgument(range);

        // Empty ranges, and calls while resolveFlag reports false, leave the state and the
        // dispatcher untouched.
        if (range.isEmpty() || !ComposerUtils.resolveFlag(this.resolver)) {
            return;
        }

        PageState ids = ImmutableList2.of(range);
        ArgChecks.checkNotNullArgument(ids);

        SingleResult result = new SingleResult();
        result.result = ids;

        // Make the result's fields visible before it is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        StateCell stateFlow = this.stateFlow;
        Object prev;
        StateBox next;

        do {
            prev = stateFlow.getValue();

            WorldFriendResolver state = WorldStateMapper.resolveState((WorldState) prev);

            PageState pending =
                    ImmutableList2.of(SetUtils.removeFrom(this.pendingKeys, result.result));

            WorldIdMap map = state.worldMap;
            ArgChecks.checkNotNullValue(pending);

            WorldFriendResolver updated = new WorldFriendResolver(map, pending);

            next = new StateBox();
            next.state = updated;

        } while (!ResultFactory.casState(prev, next, stateFlow));

        // Dispatch happens after the state write, and both dispatched tasks receive the same
        // SingleResult.
        this.dispatcher.dispatch(
                new GuidanceLambda(34, result, this),
                new SuspendTask8(result, this, range, null, 31)
        );
    }
}
