/*
 * Factory that builds an ItasAndroidSessionModel from the "itas-android" tree node of the type
 * model. It also uses a context created from that node with the same key and number.
 */
package app.ui;

public final class ItasAndroidSessionFactory2 implements CacheKey15 {
    public ItasAndroidSessionFactory2() {
    }

    @Override
    public final Object create(final TypeModel typeModel) {
        // Rejects a null type model before either lookup runs.
        Preconditions.requireNonNull(typeModel);
        final TreeNode4 node = typeModel.getTreeNode("itas-android", -676841589);
        final ComponentContext3 context = CollectionUtils4.createContext(node, "itas-android", -676841589);
        return new ItasAndroidSessionModel(context, node);
    }

    /**
     * The int parameter is ignored; this matches the no-argument constructor.
     */
    public ItasAndroidSessionFactory2(int i) {
    }
}
