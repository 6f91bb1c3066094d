/*
 * Passes the fragment's refreshableContainer to the static
 * ShortDramaSeriesPageFragment.refreshView, and skips the call when that container is null.
 */
package app.ui;

import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;
import com.dalnera.ui.widget.refresh.RefreshableNestedScrollingParent;

public final class SeriesRefreshTask implements Runnable {
    public final ShortDramaSeriesPageFragment fragment;

    public SeriesRefreshTask(ShortDramaSeriesPageFragment shortDramaSeriesPageFragment) {
        this.fragment = shortDramaSeriesPageFragment;
    }

    @Override
    public final void run() {
        // Read when the task runs, not when it is built, so the container present at run time is
        // the one used.
        RefreshableNestedScrollingParent refreshableNestedScrollingParent = this.fragment.refreshableContainer;
        if (refreshableNestedScrollingParent != null) {
            ShortDramaSeriesPageFragment.refreshView(refreshableNestedScrollingParent);
        }
    }
}
