/*
 * Builds an ItasNodeModel from a TypeModel. It fetches a child node by a fixed namespace string
 * and id, then derives a key from that node with the same pair.
 */
package app.ui;

public final class ItasNodeModelFactory implements CacheKey15 {
    public ItasNodeModelFactory() {}

    @Override
    public Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNode4 = typeModel.getChildNode("itas-android", 790339840);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode4, "itas-android", 790339840);
        return new ItasNodeModel(key, treeNode4);
    }

    public ItasNodeModelFactory(int i) {}
}
