/*
 * Forwards its context and node to ModelBase4 without adding any members.
 */
package app.ui;

public final class MessageEdge extends ModelBase4 {

    public MessageEdge(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
