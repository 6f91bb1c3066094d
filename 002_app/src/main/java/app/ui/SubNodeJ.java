/*
 * Model wrapper that only forwards its context and node to ModelBase4.
 */
package app.ui;

public final class SubNodeJ extends ModelBase4 {
    public SubNodeJ(ComponentContext3 componentContextOrNull3, TreeNode4 treeNode4) {
        super(componentContextOrNull3, treeNode4);
    }
}
