/*
 * ContentItem subtype whose constructor just forwards both arguments upward.
 */
package app.ui;

public final class ContentItemO extends ContentItem {
    public ContentItemO(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
