/*
 * Creates AppSchemaC: after checking the type model, the child node and the config key come from
 * the same fixed name and number, so the two stay paired.
 */
package app.ui;

public final class AppSchemaFactoryC implements ConfigProvider {
    public AppSchemaFactoryC() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("ig4a-instagram-schema", -290055436);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "ig4a-instagram-schema", -290055436);
        return new AppSchemaC(configKey, node);
    }

    public AppSchemaFactoryC(int ignored) {
    }
}
