/*
 * Factory that builds an ItasAndroidProviderModel. It uses the type model's tree node under the
 * "itas-android" key and a context created from that node.
 */
package app.ui;

public final class ItasAndroidProvider2 implements CacheKey15 {
    public ItasAndroidProvider2() {
    }

    @Override
    public final Object create(final TypeModel typeModel) {
        // A null type model fails here, before any lookup.
        Preconditions.requireNonNull(typeModel);
        final TreeNode4 node = typeModel.getTreeNode("itas-android", -644058145);
        // The same key and number used for the tree-node lookup are passed when creating the
        // context.
        final ComponentContext3 context = CollectionUtils4.createContext(node, "itas-android", -644058145);
        return new ItasAndroidProviderModel(context, node);
    }

    /**
     * Ignores its int argument and behaves like the no-argument constructor.
     */
    public ItasAndroidProvider2(int i) {
    }
}
