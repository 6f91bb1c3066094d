package app.ui;

/**
 * A ModelBase4 over a context and tree node that adds nothing.
 */
public final class MessageEdgeB extends ModelBase4 {
    public MessageEdgeB(final ComponentContext3 context, final TreeNode4 node) {
        super(context, node);
    }
}
