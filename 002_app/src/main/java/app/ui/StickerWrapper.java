/*
 * Thin ContentItem subtype; its constructor only forwards context and node.
 */
package app.ui;

public final class StickerWrapper extends ContentItem {
    public StickerWrapper(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
