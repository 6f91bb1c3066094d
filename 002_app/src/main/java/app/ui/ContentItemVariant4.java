/*
 * Model subclass that only forwards its context and tree node to ModelBase4.
 */
package app.ui;

public final class ContentItemVariant4 extends ModelBase4 {
    public ContentItemVariant4(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
