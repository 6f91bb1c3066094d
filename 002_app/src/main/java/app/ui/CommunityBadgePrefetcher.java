package app.ui;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

/**
 * Prefetches community badges when the app comes to the foreground. It runs only while a mobile
 * config gate is on, and no more often than a configured number of minutes. The prefetch runs as a
 * BadgePrefetchTask on an executor, which launches the repository's coroutine. Backgrounding only
 * records an empty trace section. Session end unregisters this listener.
 */
public final class CommunityBadgePrefetcher implements AppLifecycleListener3, SessionListener5 {
    public final BadgeRepository badgeRepository;
    public final AwakeTimeSinceBootClock clock;
    public final UserSession session;
    /**
     * Time of the last started prefetch from clock.now(). It starts at 0, so the first foreground
     * with the gate on always prefetches.
     */
    public long lastPrefetchMillis;

    @NeverInline
    public CommunityBadgePrefetcher(UserSession session) {
        this.session = session;
        AwakeTimeSinceBootClock clock = AwakeTimeSinceBootClock.INSTANCE;
        Preconditions.checkNotNullValue(clock);
        this.clock = clock;
        this.badgeRepository = BadgeRepository.getInstance(session);
    }

    @Override
    public void onAppBackgrounded() {
        TraceTokens.endSection(1176977114, TraceTokens.beginSection(2711553));
    }

    @Override
    public void onAppForegrounded() {
        int traceToken = TraceTokens.beginSection(563469945);
        // The trace section is closed with this token when the gate is off, and with the other
        // token set below when it is on.
        int endReason = 2113881591;

        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).As7(36328409643376814L)) {
            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false);
            long minutes = config.BqH(36609884620004835L);
            // For example, 15 minutes becomes 900000 ms.
            long minIntervalMillis = TimeUnit.MINUTES.toMillis(minutes);

            long lastPrefetch = lastPrefetchMillis;
            long currentTime = clock.now();

            // Without a positive interval or a previous prefetch, always prefetch
            boolean shouldPrefetch;
            if (minIntervalMillis > 0) {
                // With a 900000 ms interval and a last prefetch at 1000000: at 1800000 the gap is
                // 800000, so there is no prefetch. At 1900000 the gap is exactly 900000, so it
                // prefetches.
                shouldPrefetch = lastPrefetch <= 0 || (currentTime - lastPrefetch >= minIntervalMillis);
            } else {
                shouldPrefetch = true;
            }

            if (shouldPrefetch) {
                // The timestamp is recorded before the task is queued, so another foreground
                // within the interval is skipped even if the first prefetch has not run yet.
                lastPrefetchMillis = clock.now();

                Executor2 executor = ExecutorProvider4.instance;
                if (executor == null) {
                    // Falls back to a default executor when no shared instance is set.
                    executor = ExecutorProvider4.createDefault();
                }
                executor.execute(new BadgePrefetchTask(this));
            }
            endReason = -394839758;
        }

        TraceTokens.endSection(endReason, traceToken);
    }

    @Override
    public void onSessionWillEnd() {
        SessionEvents.unregister(this);
    }
}
