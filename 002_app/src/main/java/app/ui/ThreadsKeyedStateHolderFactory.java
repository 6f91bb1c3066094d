/*
 * Builds a ThreadsKeyedStateHolder from a TypeModel. It fetches a child node by a fixed namespace
 * string and id, then derives a key from that node with the same namespace and id pair.
 */
package app.ui;

public final class ThreadsKeyedStateHolderFactory implements CacheKey15 {
    public ThreadsKeyedStateHolderFactory() {}

    @Override
    public Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNode4 = typeModel.getChildNode("threads-android", 1673120425);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode4, "threads-android", 1673120425);
        return new ThreadsKeyedStateHolder(key, treeNode4);
    }

    public ThreadsKeyedStateHolderFactory(int i) {}
}
