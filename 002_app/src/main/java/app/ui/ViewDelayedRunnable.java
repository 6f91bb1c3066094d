/*
 * A Runnable that, when run, asks the host to mark an impression for the stored view with the
 * DEFAULT target.
 */
package app.ui;

import android.view.View;

public final class ViewDelayedRunnable implements Runnable {
    public final AnimatorCoordinator host;
    public final View view;

    public ViewDelayedRunnable(View view, AnimatorCoordinator host) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final void run() {
        this.host.markImpression(this.view, ImpressionTarget.DEFAULT);
    }
}
