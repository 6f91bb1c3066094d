/*
 * Builds a CardRowStateB from a TypeModel. It fetches a child node by a fixed namespace string and
 * id, then derives a key from that node with the same pair.
 */
package app.ui;

public final class Ig4aSchemaFactory implements CacheKey15 {
    public Ig4aSchemaFactory() {}

    @Override
    public Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 treeNode4 = typeModel.getChildNode("ig4a-instagram-schema", -14747426);
        ComponentContext3 key = CollectionUtils4.createKey(treeNode4, "ig4a-instagram-schema", -14747426);
        return new CardRowStateB(key, treeNode4);
    }

    public Ig4aSchemaFactory(int i) {}
}
