package app.ui;

/**
 * Config provider that looks up the section's child node by its numeric id, builds a key from that
 * pair, and returns both in a TokenNodeFactory.
 */
public final class ItasAndroidTokenFactory implements ConfigProvider5 {
    public ItasAndroidTokenFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("itas-android", 1441302198);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "itas-android", 1441302198);
        return new TokenNodeFactory(key, treeNode);
    }

    public ItasAndroidTokenFactory(int i) {}
}
