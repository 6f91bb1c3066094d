/*
 * Builds a schema tree object from a type model using a fixed schema name and number.
 */
package app.ui;

public final class InstagramSchemaFactory implements ConfigProvider5 {
    public InstagramSchemaFactory() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Preconditions.requireNonNull(typeModel);
        // The same name and number go to both calls, so a change must update them together.
        TreeNode4 tree = typeModel.resolveTree("ig4a-instagram-schema", 1258136830);
        ComponentContext3 componentContext3 = CollectionUtils4.createContext(tree, "ig4a-instagram-schema", 1258136830);
        return new InstagramSchemaTree(componentContext3, tree);
    }

    public InstagramSchemaFactory(int i) {
    }
}
