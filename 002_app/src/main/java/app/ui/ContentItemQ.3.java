/*
 * ContentItem subtype whose constructor just forwards both arguments upward.
 */
package app.ui;

public final class ContentItemQ extends ContentItem {
    public ContentItemQ(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
