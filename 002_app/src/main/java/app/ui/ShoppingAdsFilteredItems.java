/*
 * Feed ad handler that only records placements. An item whose entity is in excludedIds has its key
 * added to seenIds and reports success. Every other lookup returns null, false, NO_MATCH or an
 * empty list.
 */
package app.ui;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShoppingAdsFilteredItems implements FeedAdHandler {
    public Set seenIds;
    /**
     * Defaults to the empty set, so no item matches until a caller replaces the set.
     */
    public Set excludedIds = EmptySet2.INSTANCE;

    @Override
    public Integer getPlacement(ModelItem podItems, PlacementItem item, RankInfo rankInfo, int itemCount) {
        Preconditions.requireNonNull(item);
        Set set = seenIds;
        // When seenIds is null nothing is recorded, and every placement returns NO_MATCH.
        if (set != null) {
            ShoppingEntity entity = (ShoppingEntity) item.getPayload();
            // Membership is tested with the entity itself, while the set records entity.key.
            if (excludedIds.contains(entity)) {
                set.add(entity.key);
                return Constants2.SUCCESS;
            }
        }
        return Constants2.NO_MATCH;
    }

    @Override
    public Object itemAt(int index) {
        return null;
    }

    @Override
    public boolean isEligible(Object podItems, String podKey, Map rankByModel) {
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void addPod(Object podItems) {

    }

    @Override
    public List getEmptyList() {
        return EmptyList2.INSTANCE;
    }

    @Override
    public PlacementItem loadAd(AdLoadRequest adRequest, Map rankByModel) {
        return null;
    }

    @Override
    public boolean hasMatch(ModelItem podItems, Object item) {
        // A null pod never matches; otherwise the pod's own displayable check decides.
        return podItems != null && podItems.isDisplayable();
    }

    @Override
    public PlacementItem findAdFor(AdRequest adRequest) {
        return null;
    }
}
