/*
 * Produces an AppSchemaB from a checked type model, using one fixed name and number both to fetch
 * the child node and to derive its config key.
 */
package app.ui;

public final class AppSchemaFactoryB implements ConfigProvider {
    public AppSchemaFactoryB() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("ig4a-instagram-schema", -1180742410);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "ig4a-instagram-schema", -1180742410);
        return new AppSchemaB(configKey, node);
    }

    public AppSchemaFactoryB(int ignored) {
    }
}
