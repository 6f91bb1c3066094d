/*
 * Builds a ThreadsModel from the node's child under a fixed key and id. That child supplies both
 * its component context and the model.
 */
package app.ui;

public final class ThreadsFactory implements ConfigProvider5 {
    public ThreadsFactory() {
    }

    public ThreadsFactory(int unused) {
    }

    @Override
    public final Object create(TypeModel node) {
        Preconditions.requireNonNull(node);
        TreeNode4 childNode = node.getChildNode("threads-android", 921447558);
        return new ThreadsModel(CollectionUtils4.createComponentContext(childNode, "threads-android", 921447558), childNode);
    }
}
