/*
 * Final ModelBase4 subclass that forwards both constructor arguments to super unchanged.
 */
package app.ui;

public final class EdgeAdapterE extends ModelBase4 {
    public EdgeAdapterE(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
