/*
 * Final ModelBase4 subtype whose constructor just hands both arguments upward.
 */
package app.ui;

public final class ActionRowSecond extends ModelBase4 {
    public ActionRowSecond(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
