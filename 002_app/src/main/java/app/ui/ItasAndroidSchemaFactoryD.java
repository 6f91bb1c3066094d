/*
 * Produces ItasAndroidSchemaD: one fixed name and number select the child node of the checked type
 * model and also feed the config key built from it.
 */
package app.ui;

public final class ItasAndroidSchemaFactoryD implements ConfigProvider {
    public ItasAndroidSchemaFactoryD() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("itas-android", 1630963436);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "itas-android", 1630963436);
        return new ItasAndroidSchemaD(configKey, node);
    }

    public ItasAndroidSchemaFactoryD(int ignored) {
    }
}
