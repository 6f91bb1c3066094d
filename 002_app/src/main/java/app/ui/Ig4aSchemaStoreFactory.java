/*
 * Builds an Ig4aSchemaStoreImpl from the ig4a-instagram-schema child node that provide() fetches
 * from the context.
 */
package app.ui;

public final class Ig4aSchemaStoreFactory implements ConfigProvider5
{
    public Ig4aSchemaStoreFactory() {}

    @Override
    public final Object provide(ConfigContext ctxModel) {
        Preconditions.requireNonNull(ctxModel);
        TreeNode4 config = ctxModel.getChildNode("ig4a-instagram-schema",
            706813983);
        // Uses the same name and id as the lookup, so the key and the node stay matched.
        ComponentContext3 componentModel = CollectionUtils4.createKey(config, "ig4a-instagram-schema", 706813983);
        return new Ig4aSchemaStoreImpl(componentModel, config);
    }

    public Ig4aSchemaStoreFactory(int i) {}
}
