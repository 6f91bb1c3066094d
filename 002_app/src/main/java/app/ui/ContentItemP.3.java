/*
 * ContentItem subtype whose constructor just forwards both arguments upward.
 */
package app.ui;

public final class ContentItemP extends ContentItem {
    public ContentItemP(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
