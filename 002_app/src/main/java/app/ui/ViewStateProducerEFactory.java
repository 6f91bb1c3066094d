/*
 * Builds a ViewStateProducerE from a TypeModel. It fetches a child node by a fixed namespace
 * string and id, then derives a key from that node with the same pair.
 */
package app.ui;

public final class ViewStateProducerEFactory implements CacheKey15 {
    public ViewStateProducerEFactory() {}

    @Override
    public Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNode4 = typeModel.getChildNode("itas-android", 1673681211);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode4, "itas-android", 1673681211);
        return new ViewStateProducerE(key, treeNode4);
    }

    public ViewStateProducerEFactory(int i) {}
}
