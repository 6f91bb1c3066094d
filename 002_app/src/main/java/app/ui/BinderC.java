/*
 * Passes both constructor arguments straight to ModelBase4 and adds no members.
 */
package app.ui;

public final class BinderC extends ModelBase4 {
    public BinderC(ComponentContext3 c, TreeNode4 p) {
        super(c, p);
    }
}
