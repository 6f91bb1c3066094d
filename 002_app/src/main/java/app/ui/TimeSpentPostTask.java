/*
 * Runnable that flushes nothing itself: it posts a new TimeSpentFlushTask to the manager's
 * handler. The pending-session check and the flush therefore happen later, on whatever thread that
 * handler serves.
 */
package app.ui;

import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;

public final class TimeSpentPostTask implements Runnable {
    public final InstagramTimeSpentManagerImpl manager;

    public TimeSpentPostTask(InstagramTimeSpentManagerImpl instagramTimeSpentManagerImpl) {
        this.manager = instagramTimeSpentManagerImpl;
    }

    @Override
    public final void run() {
        InstagramTimeSpentManagerImpl instagramTimeSpentManagerImpl = this.manager;
        instagramTimeSpentManagerImpl.handler.post(new TimeSpentFlushTask(instagramTimeSpentManagerImpl));
    }
}
