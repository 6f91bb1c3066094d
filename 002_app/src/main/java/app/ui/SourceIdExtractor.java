/*
 * Reads a source id string from story data by descending two cached child models: the response's
 * current viewable media, then that media's viewable item. Each level first checks the tree's
 * model cache. On a miss it builds the model from the subtree and stores it, so later calls reuse
 * it. A missing level at either depth yields null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class SourceIdExtractor {
    public static final String getSourceId(StoryDataHolder storyDataHolder) {
        GraphQLData treeNode = storyDataHolder.innerData.getTreeNode(260098883);
        TreeDescriptor descriptor = TreeDescriptors.forData(treeNode, 260098883);
        BaseTreeModel response = new ItasReviseSurroundingGalleryResponse(descriptor, treeNode);
        TreeNode4 responseTree = response.tree;
        Class responseClass = response.getClass();
        // Child models are cached on the tree; NullModel.INSTANCE marks a cached absent child.
        Object cachedMedia = responseTree.getCachedModel(1274758829, responseClass);
        ItasCurrentViewableMedia currentMedia = null;
        if (cachedMedia != null) {
            if (cachedMedia == NullModel.INSTANCE) {
                cachedMedia = null;
            }
        } else {
            TreeNode4 mediaTree = responseTree.getSubTree(1274758829);
            if (mediaTree != null) {
                currentMedia = new ItasCurrentViewableMedia(null, mediaTree);
            }
            cachedMedia = currentMedia;
            responseTree.putCachedModel(responseClass, currentMedia, 1274758829);
        }
        BaseTreeModel currentMediaModel = (BaseTreeModel) cachedMedia;
        if (currentMediaModel != null) {
            TreeNode4 currentMediaTree = currentMediaModel.tree;
            Class currentMediaClass = currentMediaModel.getClass();
            // The same cache lookup repeats one level down, keyed -1618876223 on the media model's
            // own tree.
            Object cachedItem = currentMediaTree.getCachedModel(-1618876223, currentMediaClass);
            ItasViewableMediaItem mediaItem = null;
            if (cachedItem != null) {
                if (cachedItem == NullModel.INSTANCE) {
                    cachedItem = null;
                }
            } else {
                TreeNode4 itemTree = currentMediaTree.getSubTree(-1618876223);
                if (itemTree != null) {
                    mediaItem = new ItasViewableMediaItem(null, itemTree);
                }
                cachedItem = mediaItem;
                currentMediaTree.putCachedModel(currentMediaClass, mediaItem, -1618876223);
            }
            BaseTreeModel mediaItemModel = (BaseTreeModel) cachedItem;
            if (mediaItemModel != null) {
                // The id is a string value on the item's tree, and can itself be null.
                return mediaItemModel.tree.getStringValue(-900774058);
            }
        }
        return null;
    }
}
