/*
 * Config provider that fetches a fixed child node by section name and numeric id, keys it with the
 * same pair, and wraps both in a CacheNodeFactory.
 */
package app.ui;

public final class ThreadsAndroidCacheFactory implements ConfigProvider5 {
    public ThreadsAndroidCacheFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("threads-android", 1607922566);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "threads-android", 1607922566);
        return new CacheNodeFactory(key, treeNode);
    }

    public ThreadsAndroidCacheFactory(int i) {}
}
