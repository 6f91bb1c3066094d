/*
 * Model wrapper that only forwards its context and node to ModelBase4.
 */
package app.ui;

public final class SubNodeT extends ModelBase4 {
    public SubNodeT(ComponentContext3 componentContextOrNull3, TreeNode4 treeNode4) {
        super(componentContextOrNull3, treeNode4);
    }
}
