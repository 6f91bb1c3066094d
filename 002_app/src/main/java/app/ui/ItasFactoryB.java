/*
 * Creates an ItasDelegateB from a type model by fetching its node under the "itas-android" key and
 * fixed id, then pairing it with that node's context.
 */
package app.ui;

public final class ItasFactoryB implements CacheKey15 {
    public ItasFactoryB() {}

    @Override
    public final Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 node = typeModel.getNode("itas-android", 527625366);
        return new ItasDelegateB(CollectionUtils4.getContext(node, "itas-android", 527625366), node);
    }

    public ItasFactoryB(int i) {}
}
