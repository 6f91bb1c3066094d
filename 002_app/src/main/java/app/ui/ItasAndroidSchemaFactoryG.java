/*
 * Builds ItasAndroidSchemaG after checking the type model, fetching the child node for a fixed
 * name and number, and deriving its config key.
 */
package app.ui;

public final class ItasAndroidSchemaFactoryG implements ConfigProvider {
    public ItasAndroidSchemaFactoryG() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("itas-android", 49661801);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "itas-android", 49661801);
        return new ItasAndroidSchemaG(configKey, node);
    }

    public ItasAndroidSchemaFactoryG(int ignored) {
    }
}
