/*
 * Model type whose only behaviour is passing its context and tree node to ModelBase4.
 */
package app.ui;

public final class ItasAndroidRecord extends ModelBase4 {
    public ItasAndroidRecord(final ComponentContext3 componentContext, final TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
