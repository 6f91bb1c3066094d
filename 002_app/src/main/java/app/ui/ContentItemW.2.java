package app.ui;

/**
 * Adds nothing to ContentItem; only forwards the context and tree node.
 */
public final class ContentItemW extends ContentItem {
    public ContentItemW(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
