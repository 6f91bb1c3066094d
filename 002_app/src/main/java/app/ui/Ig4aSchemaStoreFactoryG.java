/*
 * Builds an Ig4aSchemaStoreImplG from the ig4a-instagram-schema child node that provide() fetches
 * from the context.
 */
package app.ui;

public final class Ig4aSchemaStoreFactoryG implements ConfigProvider5
{
    public Ig4aSchemaStoreFactoryG() {}

    @Override
    public final Object provide(ConfigContext ctxModel) {
        Preconditions.requireNonNull(ctxModel);
        TreeNode4 config = ctxModel.getChildNode("ig4a-instagram-schema",
            -606032857);
        // Uses the same name and id as the lookup, so the key and the node stay matched.
        ComponentContext3 componentModel = CollectionUtils4.createKey(config, "ig4a-instagram-schema", -606032857);
        return new Ig4aSchemaStoreImplG(componentModel, config);
    }

    public Ig4aSchemaStoreFactoryG(int i) {}
}
