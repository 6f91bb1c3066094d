/*
 * Config provider that fetches the section's child node under its own numeric id, keys it with the
 * same pair, and wraps both in a DirectNodeFactory.
 */
package app.ui;

public final class ItasAndroidDirectFactory implements ConfigProvider5 {
    public ItasAndroidDirectFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("itas-android", -218864911);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "itas-android", -218864911);
        return new DirectNodeFactory(key, treeNode);
    }

    public ItasAndroidDirectFactory(int i) {}
}
