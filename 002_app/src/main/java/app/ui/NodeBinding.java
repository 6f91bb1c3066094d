/*
 * Pairs a node handler with its argument node in final fields; the constructor takes the arguments
 * first, and applying a config does nothing.
 */
package app.ui;

public final class NodeBinding extends ConfigBinding {
    public final NodeHandler handler;
    public final BinderArguments node;

    public NodeBinding(BinderArguments args, NodeHandler handler) {
        this.handler = handler;
        this.node = args;
    }

    @Override
    public void applyConfig(BinderArguments config) {
    }
}
