/*
 * Adds no behavior; it passes the context and root straight to ModelBase4.
 */
package app.ui;

public final class InboxPageTwo extends ModelBase4 {
    public InboxPageTwo(ComponentContext3 c, TreeNode4 root) {
        super(c, root);
    }
}
