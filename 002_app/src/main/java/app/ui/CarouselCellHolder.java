/*
 * ContentItem subclass that adds nothing; both constructor arguments go straight to the
 * superclass.
 */
package app.ui;

public final class CarouselCellHolder extends ContentItem {
    public CarouselCellHolder(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
