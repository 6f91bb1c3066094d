/*
 * Makes an ItasMessage from a child node looked up by a fixed key and id. It passes that child to
 * both the context factory and the model.
 */
package app.ui;

public final class ItasMessageFactory implements ConfigProvider5 {
    public ItasMessageFactory() {
    }

    public ItasMessageFactory(int unused) {
    }

    @Override
    public final Object create(TypeModel node) {
        Preconditions.requireNonNull(node);
        TreeNode4 childNode = node.getChildNode("itas-android", 919502815);
        return new ItasMessage(CollectionUtils4.createComponentContext(childNode, "itas-android", 919502815), childNode);
    }
}
