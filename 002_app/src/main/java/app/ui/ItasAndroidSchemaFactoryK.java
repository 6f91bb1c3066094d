/*
 * Makes ItasAndroidSchemaK from a checked type model, fetching the child node by fixed name and
 * number and building the key from both.
 */
package app.ui;

public final class ItasAndroidSchemaFactoryK implements ConfigProvider {
    public ItasAndroidSchemaFactoryK() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("itas-android", 47384141);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "itas-android", 47384141);
        return new ItasAndroidSchemaK(configKey, node);
    }

    public ItasAndroidSchemaFactoryK(int ignored) {
    }
}
