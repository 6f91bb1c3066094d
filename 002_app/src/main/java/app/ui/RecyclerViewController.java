/*
 * Adapts a RecyclerView to the ScrollableHost interface, so callers can count items, find visible
 * positions, scroll and manage decorations without touching the view. Adapter access goes through
 * getAdapterWrapper. That method caches the adapter itself when it implements AdapterWrapper, or
 * an AdapterProxy when it is a SectionedAdapter. setAdapterWrapper replaces the view's adapter and
 * the cached wrapper together. Counts and positions fall back to fixed values when no adapter or
 * layout manager is set.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerViewController implements ScrollableHost {
    /**
     * The cached wrapper, set by setAdapterWrapper or when the view's adapter itself implements
     * AdapterWrapper. It is checked before adapterProxy.
     */
    public AdapterWrapper adapter = null;
    /**
     * Created lazily for SectionedAdapter adapters and reused on later calls while adapter is
     * null.
     */
    public AdapterWrapper adapterProxy = null;
    public final RecyclerCallback callback;
    public final List items;
    public final RecyclerView recyclerView;

    public RecyclerViewController(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.items = CollectionUtils4.newArrayList();
        this.callback = new DefaultRecyclerCallback(this);
    }

    @Override
    public final void addItemDecoration(_2zQ itemDecoration) {
        Preconditions.checkNotNull(itemDecoration);
        this.recyclerView.A13(itemDecoration);
    }

    @Override
    public final void clearItems() {
        // The view's A0U list is cleared only if it exists; a null list leaves nothing to clear.
        List list = this.recyclerView.A0U;
        if (list != null) {
            list.clear();
        }
    }

    @Override
    public final AdapterWrapper getAdapterWrapper() {
        AdapterWrapper adapterWrapper = this.adapter;
        if (adapterWrapper == null) {
            adapterWrapper = this.adapterProxy;
            if (adapterWrapper == null) {
                ItemAdapterBase recyclerAdapter = this.recyclerView.mAdapter;
                // When neither cache is set, an adapter that implements AdapterWrapper is cached
                // as it is, and a SectionedAdapter gets a new AdapterProxy. Any other adapter, or
                // none, yields null and caches nothing, so the check runs again on the next call.
                if (recyclerAdapter instanceof AdapterWrapper) {
                    return this.adapter = (AdapterWrapper) recyclerAdapter;
                } else if (recyclerAdapter instanceof SectionedAdapter) {
                    return this.adapterProxy = new AdapterProxy(this);
                }
            }
        }
        return adapterWrapper;
    }

    @Override
    public final View getChildAt(int i) {
        KvJ layoutManager = this.recyclerView.mLayout;
        if (layoutManager != null) {
            return layoutManager.A0y(i);
        }
        // With no layout manager this throws IllegalStateException instead of returning null.
        throw ViewUtils.newIllegalStateException();
    }

    @Override
    public final int getChildCount() {
        return this.recyclerView.getChildCount();
    }

    @Override
    public final int getCount() {
        ItemAdapterBase recyclerAdapter = this.recyclerView.mAdapter;
        if (recyclerAdapter != null) {
            return recyclerAdapter.getItemCount();
        }
        return 0;
    }

    @Override
    public final int getFirstVisiblePosition() {
        KvJ layoutManager = this.recyclerView.mLayout;
        if (layoutManager != null) {
            int firstVisiblePosition = LayoutPositionHelper.firstVisiblePosition(layoutManager);
            // -1 means no visible item; both that case and a missing layout manager report 0.
            if (firstVisiblePosition != -1) {
                return firstVisiblePosition;
            }
        }
        return 0;
    }

    @Override
    public final int getLastVisiblePosition() {
        KvJ layoutManager = this.recyclerView.mLayout;
        if (layoutManager != null) {
            int lastVisiblePosition = LayoutPositionHelper.lastVisiblePosition(layoutManager);
            // Unlike the first position, the fallback here is -1. An empty view, or one with no
            // layout manager, therefore reports first 0 and last -1, a range with no items.
            if (lastVisiblePosition != -1) {
                return lastVisiblePosition;
            }
        }
        return -1;
    }

    @Override
    public final int getPositionForView(View view) {
        RecyclerView recyclerView = this.recyclerView;
        View findContainingItemView = recyclerView.findContainingItemView(view);
        if (findContainingItemView != null) {
            ViewHolderBase viewHolder = recyclerView.A0Z(findContainingItemView);
            if (viewHolder != null) {
                // The pre-layout position while one is set, else the current position.
                int preLayoutPosition = viewHolder.preLayoutPosition;
                if (preLayoutPosition == -1) {
                    return viewHolder.position;
                }
                return preLayoutPosition;
            }
        }
        // Returns -1 when the view is not inside an item or its item has no view holder.
        return -1;
    }

    @Override
    public final ViewGroup getHostView() {
        return this.recyclerView;
    }

    @Override
    public final int getStartOffset() {
        return 0;
    }

    @Override
    public final boolean isAtTop() {
        KvJ layoutManager = this.recyclerView.mLayout;
        if (layoutManager instanceof LinearLayoutManager) {
            return ScrollPositionHelper.isAtTop((LinearLayoutManager) layoutManager);
        }
        // Any other layout manager, and a missing one, throws IllegalArgumentException.
        throw ExperimentReader.createIllegalArgument("Only LinearLayoutManager has a top");
    }

    @Override
    public final boolean isLoadingMore() {
        return false;
    }

    @Override
    public final void removeItemDecoration(_2zQ itemDecoration) {
        this.recyclerView.A14(itemDecoration);
    }

    @Override
    public final void onFragmentShown(Fragment fragment) {
        // Showing the fragment always takes the flagged path of scrollToTop.
        scrollToTop(true);
    }

    @Override
    public final void scrollToTop(boolean z) {
        KvJ layoutManager;
        RecyclerView recyclerView = this.recyclerView;
        layoutManager = recyclerView.mLayout;
        // Skipped when a LinearLayoutManager reports -1 from A1l, when the view has no children,
        // or when the view's height is 0.
        if ((!(layoutManager instanceof LinearLayoutManager) || ((LinearLayoutManager) layoutManager).A1l() != -1) && recyclerView.getChildCount() != 0) {
            if (recyclerView.getHeight() != 0) {
                // With the flag set, it jumps using the same call scrollToPosition uses, then
                // posts a ScrollRunnable 100 ms later. Without the flag, only A0m(0) runs.
                if (z) {
                    recyclerView.A0o(0);
                    recyclerView.postDelayed(new ScrollRunnable(recyclerView), 100L);
                    return;
                }
                recyclerView.A0m(0);
            }
        }
    }

    @Override
    public final void setAdapterWrapper(AdapterWrapper adapterWrapper) {
        RecyclerView recyclerView = this.recyclerView;
        ItemAdapterBase recyclerAdapter = null;
        if (adapterWrapper != null) {
            // Passing null detaches the adapter from the view and sets the cached wrapper to null.
            // A non-null wrapper must return an ItemAdapterBase from getAdapter, or the cast
            // throws.
            recyclerAdapter = (ItemAdapterBase) adapterWrapper.getAdapter();
        }
        recyclerView.setAdapter(recyclerAdapter);
        // The cache is set after setAdapter, so getAdapterWrapper returns this wrapper without
        // deriving one from the view.
        this.adapter = adapterWrapper;
    }

    @Override
    public final void showScrollBar() {
        this.recyclerView.setVerticalScrollBarEnabled(true);
    }

    @Override
    public final void scrollToPosition(int i) {
        this.recyclerView.A0o(i);
    }

    @Override
    public final void smoothScrollToPositionWithOffset(int i, int i2) {
        RecyclerView recyclerView = this.recyclerView;
        KvJ layoutManager = recyclerView.mLayout;
        if (layoutManager != null) {
            // With no layout manager the request is dropped silently. The scroller carries both
            // the target and the offset; for example, (5, 40) asks for a smooth scroll to item 5
            // with offset 40.
            OffsetSmoothScroller offsetSmoothScroller = new OffsetSmoothScroller(recyclerView.getContext());
            offsetSmoothScroller.offset = i2;
            ((SmoothScrollerBase) offsetSmoothScroller).targetPosition = i;
            layoutManager.A1V(offsetSmoothScroller);
        }
    }
}
