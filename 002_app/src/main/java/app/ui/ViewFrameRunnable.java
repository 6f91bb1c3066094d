/*
 * When run, schedules a ViewReleaseRunnable built from this task and the held view on the view's
 * next animation frame through postOnAnimation.
 */
package app.ui;

public final class ViewFrameRunnable implements Runnable {
    public final AnimatedFrameView view;

    public ViewFrameRunnable(AnimatedFrameView view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        AnimatedFrameView frameView = this.view;
        frameView.postOnAnimation(new ViewReleaseRunnable(this, frameView));
    }
}
