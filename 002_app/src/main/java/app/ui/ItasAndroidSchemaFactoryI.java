/*
 * Returns ItasAndroidSchemaI by checking the type model and using one fixed name and number to
 * read the child node and derive its config key.
 */
package app.ui;

public final class ItasAndroidSchemaFactoryI implements ConfigProvider {
    public ItasAndroidSchemaFactoryI() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("itas-android", -1804980182);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "itas-android", -1804980182);
        return new ItasAndroidSchemaI(configKey, node);
    }

    public ItasAndroidSchemaFactoryI(int ignored) {
    }
}
