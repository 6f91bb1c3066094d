/*
 * Config provider that fetches the section's child node under its own numeric id, keys it with the
 * same pair, and wraps both in a FeatureScope.
 */
package app.ui;

public final class ItasAndroidLiveFactory implements ConfigProvider5 {
    public ItasAndroidLiveFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("itas-android", -1244176077);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "itas-android", -1244176077);
        return new FeatureScope(key, treeNode);
    }

    public ItasAndroidLiveFactory(int i) {}
}
