package app.ui;

/**
 * Config provider that fetches the section's child node under its own numeric id, keys it with the
 * same pair, and wraps both in an UploadNodeFactory.
 */
public final class ItasAndroidUploadFactory implements ConfigProvider5 {
    public ItasAndroidUploadFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("itas-android", -1813874495);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "itas-android", -1813874495);
        return new UploadNodeFactory(key, treeNode);
    }

    public ItasAndroidUploadFactory(int i) {}
}
