/*
 * Creates an ItasDelegateA from a type model by fetching its node under the "itas-android" key and
 * fixed id, then pairing it with that node's context.
 */
package app.ui;

public final class ItasFactoryA implements CacheKey15 {
    public ItasFactoryA() {}

    @Override
    public final Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 node = typeModel.getNode("itas-android", -1039984649);
        return new ItasDelegateA(CollectionUtils4.getContext(node, "itas-android", -1039984649), node);
    }

    public ItasFactoryA(int i) {}
}
