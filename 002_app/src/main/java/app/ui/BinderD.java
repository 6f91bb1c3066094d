/*
 * Passes both constructor arguments straight to ModelBase4 and adds no members.
 */
package app.ui;

public final class BinderD extends ModelBase4 {
    public BinderD(ComponentContext3 c, TreeNode4 p) {
        super(c, p);
    }
}
