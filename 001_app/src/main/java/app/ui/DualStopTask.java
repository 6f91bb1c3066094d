/*
 * Ends two animator builders in order when run, so both stop together.
 */
package app.ui;

public final class DualStopTask implements Runnable {
    public final AnimatorBuilder first;
    public final AnimatorBuilder second;

    public DualStopTask(AnimatorBuilder firstBuilder, AnimatorBuilder secondBuilder) {
        this.first = firstBuilder;
        this.second = secondBuilder;
    }

    @Override
    public final void run() {
        // If first.end() throws, second.end() is not reached.
        this.first.end();
        this.second.end();
    }
}
