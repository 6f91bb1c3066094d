/*
 * Acts only if the presenter's frame runnable is still the token captured here: it clears the
 * frame, updates state, and refreshes if the presenter is showing.
 */
package app.ui;

public final class ViewReleaseRunnable implements Runnable {
    public final SurfaceHostPresenter presenter;
    public final ViewFrameRunnable token;

    /**
     * The token is the first constructor argument and the presenter the second.
     */
    public ViewReleaseRunnable(ViewFrameRunnable token, SurfaceHostPresenter presenter) {
        this.presenter = presenter;
        this.token = token;
    }

    @Override
    public final void run() {
        SurfaceHostPresenter hostPresenter = this.presenter;
        // Identity check: an older release posted for a replaced frame does not clear the newer
        // one.
        if (SurfaceHostPresenter.getFrameRunnable(hostPresenter) == this.token) {
            SurfaceHostPresenter.clearFrame(hostPresenter);
            SurfaceHostPresenter.updateState(hostPresenter);
            if (SurfaceHostPresenter.isShowing(hostPresenter)) {
                SurfaceHostPresenter.refresh(hostPresenter);
            }
        }
    }
}
