/*
 * Feed ad handler that places no ads: placement throws, eligibility and matching return false, and
 * lookups return null. Its one real output is getEmptyList, which returns the product ids from the
 * item list held by feedRemixProvider.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ShoppingAdsEmptyFeedItems implements FeedAdHandler {
    public ConstantsHolder2 feedRemixProvider;
    public ShoppingAdsItemIdResolver itemIdentifier;

    @Override
    public Integer getPlacement(ModelItem podItems, PlacementItem item, RankInfo rankInfo, int itemCount) {
        Preconditions.requireNonNull(item);
        // Placement is unsupported, so a caller that reaches it gets the thrown exception after
        // the null check.
        throw LayoutInflaterUtils.unsupportedOperation("getItem");
    }

    @Override
    public boolean isEligible(Object podItems, String podKey, Map rankByModel) {
        return false;
    }

    @Override
    public Object itemAt(int index) {
        return null;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void addPod(Object podItems) {
    }

    @Override
    public List getEmptyList() {
        // feedRemixProvider must be an ItemListHolder whose items are ShoppingProduct objects, or
        // the casts fail.
        List items = ((ItemListHolder) feedRemixProvider).items;
        // Each product id is appended to the list that newMutableList returns for the items.
        ArrayList ids = ListFactory2.newMutableList(items);

        for (ShoppingProduct product : (List<ShoppingProduct>) items) {
            ids.add(product.productId);
        }

        return ids;
    }

    @Override
    public PlacementItem loadAd(AdLoadRequest adRequest, Map rankByModel) {
        return null;
    }

    @Override
    public boolean hasMatch(ModelItem podItems, Object item) {
        return false;
    }

    @Override
    public PlacementItem findAdFor(AdRequest adRequest) {
        return null;
    }
}
