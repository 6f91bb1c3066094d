/*
 * Handles the response to one story block request. It filters the returned items by key, publishes
 * them as the manager's only block, records paging status for that block and then passes the
 * filtered items to onLoaded. A null response, data or instance ends the callback without
 * publishing or calling onLoaded.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MetaAppsListLoader implements ResultCallback19 {

    public final StoryBlockManager manager;
    public final Function1 onLoaded;
    public final String subtitle;
    public final String key;
    public final String title;

    public MetaAppsListLoader(StoryBlockManager manager, String key, String title, String subtitle, Function1 onLoaded) {
        this.manager = manager;
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onResult(BindingResult bindingResult) {
        Checks.checkIndex(bindingResult, 0);
        BlockV5Response response = (BlockV5Response) bindingResult.getResult();
        if (response != null) {
            BlockV5Data data = response.getData();
            if (data != null) {
                BlockV5Instance instance = data.getInstance();
                if (instance != null) {
                    StoryBlockManager blockManager;
                    blockManager = this.manager;
                    // filterItems receives the instance items and key; the count and thumbnail
                    // below come from its result, not from the raw items.
                    List filteredItems = StoryBlockManager.filterItems(instance.getItems(), this.key);
                    String blockTitle;
                    blockTitle = this.title;
                    String blockSubtitle;
                    blockSubtitle = this.subtitle;
                    // The thumbnail is the first filtered item's mediaUrl, or null when the list
                    // is empty, in which case count is 0.
                    StoryBlockItem firstItem = (StoryBlockItem) ListUtils4.firstOrNull(filteredItems);
                    int count;
                    String thumbnailUrl;
                    if (firstItem != null) {
                        String mediaUrl = firstItem.mediaUrl;
                        thumbnailUrl = mediaUrl;
                    }
                    else {
                        thumbnailUrl = null;
                    }
                    count = filteredItems.size();
                    
                    Checks.checkIndex(blockTitle, 0);
                    StoryBlock block = new StoryBlock();
                    block.title = blockTitle;
                    // Label and source are fixed strings, the same for every block this loader
                    // publishes.
                    block.label = "From Example apps";
                    block.source = "meta_media_cloud";
                    block.subtitle = blockSubtitle;
                    block.thumbnailUrl = thumbnailUrl;
                    block.count = count;
                    block.items = filteredItems;
                    
                    // The paging cursor and has-more flag are read from the instance's inner data
                    // and kept in the status, not in the block.
                    String str = instance.innerData.getStringObject(-1349119146);
                    boolean field = UiHelpers2.hasBooleanField(instance, instance.innerData, -1575811850);
                    
                    List singletonList = Collections.singletonList(block);
                    
                    // The published value is a list holding only this block.
                    blockManager.blocks.publish(singletonList);
                    
                    java.util.Map map = blockManager.statuses;
                    StoryBlockStatus status = new StoryBlockStatus();
                    status.title = blockTitle;
                    status.cursor = str;
                    status.hasMore = field;
                    status.isLoading = false;
                    
                    // Statuses are keyed by title, so a later load with the same title overwrites
                    // this status; isLoading is stored as false.
                    map.put(blockTitle, status);
                    // onLoaded runs last, after both the block and its status are in place.
                    this.onLoaded.invoke(filteredItems);
                }
            }
        }
    }
}
