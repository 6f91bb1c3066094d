/*
 * Builds an ItasThread from the child node for one fixed key and id. It shares the child between
 * the context and the thread model.
 */
package app.ui;

public final class ItasThreadFactory implements ConfigProvider5 {
    public ItasThreadFactory() {
    }

    public ItasThreadFactory(int unused) {
    }

    @Override
    public final Object create(TypeModel node) {
        Preconditions.requireNonNull(node);
        TreeNode4 childNode = node.getChildNode("itas-android", 103189318);
        return new ItasThread(CollectionUtils4.createComponentContext(childNode, "itas-android", 103189318), childNode);
    }
}
