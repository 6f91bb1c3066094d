/*
 * Runnable that flushes the time-spent manager's pending session, but only when one exists and
 * shouldFlush agrees.
 */
package app.ui;

import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;

public final class TimeSpentFlushTask implements Runnable {
    public final InstagramTimeSpentManagerImpl manager;

    public TimeSpentFlushTask(InstagramTimeSpentManagerImpl instagramTimeSpentManagerImpl) {
        this.manager = instagramTimeSpentManagerImpl;
    }

    @Override
    public final void run() {
        InstagramTimeSpentManagerImpl instagramTimeSpentManagerImpl = this.manager;
        // The null check comes first, so shouldFlush is never consulted when no session is
        // pending.
        if (instagramTimeSpentManagerImpl.pendingSession != null && InstagramTimeSpentManagerImpl.shouldFlush(instagramTimeSpentManagerImpl)) {
            InstagramTimeSpentManagerImpl.flush(instagramTimeSpentManagerImpl);
        }
    }
}
