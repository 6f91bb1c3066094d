/*
 * Resumes the native logger's internal tasks on enter and pauses them on exit, but only when the
 * owner has no event queue holder or that holder reports paused; otherwise both callbacks do
 * nothing.
 */
package app.ui;

import com.facebook.falco.fabric.FFSingletonJNILogger;

public final class FalcoTaskController implements EnterExitListener {
    public final FalcoTaskOwner owner;

    public FalcoTaskController(FalcoTaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onEnter() {
        EventQueueHolder holder = this.owner.hostEventQueue;
        if (holder == null || holder.isPaused()) {
            FFSingletonJNILogger.resumeTasksForInternalUse();
        }
    }

    @Override
    public final void onExit() {
        EventQueueHolder holder = this.owner.hostEventQueue;
        if (holder == null || holder.isPaused()) {
            FFSingletonJNILogger.pauseTasksForInternalUse();
        }
    }
}
