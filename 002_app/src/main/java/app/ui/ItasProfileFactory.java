/*
 * Creates an ItasProfile from the node's child under one fixed key and id. The same child backs
 * the component context and the profile.
 */
package app.ui;

public final class ItasProfileFactory implements ConfigProvider5 {
    public ItasProfileFactory() {
    }

    public ItasProfileFactory(int unused) {
    }

    @Override
    public final Object create(TypeModel node) {
        Preconditions.requireNonNull(node);
        TreeNode4 childNode = node.getChildNode("itas-android", 1210066110);
        return new ItasProfile(CollectionUtils4.createComponentContext(childNode, "itas-android", 1210066110), childNode);
    }
}
