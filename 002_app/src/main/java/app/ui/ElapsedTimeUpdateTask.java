/*
 * Stops an ElapsedTimer. If a start time is set, it stores computeElapsed's result for the current
 * nanoTime and clears the start. It then marks the timer finished, refreshes it and drops the
 * pending runnable.
 */
package app.ui;

public final class ElapsedTimeUpdateTask implements Runnable {
    public final ElapsedTimer timerState;

    public ElapsedTimeUpdateTask(ElapsedTimer timerState) {
        this.timerState = timerState;
    }

    @Override
    public void run() {
        ElapsedTimer state = this.timerState;
        if (state.startNanos != 0L) {
            long now = System.nanoTime();
            state.elapsedNanos = ElapsedTimer.computeElapsed(state, now);
            state.startNanos = 0L;
        }
        state.finished = true;
        ElapsedTimer.refresh(state);
        state.pendingRunnable = null;
    }
}
