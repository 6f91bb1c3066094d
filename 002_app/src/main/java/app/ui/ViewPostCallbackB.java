/*
 * Moves a progress outcome onto the host view's UI thread with View.post. A result posts a
 * NuxContactPointLoadTask with the event, host, contact point and flag, and a failure posts a
 * FragmentToastRunnable with the host and flag.
 */
package app.ui;

import android.view.View;

public final class ViewPostCallbackB implements ProgressHandler2 {
    public final boolean flag;
    public final String contactPoint;
    public final ViewHostB host;

    public ViewPostCallbackB(ViewHostB viewHostB, String str, boolean z) {
        this.host = viewHostB;
        this.flag = z;
        this.contactPoint = str;
    }

    @Override
    public final void onResult(ProgressEvent progressEvent) {
        ViewHostB viewHostB = this.host;
        View view = viewHostB.mView;
        // A null mView drops the outcome, since there is no view queue to post to.
        if (view != null) {
            view.post(new NuxContactPointLoadTask(progressEvent, viewHostB, this.contactPoint, this.flag));
        }
    }

    @Override
    public final void onFailure() {
        ViewHostB viewHostB = this.host;
        View view = viewHostB.mView;
        if (view != null) {
            view.post(new FragmentToastRunnable(viewHostB, this.flag));
        }
    }
}
