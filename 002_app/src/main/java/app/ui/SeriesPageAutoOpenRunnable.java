/*
 * Opens the manage-series screen automatically, at most once per fragment. It does so only when
 * the fragment was started with the open_manage_series flag and the session user's id matches the
 * series owner id.
 */
package app.ui;

import android.os.BaseBundle;

import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

public final class SeriesPageAutoOpenRunnable implements Runnable {
    public final ShortDramaSeriesPageFragment fragment;
    public final AdFreeConfig seriesInfo;

    public SeriesPageAutoOpenRunnable(ShortDramaSeriesPageFragment shortDramaSeriesPageFragment, AdFreeConfig adFreeConfig) {
        this.fragment = shortDramaSeriesPageFragment;
        this.seriesInfo = adFreeConfig;
    }

    @Override
    public final void run() {
        ShortDramaSeriesPageFragment shortDramaSeriesPageFragment = this.fragment;
        if (shortDramaSeriesPageFragment.isAdded()) {
            BaseBundle bundle = shortDramaSeriesPageFragment.mArguments;
            boolean z = false;
            if (bundle != null && bundle.getBoolean("open_manage_series")) {
                z = true;
            }
            boolean z2 = shortDramaSeriesPageFragment.manageSeriesOpened;
            String str = shortDramaSeriesPageFragment.getSession().userId;
            AdFreeConfig adFreeConfig = this.seriesInfo;
            // With no seriesInfo the owner id is null, and a blank owner id is also turned into
            // null. In both cases userId.equals returns false and nothing opens.
            String str2 = adFreeConfig != null ? adFreeConfig.ownerId : null;
            Preconditions.checkNotNull(str);
            // Opens only once, and only for the series owner
            if (!(!z || z2 || !str.equals((str2 == null || StringUtils2.isBlank(str2)) ? null : str2))) {
                // The flag is set before opening, so any later run against the same fragment skips
                // the open.
                shortDramaSeriesPageFragment.manageSeriesOpened = true;
                ShortDramaSeriesPageFragment.openManageSeries(shortDramaSeriesPageFragment, adFreeConfig);
            }
        }
    }
}
