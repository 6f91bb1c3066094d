/*
 * Builds a ReelSharePreviewHolder from a TypeModel. It fetches a child node by a fixed namespace
 * string and id, then derives a key from that node with the same namespace and id pair.
 */
package app.ui;

public final class ReelSharePreviewHolderFactory implements CacheKey15 {
    public ReelSharePreviewHolderFactory() {}

    @Override
    public Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNode4 = typeModel.getChildNode("threads-android", -1260651685);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode4, "threads-android", -1260651685);
        return new ReelSharePreviewHolder(key, treeNode4);
    }

    public ReelSharePreviewHolderFactory(int i) {}
}
