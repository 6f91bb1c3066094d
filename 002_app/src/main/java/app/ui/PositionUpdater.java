/*
 * Runnable that lays out the host view for one position. It sets the view's top from the computed
 * start and its bottom from the base Y, measured against the anchor's screen position in screen
 * mode. In screen mode it also moves an existing indicator, then refreshes the view.
 */
package app.ui;

import android.view.View;

public final class PositionUpdater implements Runnable {
    public final PositionHost host;
    public final int position;

    public PositionUpdater(PositionHost host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void run() {
        PositionHost host = this.host;
        int position = this.position;

        int startMargin = PositionHost.computeStart(host, position);
        View view = host.hostView;
        ViewUtils4.setViewTop(view, startMargin, 1938488510);

        int bottomMargin;
        if (host.relativeToScreen) {
            int[] loc = PaintFactory.newLocationArray();
            host.anchorView.getLocationOnScreen(loc);
            int base = PositionHost.computeBaseY(host);
            // In screen mode the bottom is the base Y minus the anchor's on-screen Y; for example,
            // a base of 900 and an anchor at 300 give 600.
            bottomMargin = base - loc[1];
        } else {
            bottomMargin = PositionHost.computeBaseY(host);
        }
        ViewUtils4.setViewBottom(view, bottomMargin, 1330527494);

        if (host.relativeToScreen) {
            IndicatorNode indicator = host.indicator;
            if (indicator != null) {
                int offset = PositionHost.computeIndicatorOffset(host, position);
                // The indicator offset is stored relative to the view's top; for example, an
                // indicator at 420 and a start of 400 give 20.
                indicator.offset = offset - startMargin;
                LayoutHolder2 holder = PaintFactory.getLayoutHolder(indicator);
                IndicatorNode.refresh(holder, indicator);
            }
        }

        ViewUtils4.refreshView(view, -751650441);
    }
}
