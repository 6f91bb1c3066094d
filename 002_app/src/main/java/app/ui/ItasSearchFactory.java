/*
 * Returns an ItasSearch built from the child node at a fixed key and id. The child is used for
 * both the context and the model.
 */
package app.ui;

public final class ItasSearchFactory implements ConfigProvider5 {
    public ItasSearchFactory() {
    }

    public ItasSearchFactory(int unused) {
    }

    @Override
    public final Object create(TypeModel node) {
        Preconditions.requireNonNull(node);
        TreeNode4 childNode = node.getChildNode("itas-android", 1203290419);
        return new ItasSearch(CollectionUtils4.createComponentContext(childNode, "itas-android", 1203290419), childNode);
    }
}
