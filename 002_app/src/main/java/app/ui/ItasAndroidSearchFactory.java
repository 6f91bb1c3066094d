package app.ui;

/**
 * Config provider that looks up the section's child node by its numeric id, builds a key from that
 * pair, and returns both in a SearchNodeFactory.
 */
public final class ItasAndroidSearchFactory implements ConfigProvider5 {
    public ItasAndroidSearchFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("itas-android", 1614502210);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "itas-android", 1614502210);
        return new SearchNodeFactory(key, treeNode);
    }

    public ItasAndroidSearchFactory(int i) {}
}
