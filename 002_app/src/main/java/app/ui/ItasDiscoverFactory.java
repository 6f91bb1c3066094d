/*
 * Creates an ItasDiscover from the node's child under a fixed key and id. That same child node
 * feeds both its component context and the model itself.
 */
package app.ui;

public final class ItasDiscoverFactory implements ConfigProvider5 {
    public ItasDiscoverFactory() {
    }

    public ItasDiscoverFactory(int unused) {
    }

    @Override
    public final Object create(TypeModel node) {
        Preconditions.requireNonNull(node);
        TreeNode4 childNode = node.getChildNode("itas-android", -197596935);
        return new ItasDiscover(CollectionUtils4.createComponentContext(childNode, "itas-android", -197596935), childNode);
    }
}
