/*
 * ContentItem subtype whose constructor just forwards both arguments upward.
 */
package app.ui;

public final class ContentItemS extends ContentItem {
    public ContentItemS(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
