/*
 * Adds nothing to ModelBase4; the constructor forwards both arguments.
 */
package app.ui;

public final class ImageBuilder extends ModelBase4 {
    public ImageBuilder(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

}
