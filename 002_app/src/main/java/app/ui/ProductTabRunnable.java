/*
 * Runs a deferred step for a tab presenter. It clears the pending flag, switches to the products
 * tab when that tab is available but not shown, and otherwise tells the delegate it is ready.
 */
package app.ui;

import android.view.View;

public final class ProductTabRunnable implements Runnable {
    public final View view;
    public final ProductTabPresenter presenter;

    public ProductTabRunnable(View view, ProductTabPresenter productTabPresenter) {
        this.view = view;
        this.presenter = productTabPresenter;
    }

    @Override
    public final void run() {
        ProductTabPresenter productTabPresenter = this.presenter;
        productTabPresenter.pending = false;
        ProductTabType tab = ProductTabType.PRODUCTS;
        if (productTabPresenter.availableTabs.contains(tab)) {
            PagerAdapterBase pagerAdapterBase = productTabPresenter.pager;
            // Selecting the tab returns early, so onReady is not called in that run.
            if (pagerAdapterBase != null && ParcelNumberReader.getCurrentPageItem(pagerAdapterBase) != tab) {
                productTabPresenter.selectTab(tab);
                return;
            }
        }
        PagerAdapterBase pagerAdapterBase2 = productTabPresenter.pager;
        if (pagerAdapterBase2 == null) {
            return;
        }
        // onReady is reached only when a pager is present and the fragment is still added.
        if (productTabPresenter.fragment.isAdded()) {
            productTabPresenter.getDelegate().onReady();
        }
    }
}
