/*
 * Returns a ShortDramaSeriesPageFragment carrying the original arguments, but only when both the
 * user argument and "user_id" are present.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

public final class ShortDramaSeriesPageFactory implements FragmentFactory3 {

    public static final ShortDramaSeriesPageFactory instance = new ShortDramaSeriesPageFactory(0);

    public ShortDramaSeriesPageFactory() {
    }

    public ShortDramaSeriesPageFactory(int i) {
    }

    @Override
    public final Fragment createFragment(Bundle args, FragmentActivity host, AnalyticsLogger9 bridge) {
        NullChecks.requireNonNull(args);
        String user = PaintFactory.getUserArg(args);
        String userId = args.getString("user_id");
        Fragment fragment = null;

        // If either value is missing, the result is null instead of a fragment, so callers must
        // handle a null return.
        if (user != null && userId != null) {
            fragment = new ShortDramaSeriesPageFragment();
            fragment.setArguments(args);
            return fragment;
        } else {
            return null;
        }
    }
}
