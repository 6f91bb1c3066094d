/*
 * Runs a task on an EventState while marking it busy, then reports any pending ids to the event's
 * logger.
 */
package app.ui;

import com.facebook.quicklog.QuickEventImpl;

public final class QuickEventRunnable implements Runnable {
    public final EventState event;
    public final TaskRunner task;

    public QuickEventRunnable(EventState event, TaskRunner task) {
        this.event = event;
        this.task = task;
    }

    @Override
    public void run() {
        EventState ev = this.event;
        ev.busy = true;
        try {
            this.task.execute(ev);
        } finally {
            // Runs even if the task throws. When either id is set, it records the ranges with
            // secondary before primary and passes null for an unset one; primaryId 3 with
            // secondaryId -1 records impl, null and the range for 3. All four fields are then
            // reset to -1.
            if (ev.primaryId >= 0 || ev.secondaryId >= 0) {
                QuickEventLogger logger = ev.logger;
                QuickEventImpl impl = ev.impl;
                IntRange3 primary = null;
                IntRange3 secondary = ev.secondaryId >= 0 ? new IntRange3(ev.secondaryId, ev.secondaryFlags) : null;
                if (ev.primaryId >= 0) {
                    primary = new IntRange3(ev.primaryId, ev.primaryFlags);
                }
                logger.record(impl, secondary, primary);
                ev.primaryFlags = -1;
                ev.primaryId = -1;
                ev.secondaryId = -1;
                ev.secondaryFlags = -1;
            }
            ev.busy = false;
        }
    }
}
