/*
 * Adds no behavior; it passes the context and root straight to ModelBase4.
 */
package app.ui;

public final class InboxPageOne extends ModelBase4 {
    public InboxPageOne(ComponentContext3 c, TreeNode4 root) {
        super(c, root);
    }
}
