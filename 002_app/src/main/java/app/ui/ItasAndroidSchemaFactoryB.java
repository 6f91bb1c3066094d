/*
 * Returns ItasAndroidSchemaB after checking the type model; the child node and the config key both
 * come from one fixed name and number.
 */
package app.ui;

public final class ItasAndroidSchemaFactoryB implements ConfigProvider {
    public ItasAndroidSchemaFactoryB() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("itas-android", 1368053903);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "itas-android", 1368053903);
        return new ItasAndroidSchemaB(configKey, node);
    }

    public ItasAndroidSchemaFactoryB(int ignored) {
    }
}
