package app.ui;

/**
 * Model node that passes its context and tree node to ModelBase4.
 */
public final class ThreadLinkEdgeOne extends ModelBase4 {
    public ThreadLinkEdgeOne(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
