/*
 * Builds a SchemaHandlerA from the context's "ig4a-instagram-schema" node; both constructors are
 * empty, so the int argument is ignored.
 */
package app.ui;

public final class IgSchemaFactoryA implements ConfigProvider5 {
    public IgSchemaFactoryA() {
    }

    public IgSchemaFactoryA(int i) {
    }

    @Override
    public final Object create(ConfigContext configContext) {
        Preconditions.requireNonNull(configContext);
        FieldReader2 root = configContext.getNode("ig4a-instagram-schema", -216776045);
        // The key reuses the fetched node with the same name and number as the lookup.
        ComponentContext3 key = CollectionUtils4.createKey(root, "ig4a-instagram-schema", -216776045);
        return new SchemaHandlerA(key, root);
    }
}
