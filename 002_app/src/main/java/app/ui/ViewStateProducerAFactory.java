/*
 * Builds a ViewStateProducerA from a TypeModel. It fetches a child node by a fixed namespace
 * string and id, then derives a key from that node with the same pair.
 */
package app.ui;

public final class ViewStateProducerAFactory implements CacheKey15 {
    public ViewStateProducerAFactory() {}

    @Override
    public Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNode4 = typeModel.getChildNode("itas-android", -2087705052);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode4, "itas-android", -2087705052);
        return new ViewStateProducerA(key, treeNode4);
    }

    public ViewStateProducerAFactory(int i) {}
}
