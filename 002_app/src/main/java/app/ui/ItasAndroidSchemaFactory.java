/*
 * Builds an ItasAndroidStore: the checked type model yields a child node for a fixed name and
 * number, and the config key derives from that node and pair.
 */
package app.ui;

public final class ItasAndroidSchemaFactory implements ConfigProvider {
    public ItasAndroidSchemaFactory() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("itas-android", -884755373);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "itas-android", -884755373);
        return new ItasAndroidStore(configKey, node);
    }

    public ItasAndroidSchemaFactory(int ignored) {
    }
}
