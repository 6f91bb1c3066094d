/*
 * ContentItem subtype whose constructor just forwards both arguments upward.
 */
package app.ui;

public final class ContentItemR extends ContentItem {
    public ContentItemR(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
