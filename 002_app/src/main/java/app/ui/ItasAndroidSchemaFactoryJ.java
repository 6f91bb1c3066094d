/*
 * Produces ItasAndroidSchemaJ: the checked type model gives a child node for a fixed name and
 * number, and the key derives from that pair.
 */
package app.ui;

public final class ItasAndroidSchemaFactoryJ implements ConfigProvider {
    public ItasAndroidSchemaFactoryJ() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("itas-android", 106718023);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "itas-android", 106718023);
        return new ItasAndroidSchemaJ(configKey, node);
    }

    public ItasAndroidSchemaFactoryJ(int ignored) {
    }
}
