package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Plain holder grouping a pager, its recycler view and an adapter.
 */
public final class PagerHolder {
    public ViewPager2 pager;
    public RecyclerView recyclerView;
    public PageAdapter adapter;
}
