package app.ui;

/**
 * Config provider that fetches the section's child node under its own numeric id, keys it with the
 * same pair, and wraps both in a ScrollNodeFactory.
 */
public final class ItasAndroidSessionFactory implements ConfigProvider5 {
    public ItasAndroidSessionFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("itas-android", 1512451383);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "itas-android", 1512451383);
        return new ScrollNodeFactory(key, treeNode);
    }

    public ItasAndroidSessionFactory(int i) {}
}
