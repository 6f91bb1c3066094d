/*
 * Keeps a TabLayout's tabs in step with a pager adapter by rebuilding them on every data change.
 */
package app.ui;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutDataObserver extends DataSetObserver {
    public final TabLayout tabLayout;

    public TabLayoutDataObserver(final TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onChanged() {
        this.tabLayout.populateFromPagerAdapter();
    }

    @Override
    public final void onInvalidated() {
        // Invalidation rebuilds the tabs the same way a change does.
        this.tabLayout.populateFromPagerAdapter();
    }
}
