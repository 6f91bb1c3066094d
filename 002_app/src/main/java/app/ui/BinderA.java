/*
 * Passes both constructor arguments straight to ModelBase4 and adds no members.
 */
package app.ui;

public final class BinderA extends ModelBase4 {
    public BinderA(ComponentContext3 c, TreeNode4 p) {
        super(c, p);
    }
}
