/*
 * Builds an ItasKeyedStateHolder from a TypeModel. It fetches a child node by a fixed namespace
 * string and id, then derives a key from that node with the same pair.
 */
package app.ui;

public final class ItasKeyedStateHolderFactory implements CacheKey15 {
    public ItasKeyedStateHolderFactory() {}

    @Override
    public Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNode4 = typeModel.getChildNode("itas-android", -482299256);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode4, "itas-android", -482299256);
        return new ItasKeyedStateHolder(key, treeNode4);
    }

    public ItasKeyedStateHolderFactory(int i) {}
}
