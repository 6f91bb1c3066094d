/*
 * Responds to lifecycle callbacks by moving the active item's anchor view above the hosted view
 * and toggling the container's visible state. While updates are suspended, onStart only sets
 * pendingLayoutUpdate; otherwise it posts a LayoutRunnable and refreshes unless the anchor already
 * sits at the right margin.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class HostedViewPositioner implements LifecycleListener2 {
    public final HostedViewContainer host;

    public HostedViewPositioner(HostedViewContainer host) {
        this.host = host;
    }

    @Override
    public final void onStart() {
        HostedViewContainer host = this.host;
        if (host.updatesSuspended) {
            host.pendingLayoutUpdate = true;
            return;
        }
        // Any missing piece from here on (active item, anchor, view host, hosted view) ends the
        // call with no change.
        Action3 action = host.getActiveItem();
        if (action == null) {
            return;
        }
        ActionHost actionHost = (ActionHost) action;
        View view = actionHost.anchorView;
        if (view == null) {
            return;
        }
        ViewHost2 viewHost = host.viewHost;
        if (viewHost == null) {
            return;
        }
        View view2 = viewHost.getView();
        if (view2 == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }

        int height = view2.getHeight();

        // Already positioned above the visible hosted view
        if (host.isLaidOut && view2.getVisibility() == 0 && marginLayoutParams != null && marginLayoutParams.bottomMargin == height) {
            return;
        }

        HeightMetrics metrics = ViewMetrics.INSTANCE;
        ViewMetrics.record(view2.getHeight());
        // The margin change is posted rather than applied inline, using the height read above.
        UiPoster.post(new LayoutRunnable(view2, view, marginLayoutParams, host, height));
        HostedViewContainer.refresh(host);
    }

    @Override
    public final void onStop() {
        HostedViewContainer host = this.host;
        host.setVisibleState(false);
    }

    @Override
    public final void onDestroy() {
        HostedViewContainer host = this.host;
        host.setVisibleState(true);
        HostedViewContainer.refresh(host);
    }
}
