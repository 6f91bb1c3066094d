/*
 * ContentItem subtype that hands its context and node to ContentItem.
 */
package app.ui;

public final class StickerBinding extends ContentItem {
    public StickerBinding(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
