/*
 * Builds a SchemaHandlerB from the context's "ig4a-instagram-schema" node; both constructors are
 * empty, so the int argument is ignored.
 */
package app.ui;

public final class IgSchemaFactoryB implements ConfigProvider5 {
    public IgSchemaFactoryB() {
    }

    public IgSchemaFactoryB(int i) {
    }

    @Override
    public final Object create(ConfigContext configContext) {
        Preconditions.requireNonNull(configContext);
        FieldReader2 root = configContext.getNode("ig4a-instagram-schema", -1552957949);
        // The key reuses the fetched node with the same name and number as the lookup.
        ComponentContext3 key = CollectionUtils4.createKey(root, "ig4a-instagram-schema", -1552957949);
        return new SchemaHandlerB(key, root);
    }
}
