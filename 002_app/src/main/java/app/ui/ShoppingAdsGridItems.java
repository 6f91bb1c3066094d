/*
 * Places shopping ad items into a grid adapter and tracks what has been placed. getPlacement
 * resolves each ad's key with resolveKey and skips keys already in loadedKeys. It then inserts the
 * ad's media item at the requested position, notifies the adapter and passes the inserted items to
 * the event handler. loadedKeys, highestPosition and lastItem are the shared placement state:
 * hasMatch and findAdFor read it, and onRefresh clears it.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ShoppingAdsGridItems implements FeedAdHandler {
    public PlacementItem lastItem;
    /**
     * The largest position placed since the last refresh; -1 after onRefresh.
     */
    public int highestPosition;
    /**
     * Resolved keys of placed ads. The duplicate check in getPlacement and hasMatch both use it.
     */
    public HashSet loadedKeys;
    public ShoppingAdsGridAdapter gridState;


    @Override
    public Integer getPlacement(ModelItem podItems, PlacementItem item, RankInfo rankInfo, int itemCount) {
        Preconditions.checkIndex(item, 0);
        // Positions run from 0 to the current size inclusive. With 4 grid items, itemCount 4
        // appends and 5 returns OUT_OF_RANGE.
        if (itemCount < 0 || itemCount > this.gridState.items.size()) return Constants2.OUT_OF_RANGE;

        ShoppingAdsGridAdapter grid = this.gridState;
        ItasWrapper wrapper = (ItasWrapper) item.getPayload();
        MediaModel content = wrapper.mediaItem;
        Preconditions.requireNonNull(wrapper);
        MediaModel mediaItem = wrapper.mediaItem;
        Preconditions.requireNonNull(mediaItem);
        TreeNode4 node = mediaItem.getTreeNode(1757760049, "itas-android");
        KeyNode itasKey = new KeyNode(node);
        String resolvedKey = resolveKey(itasKey, TreeNode4.readStringValue(itasKey));

        // An ad whose key is already loaded reports success without being inserted again.
        if (this.loadedKeys.contains(resolvedKey)) return Constants2.SUCCESS;

        Preconditions.checkIndex(content, 0);
        TreeNode4 contentNode = content.getTreeNode(1757760049, "itas-android");
        KeyNode contentKeyNode = new KeyNode(contentNode);

        // content is the same media item read above, and resolveKey only null-checks its fallback,
        // so this key equals the one just checked.
        String key = resolveKey(contentKeyNode, content.metadata.key);
        int itemPosition = itemCount;

        // Keeps the maximum: positions 5 then 2 leave highestPosition at 5.
        this.highestPosition = this.highestPosition < itemPosition ? itemPosition : this.highestPosition;
        this.lastItem = item;
        this.loadedKeys.add(key);

        AbstractCollection candidates = ThrowHelper.asList(new MediaModel[]{content});
        ArrayList contentItems = CollectionUtils4.newArrayList();

        for (Object element : candidates) {
            MediaModel item2 = (MediaModel) element;
            // Media that the layout helper filters by identity is dropped, so either zero or one
            // item is inserted.
            if (!grid.layoutHelper.isFiltered(item2.getIdentity())) {
                contentItems.add(element);
            }
        }
        List adapterItems = grid.items;
        // The list is changed before the adapter is notified with the same position and count.
        adapterItems.addAll(itemCount, contentItems);
        grid.notifyItemsInserted(itemCount, contentItems.size());
        SuspendFunction2 eventHandler = grid.eventHandler;
        if (eventHandler != null) {
            // The handler receives the inserted items with a limit of the smaller of the grid size
            // and maxItemCount.
            ComposeUtils.addWithLimit(contentItems, eventHandler, Math.min(adapterItems.size(), grid.maxItemCount));
        }

        return Constants2.SUCCESS;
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
        this.loadedKeys.clear();
        this.highestPosition = -1;
        this.lastItem = null;
    }

    @Override
    public void addPod(Object podItems) {
        throw new UnsupportedOperationException("Ad Pod is not supported for Shopping Ads Grid.");
    }

    @Override
    public List getEmptyList() {
        List items = this.gridState.items;
        List mutableItems = ListFactory2.newMutableList(items);

        Iterator iterator = items.iterator();
        while (iterator.hasNext()) AppUtils.collectMediaIds(mutableItems, iterator);

        return ObjectHelpers.newArrayList(mutableItems) ;
    }

    @Override
    public PlacementItem loadAd(AdLoadRequest adRequest, Map rankByModel) {
        return null;
    }

    @Override
    public boolean hasMatch(ModelItem podItems, Object item) {
        ItasWrapper wrapper = (ItasWrapper) item;
        Preconditions.requireNonNull(wrapper);
        MediaModel mediaItem = wrapper.mediaItem;
        Preconditions.requireNonNull(mediaItem);
        TreeNode4 node = mediaItem.getTreeNode(1757760049, "itas-android");
        KeyNode itasKey = new KeyNode(node);
        String resolvedKey = resolveKey(itasKey, TreeNode4.readStringValue(itasKey));

        // True only for ads placed since the last refresh.
        return this.loadedKeys.contains(resolvedKey);
    }

    @Override
    public PlacementItem findAdFor(AdRequest adRequest) {
        // Ignores the request and returns the last placed item, or null after a refresh.
        return this.lastItem;
    }

    /**
     * Resolves the key of an ITAS node: the string field 986649031 when present,
     * otherwise the value read from field 621. The fallback argument is only null-checked.
     */
    public static final String resolveKey(KeyNode keyNode, String fallbackDefault) {
        Preconditions.requireNonNullValue(fallbackDefault);
        TreeNode4 node = keyNode.treeNode;
        String defaultKey = AppUtils.getTreeStringValueAlt(node, 621);
        String customKey = node.getStringObject(986649031);
        if (customKey == null) return defaultKey;
        return customKey;
    }
}
