/*
 * Config provider that looks up the section's child node by its numeric id, builds a key from that
 * pair, and returns both in a FeedNodeFactory.
 */
package app.ui;

public final class ItasAndroidFeedFactory implements ConfigProvider5 {
    public ItasAndroidFeedFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("itas-android", -326519525);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "itas-android", -326519525);
        return new FeedNodeFactory(key, treeNode);
    }

    public ItasAndroidFeedFactory(int i) {}
}
