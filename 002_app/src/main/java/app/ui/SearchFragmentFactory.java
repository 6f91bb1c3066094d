/*
 * Creates a SearchScreenFragment that takes the incoming bundle unchanged as its arguments. A null
 * bundle fails the requireNonNull check before the fragment is made, and the activity and logger
 * are ignored.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class SearchFragmentFactory implements FragmentFactory3 {
    public static final SearchFragmentFactory INSTANCE = new SearchFragmentFactory(0);

    public SearchFragmentFactory() {
    }

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        Preconditions.requireNonNull(bundle);
        Fragment searchScreenFragment = new SearchScreenFragment();
        searchScreenFragment.setArguments(bundle);
        return searchScreenFragment;
    }

    public SearchFragmentFactory(int i) {
    }
}
