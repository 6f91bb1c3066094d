/*
 * Config provider that looks up the section's child node by its numeric id, builds a key from that
 * pair, and returns both in a MediaNodeFactory.
 */
package app.ui;

public final class ItasAndroidMediaFactory implements ConfigProvider5 {
    public ItasAndroidMediaFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("itas-android", -788948996);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "itas-android", -788948996);
        return new MediaNodeFactory(key, treeNode);
    }

    public ItasAndroidMediaFactory(int i) {}
}
