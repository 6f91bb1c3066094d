/*
 * Abstract base for GraphQLModelInterface implementations; it holds a ComponentContext3 dispatcher
 * and a TreeNode4 listener, both fixed at construction.
 */
package app.ui;

public abstract class AbstractFeedSource implements GraphQLModelInterface {
    public final ComponentContext3 dispatcher;
    public final TreeNode4 listener;

    public AbstractFeedSource(final ComponentContext3 dispatcher, final TreeNode4 listener) {
        this.listener = listener;
        this.dispatcher = dispatcher;
    }
}
