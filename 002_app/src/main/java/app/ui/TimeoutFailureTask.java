/*
 * Handles a timeout for a LoginSession: returns at once if already timed out, otherwise marks it
 * and, if completeWith("timeout", args) returns false, closes the execution gate and annotates
 * then ends the logger marker with a timeout reason.
 */
package app.ui;

import java.util.List;

public final class TimeoutFailureTask implements Runnable {

    public final LoginSession owner;

    public final List args;

    public TimeoutFailureTask(LoginSession owner, List args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final void run() {
        LoginSession session = owner;
        TimeoutState timeoutState = session.timeoutState;
        if (timeoutState.timedOut) {
            return;
        }
        // Marked before completing, so a later run of this task returns early.
        timeoutState.markTimedOut();
        if (!session.completeWith("timeout", args)) {
            session.executionGate.close();
            MarkerLogger markerLogger = session.markerLogger;
            markerLogger.markerAnnotate(896612552, "failure_reason", "timeout");
            markerLogger.markerEnd(896612552, (short) 3);
        }
    }
}
