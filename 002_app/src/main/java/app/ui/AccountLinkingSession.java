/*
 * Adds no members; it passes the component context and tree node to its base.
 */
package app.ui;

public final class AccountLinkingSession extends ModelBase4 {
    public AccountLinkingSession(ComponentContext3 componentContext, TreeNode4 node) {
        super(componentContext, node);
    }
}
