/*
 * Tracks which feed items are visible in the viewport and starts, queues and cancels per-id fetch
 * work from that. onViewportChanged maps each viewport item to an id, filters it by the current
 * ViewportConfig, and for each newly visible id launches a lazily started coroutine kept as a
 * ValueHolder12 in states. Ids that leave the viewport or drop below the visible fraction go
 * through transition, which cancels or dequeues them. drainQueue moves queued ids into fetching
 * while the in-flight count stays under maxInFlight. A null config makes both onViewportChanged
 * and drainQueue return without changing anything.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VisibilityTracker extends BaseFeedJob {
    /**
     * Maps each id to its fetch state: a ValueHolder12 holding a started job, the
     * EmptyPayloadThree marker that is the only state drainQueue will fetch, EmptyPayloadTwo or
     * EmptyPayloadOne while counted as in flight, or a LongValue.
     */
    public HashMap states;
    /**
     * Every id the last viewport update resolved, including ones the filters skipped, so skipped
     * items are not treated as having left.
     */
    public java.util.Set trackedIds;
    /**
     * The subset of trackedIds that passed every filter and the minimum visible fraction last
     * time; used to spot ids that just became visible.
     */
    public java.util.Set visibleIds;
    /**
     * Current ViewportConfig; when it yields null, viewport handling and queue draining both stop.
     */
    public LazyValue3 configState;
    public EventChannel ignoredIds;
    /**
     * Ids waiting for a fetch slot; drainQueue polls it and transition removes from it.
     */
    public EventChannel pendingQueue;
    /**
     * Returns the current time as a long, read when an id becomes newly visible.
     */
    public Function0 clock;
    /**
     * Receives every state change, fetch start and dwell start event.
     */
    public Function1 onEvent;
    /**
     * Maps a viewport item key to its ItemInfo, or to null to skip the item.
     */
    public Function1 idMapper;
    /**
     * Called with an id and the config's fetch context; a null result clears that id's state.
     */
    public SuspendFunction2 fetcher;

    /**
     * Ends tracking for every id seen in the last update with the reason "feed_hidden", then
     * empties both id sets so the next update treats every item as newly visible; ids already
     * fetching keep their state.
     */
    @NeverInline
    public final void clearTracked() {
        Iterator<Object> it = trackedIds.iterator();
        while (it.hasNext()) {
            transition(CollectionUtils4.nextString(it), "feed_hidden");
        }
        trackedIds = EmptySet2.INSTANCE;
        visibleIds = EmptySet2.INSTANCE;
    }

    // Counts entries that are currently being fetched.
    private int countInFlight() {
        Collection collection = SessionProvider5.valuesOf(states);
        int n = 0;
        if (collection.isEmpty()) {
            return 0;
        }
        Iterator<Object> iterator = collection.iterator();
        int n2;
        while (true) {
            n2 = n;
            if (!iterator.hasNext()) {
                break;
            }
            final Object next = iterator.next();
            // Only the two markers set while a fetch runs are counted; ValueHolder12,
            // EmptyPayloadThree and LongValue states are skipped.
            if (next != EmptyPayloadTwo.INSTANCE && next != EmptyPayloadOne.INSTANCE) {
                continue;
            }
            n = ++n2;
            // A count that wraps negative past Integer.MAX_VALUE throws instead of being returned.
            if (n2 >= 0) {
                continue;
            }
            CollectionChecks.throwCountOverflow();
            throw ExceptionFactory.createAndThrow();
        }
        return n2;
    }

    // Name of a fetch state for logging.
    public static final String stateName(FetchState state) {
        // EmptyPayloadThree and EmptyPayloadTwo take their names from the string table, any other
        // non-null state type throws, and null reads as "none".
        if (state instanceof ValueHolder12) {
            return "pending";
        }
        if (Preconditions.areEqual(state, EmptyPayloadThree.INSTANCE)) {
            return StringTable.get(1379);
        }
        if (Preconditions.areEqual(state, EmptyPayloadTwo.INSTANCE)) {
            return StringTable.get(2139);
        }
        if (state instanceof LongValue) {
            return "retained";
        }
        if (Preconditions.areEqual(state, EmptyPayloadOne.INSTANCE)) {
            return "consumed_while_fetching";
        }
        if (state != null) {
            throw CollectionUtils4.unexpectedBranch();
        }
        return "none";
    }

    /**
     * Summarises load from the in-flight count, the config's maxInFlight (null when there is no
     * config) and the queue size; for example, one fetching, a limit of 3 and two queued
     * contribute the values 1, 3 and 2 in that order.
     */
    public static final String describe(final VisibilityTracker visibilityTracker) {
        final int countInFlight = visibilityTracker.countInFlight();
        final ViewportConfig viewportConfig = (ViewportConfig)visibilityTracker.configState.getValue();
        Integer value;
        if (viewportConfig != null) {
            value = viewportConfig.maxInFlight;
        }
        else {
            value = null;
        }
        final int size = visibilityTracker.pendingQueue.size();
        final StringBuilder builder = CollectionUtils4.builderWith(countInFlight, "inFlight=");
        builder.append("/");
        builder.append(value);
        return HashUtils3.appendAndBuild(", queued=", builder, size);
    }

    /**
     * Fills free fetch slots from pendingQueue; for example, with maxInFlight 2, one id already in
     * EmptyPayloadTwo and a queue of a then b, a is fetched, the count reaches 2 and b stays
     * queued for a later call.
     */
    public static final void drainQueue(VisibilityTracker tracker) {
        final ViewportConfig viewportConfig = (ViewportConfig)tracker.configState.getValue();
        if (viewportConfig == null) {
            return;
        }
        // countInFlight is recomputed on each pass because every started fetch raises it.
        while (tracker.countInFlight() < viewportConfig.maxInFlight) {
            final String key = (String)tracker.pendingQueue.poll();
            if (key == null) {
                return;
            }
            final HashMap states = tracker.states;
            // Ids whose state is no longer EmptyPayloadThree, because they were removed or moved
            // on, leave the queue without a fetch.
            if (states.get(key) != EmptyPayloadThree.INSTANCE) {
                continue;
            }
            // Ignored ids lose their queued state instead of being fetched.
            if (tracker.ignoredIds.contains(key)) {
                states.remove(key);
            }
            else {
                final Object result = tracker.fetcher.invoke(key, viewportConfig.fetchContext);
                final AbstractMap states2 = tracker.states;
                if (result == null) {
                    states2.remove(key);
                }
                else {
                    // Marking EmptyPayloadTwo before launching the import makes the id count
                    // toward maxInFlight at once, which ends the loop when the limit is reached.
                    states2.put(key, EmptyPayloadTwo.INSTANCE);
                    tracker.onEvent.invoke(new TaskDispatcher5(key, tracker, 10));
                    CollectionUtils4.launch(new ImportAction(viewportConfig, tracker, result, key, null, 13), tracker.scope);
                }
            }
        }
    }

    /**
     * Ends tracking of one id according to its state: a ValueHolder12 is removed and its job
     * cancelled, then reported as StateChange 1; a queued EmptyPayloadThree is removed from both
     * states and pendingQueue and reported as StateChange 2; in-flight and LongValue states are
     * left untouched; a missing id does nothing; any other state throws.
     */
    private void transition(final String key, final String reason) {
        final AbstractMap states = this.states;
        final Object value = states.get(key);
        if (value instanceof ValueHolder12) {
            states.remove(key);
            ((ValueHolder12)value).value.cancel(null);
            this.onEvent.invoke(new StateChange(key, reason, 1));
        }
        else {
            if (Preconditions.areEqual(value, EmptyPayloadThree.INSTANCE)) {
                this.states.remove(key);
                this.pendingQueue.remove(key);
                this.onEvent.invoke(new StateChange(key, reason, 2));
                return;
            }
            if (!Preconditions.areEqual(value, EmptyPayloadTwo.INSTANCE) && !Preconditions.areEqual(value, EmptyPayloadOne.INSTANCE) && !(value instanceof LongValue)) {
                if (value == null) {
                    return;
                }
                throw CollectionUtils4.unexpectedBranch();
            }
        }
    }

    /**
     * Processes one viewport snapshot: an id counts as present once idMapper resolves it, even if
     * a later filter skips it, and only ids that pass every filter and the minimum visible
     * fraction join the new visible set.
     */
    public final void onViewportChanged(final List list) {
        final ViewportConfig viewportConfig = (ViewportConfig)this.configState.getValue();
        if (viewportConfig == null) {
            return;
        }
        final HashSet set = new HashSet(list.size());
        final HashSet set2 = new HashSet(list.size());
        for (final ViewportItem viewportItem : (List<ViewportItem>) list) {
            final ItemInfo itemInfo = (ItemInfo)this.idMapper.invoke(viewportItem.key);
            if (itemInfo == null) {
                continue;
            }
            final String id = itemInfo.id;
            set.add(id);
            final Number metric = viewportItem.metric;
            final int position = viewportItem.position;
            // With positionLimited, positions below 0 or above maxPosition are skipped; with
            // maxPosition 5, position 6 is skipped and 5 passes.
            if (viewportConfig.positionLimited && (position < 0 || position > viewportConfig.maxPosition)) {
                continue;
            }
            // Applies only when minMetric is positive and a metric exists; the metric must lie in
            // 0 to 10000 and reach minMetric, so with minMetric 50, metrics of 30 or 20000 are
            // skipped and 70 passes.
            if (viewportConfig.minMetric > 0L && metric != null) {
                final double doubleValue = metric.doubleValue();
                if (!(false ^ (0.0 <= doubleValue && doubleValue <= 10000.0)) || !(false ^ doubleValue >= viewportConfig.minMetric)) {
                    continue;
                }
            }
            // With skipEmpty set, items whose info count is 0 are skipped.
            if (viewportConfig.skipEmpty && itemInfo.count == 0) {
                continue;
            }
            final float visibleFraction = viewportItem.visibleFraction;
            // Falling under minVisibleFraction ends tracking through transition, which cancels a
            // pending job.
            if (visibleFraction < viewportConfig.minVisibleFraction) {
                this.transition(id, "below_min_visible");
            }
            else {
                set2.add(id);
                // Work starts only when an id newly becomes visible; ids already visible last time
                // are left alone.
                if (!this.visibleIds.contains(id)) {
                    final long now = ModelHelpers.invokeForLong(this.clock);
                    // Before anything starts, states entries matching a predicate built from the
                    // current clock time are removed.
                    final java.util.Set entrySet = this.states.entrySet();
                    Preconditions.checkNotNull(entrySet);
                    MutableCollectionUtilsKt.removeWhere(entrySet, new LickNetworkSolverFactory(now, 0));
                    if (!this.ignoredIds.contains(id)) {
                        // An existing state of any kind blocks a second job for the same id.
                        if (!this.states.containsKey(id)) {
                            final ValueHolder12 value = new ValueHolder12();
                            // The lazy start lets the holder be put into states before the job
                            // runs, so transition can find and cancel it from the first moment.
                            value.value = CoroutineLauncher.launch(Dispatchers.DEFAULT, ActionFactory2.create(viewportConfig, this, id, null, 23), this.scope, CoroutineStart.LAZY);
                            this.states.put(id, value);
                            value.value.start();
                            this.onEvent.invoke(new DwellStartLogger(id, visibleFraction));
                        }
                    }
                }
            }
        }
        // Ids tracked last time but not resolved in this snapshot have left the viewport.
        final Iterator<Object> iterator2 = this.trackedIds.iterator();
        while (iterator2.hasNext()) {
            final String key = CollectionUtils4.nextString(iterator2);
            if (!set.contains(key)) {
                this.transition(key, "left_viewport");
            }
        }
        // Both sets are replaced rather than merged, so they always reflect the latest snapshot.
        this.trackedIds = set;
        this.visibleIds = set2;
    }

    public VisibilityTracker(CoroutineScopeHolder scope, String name) {
        super(scope, name);
    }
}
