/*
 * Builds a ThreadsNodeStateHolder from a TypeModel. It fetches a child node by a fixed namespace
 * string and id and requires that node to be non-null.
 */
package app.ui;

public final class ThreadsNodeStateHolderFactory implements CacheKey15 {
    public ThreadsNodeStateHolderFactory() {}

    @Override
    public Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNode4 = typeModel.getChildNode("threads-android", -1596785235);
        Preconditions.requireNonNull(treeNode4);
        // Unlike the other factories, the key comes from the namespace and id alone, not from the
        // node.
        ComponentContext3 key = CollectionUtils4.createKey("threads-android", -1596785235);
        return new ThreadsNodeStateHolder(key, treeNode4);
    }

    public ThreadsNodeStateHolderFactory(int i) {}
}
