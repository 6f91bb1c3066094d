/*
 * Builds a FilterPanel from the type model's node for a fixed name and key, with a matching
 * component context. The int constructor ignores its argument.
 */
package app.ui;

public final class ItasAltDataFactory implements CacheKey15 {
    public ItasAltDataFactory() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        TreeNode4 node = typeModel.getNode("itas-android", -1008858997);
        return new FilterPanel(CollectionUtils4.createComponentContext(node, "itas-android", -1008858997), node);
    }

    public ItasAltDataFactory(int i) {
    }
}
