/*
 * Moves a progress outcome onto the host view's UI thread with View.post. A result posts a
 * NuxContactPointTask with the event, host and contact point, and a failure posts a
 * ShowMessageTask.
 */
package app.ui;

import android.view.View;

public final class ViewPostCallbackA implements ProgressHandler2 {
    public final ViewHost host;
    public final String contactPoint;

    @Override
    public final void onFailure() {
        ViewHost viewHost = this.host;
        View view = viewHost.mView;
        // With no view attached, the outcome is dropped and no task runs.
        if (view != null) {
            view.post(new ShowMessageTask(viewHost));
        }
    }

    public ViewPostCallbackA(ViewHost viewHost, String str) {
        this.contactPoint = str;
        this.host = viewHost;
    }

    @Override
    public final void onResult(ProgressEvent progressEvent) {
        ViewHost viewHost = this.host;
        View view = viewHost.mView;
        if (view != null) {
            view.post(new NuxContactPointTask(progressEvent, viewHost, this.contactPoint));
        }
    }
}
