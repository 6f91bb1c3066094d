/*
 * Builds an AppSchema: create checks the type model, fetches its child node for a fixed name and
 * number, and derives the config key from that same pair and node.
 */
package app.ui;

public final class AppSchemaFactory implements ConfigProvider {
    public AppSchemaFactory() {
    }

    @Override
    public final Object create(TypeModel typeModel) {
        Checks.requireNonNull(typeModel);
        SchemaNode node = typeModel.getChildNode("ig4a-instagram-schema", -546965448);
        ConfigKey configKey = CommonHelpers.createConfigKey(node, "ig4a-instagram-schema", -546965448);
        return new AppSchema(configKey, node);
    }

    public AppSchemaFactory(int ignored) {
    }
}
