/*
 * Adds no behavior; it passes the context and root straight to ModelBase4.
 */
package app.ui;

public final class InboxPageFive extends ModelBase4 {
    public InboxPageFive(ComponentContext3 c, TreeNode4 root) {
        super(c, root);
    }
}
