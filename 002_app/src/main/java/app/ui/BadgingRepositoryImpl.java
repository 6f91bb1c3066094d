/*
 * Keeps badge state per BadgingEvent in a BadgeStore and exposes it as streams. getBadges joins an
 * event's entry stream with two mutable streams: a badge count that starts at 0 and a refreshing
 * flag that starts at false. Refreshes and single-badge fetches run as coroutines launched in the
 * injected scope, so those calls return before the work finishes. clearBadge acts at once on the
 * store entry and on any callback registered for the event. markRefreshed stamps the shared
 * ElapsedTimestamp.
 */
package app.ui;

import android.os.SystemClock;

import com.dalnera.common.session.UserSession;
import com.dalnera.notifications.badging.impl.BadgingApiImpl;
import com.dalnera.notifications.badging.impl.InMemoryBadgingRepository$getBadges$$inlined$map$1;
import com.dalnera.notifications.badging.impl.InMemoryBadgingRepository$getBadges$1;
import com.dalnera.notifications.badging.impl.InMemoryBadgingRepository$getBadges$2;
import com.dalnera.notifications.badging.impl.InMemoryBadgingRepository$refreshBadgeData$1;

import dalvik.annotation.optimization.NeverInline;

public final class BadgingRepositoryImpl implements BadgingRepository {
    public final BadgingApiImpl badgingApi;
    /**
     * Callbacks keyed by BadgingEvent; clearBadge notifies the one for the cleared event, if there
     * is one.
     */
    public final java.util.Map badgeCallbacks;
    public final BadgeStore badgeStore;
    public final MutableValueStream badgeCountState;
    public final CoroutineScopeHolder coroutineScope;
    public boolean loading;
    public final MutableValueStream refreshingState;
    public final UserSession userSession;
    /**
     * Injected and shared: markRefreshed overwrites its elapsedMillis instead of replacing the
     * object, so every holder of the same instance sees the new stamp.
     */
    public final ElapsedTimestamp lastRefreshClock;

    public BadgingRepositoryImpl(UserSession userSession, BadgeStore badgeStore, ElapsedTimestamp elapsedTimestamp, BadgingApiImpl badgingApi, java.util.Map badgeCallbacks, CoroutineScopeHolder coroutineScope) {
        this.badgeStore = badgeStore;
        this.badgingApi = badgingApi;
        this.badgeCallbacks = badgeCallbacks;
        this.lastRefreshClock = elapsedTimestamp;
        this.coroutineScope = coroutineScope;
        this.userSession = userSession;
        // Seeds for the two mutable streams combined in getBadges: not refreshing, and a count of
        // 0.
        Boolean bool = false;
        this.refreshingState = new AtomicRefImpl(bool);
        Integer num = 0;
        this.badgeCountState = new AtomicRefImpl(num);
    }

    @Override
    public final void clearBadge(BadgingEvent badgingEvent) {
        // Either lookup may miss, and each step runs only for what is present; the store entry is
        // cleared before the callback fires.
        BadgeEntry entry = (BadgeEntry) this.badgeStore.entries.get(badgingEvent);
        if (entry != null) {
            entry.clear();
        }
        BadgeCallback callback = (BadgeCallback) this.badgeCallbacks.get(badgingEvent);
        if (callback != null) {
            callback.onClear();
        }
    }

    @Override
    public final ValueStream getBadges(BadgingSource badgingSource, BadgingEvent badgingEvent) {
        ValueStream stream;
        ValueStream flow;
        BadgeEntry entry = (BadgeEntry) this.badgeStore.entries.get(badgingEvent);
        if (entry != null) {
            stream = entry.stream;
        } else {
            stream = null;
        }
        // An event with no entry, or an entry without a stream, falls back to NoOpCollector so the
        // combine steps below still get a source.
        if (stream != null) {
            flow = new FareSelectionCollector(new BadgeMapper(this, badgingEvent, badgingSource, null, 5), stream, 7);
        } else {
            flow = NoOpCollector.INSTANCE;
        }
        // Joins the badge flow with the count first, then joins that result with the refreshing
        // flag; the outer FareSelectionCollector and the map wrapper shape the final stream.
        CombinedFlow3 r4 = FlowBuilder3.combine(new InMemoryBadgingRepository$getBadges$1(null), flow, this.badgeCountState);
        CombinedFlow3 r1 = FlowBuilder3.combine(new InMemoryBadgingRepository$getBadges$2(null), r4, this.refreshingState);
        return new InMemoryBadgingRepository$getBadges$$inlined$map$1(new FareSelectionCollector(5, this, r1));
    }

    @Override
    public final boolean isLoading() {
        return this.loading;
    }

    /**
     * Does nothing with either argument.
     */
    @Override
    public final void onBadgeEvent(ModuleRef moduleRef, boolean z) {
    }

    @Override
    @NeverInline
    public final void refreshBadgeData(BadgingContext badgingContext) {
        // Returns as soon as the coroutine is launched on the default dispatcher; the refresh
        // itself runs later in coroutineScope.
        CoroutineLauncher.launchWithStart(DispatchersHolder.DEFAULT, new InMemoryBadgingRepository$refreshBadgeData$1(null, this, badgingContext, null), this.coroutineScope, LaunchStart.DEFAULT);
    }

    @Override
    public final void fetchBadge(BadgingEvent badgingEvent) {
        // Same launch-and-return pattern, for a single event.
        CoroutineLauncher.launch(DispatchersHolder.DEFAULT, new BadgeFetchBlock(badgingEvent, this, null, 3), this.coroutineScope);
    }

    @Override
    public final void markRefreshed() {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so later elapsed-time
        // comparisons against this stamp stay consistent.
        this.lastRefreshClock.elapsedMillis = SystemClock.elapsedRealtime();
    }
}
