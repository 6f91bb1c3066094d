package app.ui;

/**
 * Config provider that looks up the section's child node by its numeric id, builds a key from that
 * pair, and returns both in a StoryNodeFactory.
 */
public final class ItasAndroidStoryFactory implements ConfigProvider5 {
    public ItasAndroidStoryFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("itas-android", -306262058);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "itas-android", -306262058);
        return new StoryNodeFactory(key, treeNode);
    }

    public ItasAndroidStoryFactory(int i) {}
}
