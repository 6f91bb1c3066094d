/*
 * Fragment pager adapter over a list of items. Items map to fragments through FragmentItemFactory,
 * and to ids through its stable id or, failing that, the position. attachToViewPager records the
 * subclass's ViewPager as pagerView before installing the adapter, which getItemPosition needs to
 * rebuild fragment tags. setItems swaps the list, copying it when copyItems is set, and notifies
 * the pager.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class PagerAdapterBase extends FragmentPagerBase implements PagerController {
    public final FragmentItemFactory itemFactory;
    public final boolean copyItems;
    public List items;
    public PagerAdapterBase(FragmentManagerCompat fragmentManagerCompat, FragmentItemFactory itemFactory, List list, boolean z) {
        super.fragmentManager = fragmentManagerCompat;
        super.pagerState = ComposerUtils.createPagerState();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.itemFactory = itemFactory;
        this.items = list;
        this.copyItems = z;
    }
    @Override
    public final int getCount() {
        return this.items.size();
    }
    @Override
    public final int getItemPosition(Object obj) {
        Preconditions.checkIndex(obj, 0);
        // -1 and -2 match PagerAdapter's POSITION_UNCHANGED and POSITION_NONE. When the list is
        // empty or its first item has no stable id, every fragment is reported unchanged.
        if (this.items.isEmpty() || this.itemFactory.getStableId(this.items.get(0)) == null) {
            return -1;
        }
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            // Looks up each position's fragment by a tag built from a string-table entry, ":", the
            // pager view id and the item id, and matches by identity. Before attachment pagerView
            // is null, so nothing matches and -2 is returned.
            if (super.pagerView != null && super.fragmentManager.findFragmentByTag(StringUtils.buildTag(StringTable3.lookupString(407), ":", super.pagerView.getId(), getItemId(i))) == obj) {
                return i;
            }
        }
        return -2;
    }
    @Override
    public final long getItemId(int i) {
        Number stableId = this.itemFactory.getStableId(this.items.get(i));
        if (stableId != null) {
            return stableId.longValue();
        }
        // Falls back to the position, so ids shift when items are inserted or removed.
        return (long) i;
    }

    @Override
    public final Fragment getItem(int i) {
        return this.itemFactory.createFragment(this.items.get(i));
    }

    public ViewPager getViewPager() {
        // Only SimplePagerAdapter and IndexedPagerAdapter are handled; any other subclass fails
        // with ClassCastException here.
        if (this instanceof SimplePagerAdapter) {
            return ((SimplePagerAdapter) this).viewPager;
        }
        return ((IndexedPagerAdapter) this).viewPager;
    }

    public final void attachToViewPager() {
        ViewPager viewPager = getViewPager();

        Preconditions.requireNonNull(viewPager);
        super.pagerView = viewPager;

        viewPager.setAdapter(this);

        viewPager.A0J(new PagerCallback(this, 1));
    }

    public void notifyPositionChanged(int i) {
        if (this instanceof SimplePagerAdapter) {
            ViewUtils4.dispatch(((SimplePagerAdapter) this).eventTarget, 1918167113);
        } else {
            IndexedPagerAdapter indexedPagerAdapter = (IndexedPagerAdapter) this;
            ViewUtils4.dispatchWithPosition(indexedPagerAdapter.eventTarget, i, 1390297109);
        }

    }

    public void setItems(List list) {
        this.items = this.copyItems ? ListUtils4.copyList(list) : list;
        notifyDataSetChanged();
    }

    @Override
    public void setCurrentItem2(int i) {
        getViewPager().setCurrentItem(i);
    }
}
