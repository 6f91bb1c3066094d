/*
 * Responds to the app moving between background and foreground by updating session tracking and
 * the shared LifecycleState2, then telling registered lifecycle listeners. Going to the background
 * records a "background" transition and phase, may clear a config cache and an event bus when
 * config gates allow it, refreshes session user info, and marks the state unpaused with a new
 * version. Coming to the foreground flushes the tracker, resets the generation counter, notifies
 * listeners, and sets paused. It then drains the pending task list and runs each task at once,
 * logging a "foreground" transition on every call except the first.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.List;

public final class AppStateObserver implements AppStateListener {
    /**
     * Stays false until the first onForegrounded call ends, so that first call skips the
     * foreground transition and log.
     */
    public boolean wasBackgrounded;
    public final LifecycleState2 state;

    public AppStateObserver(LifecycleState2 state) {
        this.state = state;
    }

    @Override
    public final void onBackgrounded(DeviceConfig config) {
        Preconditions.checkIndex(config, 0);
        SessionTracker tracker = SessionTracker.forDevice(config);
        // The tracker moves from its current state to "background" before its phase is set, so the
        // transition sees the old state.
        SessionTracker.transition(tracker, tracker.state, "background");
        SessionTracker.setPhase(tracker, IntConstants.BACKGROUND);
        AccountInfo account = tracker.accountInfo;
        // The cache is cleared only when this account's config gate is on; all six fields are
        // nulled and committed under the cache's own monitor.
        if (((MobileConfigUnsafeContext) ExperimentGate3.resolve(account, false)).As7(36325115402669653L)) {
            ConfigCache cache = ConfigCache.getOrCreate(new ProviderFactory(58));
            synchronized (cache) {
                cache.name = null;
                cache.label = null;
                cache.lastTimestamp = null;
                cache.enabled = null;
                cache.tag = null;
                cache.firstTimestamp = null;
                ConfigCache.commit(cache);
            }
        }
        if (((MobileConfigUnsafeContext) ExperimentGate3.resolve(account, false)).As7(36325115402997338L)) {
            EventBus4 bus = EventBus4.getInstance(new EventKey2(33));
            // Both entry lists and the activity log entries are cleared while bus.lock is held.
            synchronized (bus.lock) {
                bus.eventEntries.clear();
                bus.feedEntries.clear();
                ActivityLogger.clearEntries(null);
            }
        }
        SessionUserInfo.update(config);
        // paused and version are changed under state.lock, the same lock onForegrounded holds
        // while it drains pendingTasks.
        synchronized (this.state.lock) {
            this.state.paused = false;
            this.state.version++;
        }
        // listeners is a CopyOnWriteArrayList, so this loop walks a snapshot. Each element is a
        // Reference, and a reference whose target is gone yields null and is skipped.
        Iterator iterator = this.state.listeners.iterator();
        Preconditions.requireNonNullIterator(iterator);
        while (iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener) ((Reference) iterator.next()).get();
            if (listener != null) {
                listener.onBackground();
            }
        }
    }

    @Override
    public final void onForegrounded(DeviceConfig config) {
        Preconditions.checkIndex(config, 0);
        SessionTracker.forDevice(config).flush();
        SessionUserInfo.update(config);
        GenerationCounter generationCounter = this.state.generationCounter;
        if (generationCounter != null) {
            // The counter goes back to 0 under its own monitor; when no counter is set, this step
            // is skipped.
            synchronized (generationCounter) {
                generationCounter.value.set(0);
            }
        }
        Iterator iterator = this.state.listeners.iterator();
        Preconditions.requireNonNullIterator(iterator);
        while (iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener) ((Reference) iterator.next()).get();
            if (listener != null) {
                listener.onForeground();
            }
        }
        List tasks;
        // The tasks are copied and the shared list cleared under the lock, and they run outside
        // it, so the lock is held only for the copy.
        synchronized (this.state.lock) {
            this.state.paused = true;
            List list = this.state.pendingTasks;
            tasks = ListUtils5.copyToList(list);
            list.clear();
        }
        // Run the queued tasks now instead of waiting for their scheduled time
        for (PendingTask task : (List<PendingTask>) tasks) {
            // The task's pending post is removed before it runs, so the handler cannot run it a
            // second time later.
            this.state.mainHandler.removeCallbacks(task);
            task.action.invoke();
        }

        // On the first call wasBackgrounded is false, so the session transition and log(115)
        // happen only on later calls.
        if (this.wasBackgrounded) {
            SessionTracker tracker = SessionTracker.forDevice(config);
            SessionTracker.transition(tracker, tracker.state, "foreground");
            SessionTracker.setPhase(tracker, IntConstants.FOREGROUND);
            ServiceLocator4.log(115);
        }
        this.wasBackgrounded = true;
    }
}
