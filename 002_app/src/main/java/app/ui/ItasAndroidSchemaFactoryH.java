/*
 * Creates ItasAndroidSchemaH; the constructor taking an int ignores it, and create pairs the node
 * fetched by fixed name and number with that pair's key.
 */
package app.ui;

public final class ItasAndroidSchemaFactoryH implements ConfigProvider {
    public ItasAndroidSchemaFactoryH() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("itas-android", -683810034);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "itas-android", -683810034);
        return new ItasAndroidSchemaH(configKey, node);
    }

    public ItasAndroidSchemaFactoryH(int ignored) {
    }
}
