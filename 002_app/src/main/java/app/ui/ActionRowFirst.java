/*
 * Final ModelBase4 subtype that only forwards its context and tree node.
 */
package app.ui;

public final class ActionRowFirst extends ModelBase4 {
    public ActionRowFirst(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
