/*
 * Deferred check that shows the presenter again. It does so only if the presenter still holds the
 * exact SurfaceControlViewHost captured here, is not already showing and reports itself ready.
 */
package app.ui;

import android.view.SurfaceControlViewHost;

public final class HostDetachRunnable implements Runnable {
    public final SurfaceHostPresenter presenter;
    public final SurfaceControlViewHost host;

    /**
     * The constructor takes the host first and the presenter second, the reverse of the field
     * order.
     */
    public HostDetachRunnable(SurfaceControlViewHost host, SurfaceHostPresenter presenter) {
        this.presenter = presenter;
        this.host = host;
    }

    @Override
    public final void run() {
        SurfaceHostPresenter hostPresenter = this.presenter;
        SurfaceControlViewHost remoteHost = SurfaceHostPresenter.getHost(hostPresenter);
        SurfaceControlViewHost surfaceControlViewHost = this.host;
        // Identity comparison: once the presenter has switched to a newer host, a runnable posted
        // for the old one does nothing.
        if (remoteHost == surfaceControlViewHost && !SurfaceHostPresenter.isShowing(hostPresenter)
                && SurfaceHostPresenter.isReady(hostPresenter)) {
            SurfaceHostPresenter.show(hostPresenter);
        }
    }
}
