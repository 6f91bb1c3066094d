/*
 * Constructs an ItasStory from the node's child under a fixed key and id. That child supplies both
 * the component context and the story.
 */
package app.ui;

public final class ItasStoryFactory implements ConfigProvider5 {
    public ItasStoryFactory() {
    }

    public ItasStoryFactory(int unused) {
    }

    @Override
    public final Object create(TypeModel node) {
        Preconditions.requireNonNull(node);
        TreeNode4 childNode = node.getChildNode("itas-android", 152538988);
        return new ItasStory(CollectionUtils4.createComponentContext(childNode, "itas-android", 152538988), childNode);
    }
}
