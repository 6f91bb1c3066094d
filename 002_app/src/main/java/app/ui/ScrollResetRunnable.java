/*
 * Marks the host's animator holder as ended, then resets its progress to 0. The ended flag is set
 * before setProgress runs.
 */
package app.ui;

public final class ScrollResetRunnable implements Runnable {
    public final ScrollAnimationHost host;

    public ScrollResetRunnable(ScrollAnimationHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        AnimatorHolder holder = this.host.animator;
        holder.ended = true;
        holder.setProgress(0.0d);
    }
}
