/*
 * Passes both constructor arguments straight to ModelBase4 and adds no members.
 */
package app.ui;

public final class BinderB extends ModelBase4 {
    public BinderB(ComponentContext3 c, TreeNode4 p) {
        super(c, p);
    }
}
