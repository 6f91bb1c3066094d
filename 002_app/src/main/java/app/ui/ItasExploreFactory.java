/*
 * Builds an ItasExplore from the child node found under a fixed key and id. The context and the
 * model receive the same child.
 */
package app.ui;

public final class ItasExploreFactory implements ConfigProvider5 {
    public ItasExploreFactory() {
    }

    public ItasExploreFactory(int unused) {
    }

    @Override
    public final Object create(TypeModel node) {
        Preconditions.requireNonNull(node);
        TreeNode4 childNode = node.getChildNode("itas-android", 1203252158);
        return new ItasExplore(CollectionUtils4.createComponentContext(childNode, "itas-android", 1203252158), childNode);
    }
}
