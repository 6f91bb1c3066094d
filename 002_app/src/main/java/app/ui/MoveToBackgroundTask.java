/*
 * Runnable that logs and sets the detector flag A0K, which ResumeErrorChecksTask later clears.
 */
package app.ui;

public final class MoveToBackgroundTask implements Runnable {
    public final DetectorHolder holder;

    public MoveToBackgroundTask(DetectorHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Logger2.debug(this.holder.detector.A0E, "Moving to background");
        this.holder.detector.A0K = true;
    }
}
