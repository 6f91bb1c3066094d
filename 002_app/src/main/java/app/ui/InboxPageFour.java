/*
 * Adds no behavior; it forwards the context and root to ModelBase4 unchanged.
 */
package app.ui;

public final class InboxPageFour extends ModelBase4 {
    public InboxPageFour(ComponentContext3 c, TreeNode4 root) {
        super(c, root);
    }
}
