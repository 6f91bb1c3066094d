/*
 * Builds a CardRowStateF from a TypeModel. It fetches a child node by a fixed namespace string and
 * id, then derives a key from that node with the same pair.
 */
package app.ui;

public final class CardRowStateFFactory implements CacheKey15 {
    public CardRowStateFFactory() {}

    @Override
    public Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNode4 = typeModel.getChildNode("itas-android", 1773050057);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode4, "itas-android", 1773050057);
        return new CardRowStateF(key, treeNode4);
    }

    public CardRowStateFFactory(int i) {}
}
