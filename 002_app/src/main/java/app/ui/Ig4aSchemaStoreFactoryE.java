/*
 * Builds an Ig4aSchemaStoreImplE from the ig4a-instagram-schema child node that provide() fetches
 * from the context.
 */
package app.ui;

public final class Ig4aSchemaStoreFactoryE implements ConfigProvider5
{
    public Ig4aSchemaStoreFactoryE() {}

    @Override
    public final Object provide(ConfigContext ctxModel) {
        Preconditions.requireNonNull(ctxModel);
        TreeNode4 config = ctxModel.getChildNode("ig4a-instagram-schema",
            316510639);
        // Here the node must be non-null, and the key is built from the name and id alone, without
        // the node.
        Preconditions.requireNonNull(config);
        ComponentContext3 componentModel = CollectionUtils4.createKeyWithoutNode("ig4a-instagram-schema", 316510639);
        return new Ig4aSchemaStoreImplE(componentModel, config);
    }

    public Ig4aSchemaStoreFactoryE(int i) {}
}
