/*
 * Builds an ItasStore from a TypeModel by fetching the itas-android config node, deriving a
 * component context from it and passing both to the store.
 */
package app.ui;

public final class ItasStoreFactory implements ItasProvider {
    public ItasStoreFactory() {}

    @Override
    public final Object create(TypeModel model) {
        Preconditions.requireNonNull(model);
        TreeNode4 node = model.getConfigNode("itas-android", -2024923317);
        ComponentContext3 context = CollectionUtils4.createContext(node, "itas-android", -2024923317);
        return new ItasStore(context, node);
    }

    public ItasStoreFactory(int ignored) {}
}
