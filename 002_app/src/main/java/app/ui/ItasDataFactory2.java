/*
 * Builds an ItasData from the type model's node for a fixed name and key, with a matching
 * component context. The int constructor ignores its argument.
 */
package app.ui;

public final class ItasDataFactory2 implements CacheKey15 {
    public ItasDataFactory2() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 node = typeModel.getNode("itas-android", -1082425966);
        return new ItasData(CollectionUtils4.createComponentContext(node, "itas-android", -1082425966), node);
    }

    public ItasDataFactory2(int i) {
    }
}
