/*
 * Config provider that looks up a fixed child node by section name and numeric id, builds a key
 * from that pair, and returns both in a ThreadsNodeFactory.
 */
package app.ui;

public final class ThreadsAndroidFactory implements ConfigProvider5 {
    public ThreadsAndroidFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        TreeNode4 treeNode = input.getChildNode("threads-android", -8187633);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode, "threads-android", -8187633);
        return new ThreadsNodeFactory(key, treeNode);
    }

    public ThreadsAndroidFactory(int i) {}
}
