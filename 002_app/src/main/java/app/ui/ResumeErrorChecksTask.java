/*
 * Runnable that clears the A0K flag that MoveToBackgroundTask sets. When A0L is set, it also wakes
 * the detector's paused error checker.
 */
package app.ui;

public final class ResumeErrorChecksTask implements Runnable {
    public final DetectorHolder holder;

    public ResumeErrorChecksTask(DetectorHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.detector.A0K = false;
        if (this.holder.detector.A0L) {
            Logger2.debug(this.holder.detector.A0E, "Resuming error state checks");
            ErrorCheckController controller = this.holder.detector.A0B;
            synchronized (controller) {
                // A controller still in its INITIAL state, or one with no checker, is left alone.
                // Locks are always taken in the order controller, then checker lock.
                if (controller.state != StateValues.INITIAL) {
                    ErrorStateChecker checker = controller.checker;
                    if (checker != null) {
                        // Unpause the checker and wake any thread waiting on its lock
                        Object lock = checker.lock;
                        synchronized (lock) {
                            checker.paused = false;
                            lock.notifyAll();
                        }
                    }
                }
            }
            // A0L is cleared only after the wake-up, so a later run skips this block until A0L is
            // set again.
            this.holder.detector.A0L = false;
        }
    }
}
