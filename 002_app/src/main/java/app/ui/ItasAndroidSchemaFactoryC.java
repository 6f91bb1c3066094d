/*
 * Creates ItasAndroidSchemaC by checking the type model, fetching the child node for a fixed name
 * and number, and deriving the key from the same inputs.
 */
package app.ui;

public final class ItasAndroidSchemaFactoryC implements ConfigProvider {
    public ItasAndroidSchemaFactoryC() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("itas-android", -1788157620);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "itas-android", -1788157620);
        return new ItasAndroidSchemaC(configKey, node);
    }

    public ItasAndroidSchemaFactoryC(int ignored) {
    }
}
