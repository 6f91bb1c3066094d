/*
 * ContentItem subclass that adds nothing; both constructor arguments go straight to the
 * superclass.
 */
package app.ui;

public final class CarouselCellHolderTwo extends ContentItem {
    public CarouselCellHolderTwo(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
