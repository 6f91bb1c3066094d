package app.ui;

/**
 * Config provider that fetches the section's child node under its own numeric id, keys it with the
 * same pair, and wraps both in a ReelNodeFactory.
 */
public final class ItasAndroidReelFactory implements ConfigProvider5 {
    public ItasAndroidReelFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("itas-android", 683833558);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "itas-android", 683833558);
        return new ReelNodeFactory(key, treeNode);
    }

    public ItasAndroidReelFactory(int i) {}
}
