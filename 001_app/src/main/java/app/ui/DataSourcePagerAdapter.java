/*
 * Pages two fragments for the activity, each a DataSourceFragment with its own arguments.
 * createPageFragment takes the session from pagerSource, which must be a UserSessionFragment, and
 * puts it into the bundle together with the data source type chosen by page index.
 */
package app.ui;

import android.os.Bundle;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class DataSourcePagerAdapter extends FragmentPagerBase {
    public final PagerSource pagerSource;

    public DataSourcePagerAdapter(FragmentActivity fragmentActivity, PagerSource pagerSource) {
        super(fragmentActivity.A03.A00.A03, ((ComponentActivity) fragmentActivity).A00);
        this.pagerSource = pagerSource;
    }

    // page 0 shows the prefs data source, page 1 the database
    @Override
    public final Fragment createPageFragment(int i) {
        UserSession session = ((UserSessionFragment) this.pagerSource).getUserSession2();
        // Any index other than 0 gets DATABASE, so index 1 and any out-of-range index give the
        // same page.
        int dataSourceType = (i == 0 ? DataSourceType2.PREFS : DataSourceType2.DATABASE).value;
        Preconditions.requireNonNull(session);
        Fragment fragment = new DataSourceFragment();
        Bundle bundle = new Bundle();
        ViewModelFactory2.putUserSession(bundle, session);
        bundle.putInt("arg_datasource_type", dataSourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        int startTrace = TraceTokens.startTrace(743050789);
        TraceTokens.endTrace(-808823637, startTrace);
        // The count of 2 matches the two types chosen in createPageFragment; the trace calls
        // around it do not change the result.
        return 2;
    }
}
