/*
 * Builds a SerpFeedPageThirteen from a config item: it reads the child node for the schema
 * namespace and this factory's id, derives a key from that pair, and wraps both in the page.
 */
package app.ui;

public final class SchemaConfigFactoryG implements ConfigProvider5 {
    public SchemaConfigFactoryG() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("ig4a-instagram-schema", -391393055);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "ig4a-instagram-schema", -391393055);
        return new SerpFeedPageThirteen(key, params);
    }

    public SchemaConfigFactoryG(int i) {
    }
}
