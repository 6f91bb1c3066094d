/*
 * Runnable that applies a progress value, captured when constructed, to the given holder each time
 * it runs.
 */
package app.ui;

public final class ProgressSetter implements Runnable {
    public final ProgressHolder progressHolder;
    public final float progress;

    public ProgressSetter(ProgressHolder progressHolder, float f) {
        this.progressHolder = progressHolder;
        this.progress = f;
    }

    @Override
    public final void run() {
        this.progressHolder.setProgress(this.progress);
    }
}
