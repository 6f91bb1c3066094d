/*
 * When released, asks the scroller to scroll with 0 as the first argument, passing along the
 * captured delay and smooth flag.
 */
package app.ui;

public final class ScrollToRunnable implements Releasable {
    public final long delayMs;
    public final Scroller scroller;
    public final boolean smooth;
    public final Listener target;

    public ScrollToRunnable(Listener listener, Scroller scroller, long j, boolean z) {
        this.target = listener;
        this.scroller = scroller;
        this.delayMs = j;
        this.smooth = z;
    }

    @Override
    public final void release() {
        this.scroller.scrollTo(0.0f, this.delayMs, this.smooth);
    }
}
