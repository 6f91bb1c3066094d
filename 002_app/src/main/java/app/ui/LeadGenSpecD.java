/*
 * Adds nothing to ModelBase4; its constructor only forwards both arguments.
 */
package app.ui;

public final class LeadGenSpecD extends ModelBase4 {
    public LeadGenSpecD(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
