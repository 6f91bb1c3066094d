package app.ui;

/**
 * Config provider that fetches the section's child node under its own numeric id, keys it with the
 * same pair, and wraps both in a ListNodeFactory.
 */
public final class ItasAndroidSyncFactory implements ConfigProvider5 {
    public ItasAndroidSyncFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("itas-android", 1244562209);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "itas-android", 1244562209);
        return new ListNodeFactory(key, treeNode);
    }

    public ItasAndroidSyncFactory(int i) {}
}
