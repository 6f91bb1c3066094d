/*
 * Makes ItasAndroidSchemaE from a checked type model, pairing the child node it fetches by fixed
 * name and number with a config key derived from the same values.
 */
package app.ui;

public final class ItasAndroidSchemaFactoryE implements ConfigProvider {
    public ItasAndroidSchemaFactoryE() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("itas-android", -2097174172);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "itas-android", -2097174172);
        return new ItasAndroidSchemaE(configKey, node);
    }

    public ItasAndroidSchemaFactoryE(int ignored) {
    }
}
