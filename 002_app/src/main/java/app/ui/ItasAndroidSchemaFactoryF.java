/*
 * Yields ItasAndroidSchemaF; the type model is checked first, then one name and number fetch the
 * child node and build its config key.
 */
package app.ui;

public final class ItasAndroidSchemaFactoryF implements ConfigProvider {
    public ItasAndroidSchemaFactoryF() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("itas-android", 2107230363);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "itas-android", 2107230363);
        return new ItasAndroidSchemaF(configKey, node);
    }

    public ItasAndroidSchemaFactoryF(int ignored) {
    }
}
