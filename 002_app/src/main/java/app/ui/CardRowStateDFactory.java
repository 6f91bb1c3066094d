/*
 * Builds a CardRowStateD from a TypeModel. It fetches a child node by a fixed namespace string and
 * id, then derives a key from that node with the same pair.
 */
package app.ui;

public final class CardRowStateDFactory implements CacheKey15 {
    public CardRowStateDFactory() {}

    @Override
    public Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNode4 = typeModel.getChildNode("itas-android", -372668345);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode4, "itas-android", -372668345);
        return new CardRowStateD(key, treeNode4);
    }

    public CardRowStateDFactory(int i) {}
}
