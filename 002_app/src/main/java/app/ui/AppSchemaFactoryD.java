/*
 * Yields an AppSchemaD by checking the type model, reading one child node for a fixed name and
 * number, and building the config key from that node and pair.
 */
package app.ui;

public final class AppSchemaFactoryD implements ConfigProvider {
    public AppSchemaFactoryD() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("ig4a-instagram-schema", -121192142);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "ig4a-instagram-schema", -121192142);
        return new AppSchemaD(configKey, node);
    }

    public AppSchemaFactoryD(int ignored) {
    }
}
