/*
 * Hands the fragment's lithoView, read at run time, to ShortDramaSeriesPageFragment.refreshView,
 * and does nothing while that view is null.
 */
package app.ui;

import com.facebook.litho.LithoView;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

public final class SeriesViewRefreshTask implements Runnable {
    public final ShortDramaSeriesPageFragment fragment;

    public SeriesViewRefreshTask(ShortDramaSeriesPageFragment shortDramaSeriesPageFragment) {
        this.fragment = shortDramaSeriesPageFragment;
    }

    @Override
    public final void run() {
        LithoView lithoView = this.fragment.lithoView;
        if (lithoView != null) {
            ShortDramaSeriesPageFragment.refreshView(lithoView);
        }
    }
}
