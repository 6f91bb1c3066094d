/*
 * Builds an Ig4aSchemaStoreImplF from the ig4a-instagram-schema child node that provide() fetches
 * from the context.
 */
package app.ui;

public final class Ig4aSchemaStoreFactoryF implements ConfigProvider5
{
    public Ig4aSchemaStoreFactoryF() {}

    @Override
    public final Object provide(ConfigContext ctxModel) {
        Preconditions.requireNonNull(ctxModel);
        TreeNode4 config = ctxModel.getChildNode("ig4a-instagram-schema",
            1012023870);
        // Uses the same name and id as the lookup, so the key and the node stay matched.
        ComponentContext3 componentModel = CollectionUtils4.createKey(config, "ig4a-instagram-schema", 1012023870);
        return new Ig4aSchemaStoreImplF(componentModel, config);
    }

    public Ig4aSchemaStoreFactoryF(int i) {}
}
