/*
 * Holds a badge-driven prefetch coordinator's cancelled flag and update counter, both guarded by
 * its own lock. runIfActive runs actions, and beginUpdate counts updates, only while not
 * cancelled. ActivityFeedRepository.invalidate sets cancelled and zeroes the counter.
 */
package com.dalnera.newsfeed.data;

import X.CoordinatorToken;
import X.CoroutineScopeHolder;
import X.PendingState;
import X.PrefetchConfig;
import X.PrefetchTask;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class BadgeDrivenNfPrefetchCoordinator {
    public PendingState pending;
    public CoroutineScopeHolder coroutineScope;
    public PrefetchConfig config;

    public Object lock;
    public long updateCount;
    public PrefetchTask task;
    public boolean cancelled;
    public long version;

    @NeverInline
    public static final void runIfActive(BadgeDrivenNfPrefetchCoordinator coordinator, Function0 action) {
        // The action runs while the lock is held, so it cannot interleave with cancellation.
        synchronized (coordinator.lock) {
            if (!coordinator.cancelled) {
                action.invoke();
            }
        }
    }

    @NeverInline
    public final CoordinatorToken beginUpdate() {
        Object thisLock = this.lock;
        synchronized (thisLock) {
            CoordinatorToken token = new CoordinatorToken();
            token.lock = thisLock;
            // Publishes the initialized token before it is handed out.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            if (!this.cancelled) {
                this.updateCount++;
            }
            return token;
        }
    }
}
