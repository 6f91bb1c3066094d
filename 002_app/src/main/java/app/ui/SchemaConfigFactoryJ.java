/*
 * Builds a SerpFeedPageFourteen from a config item: it reads the child node for the schema
 * namespace and this factory's id, derives a key from that pair, and wraps both in the page.
 */
package app.ui;

public final class SchemaConfigFactoryJ implements ConfigProvider5 {
    public SchemaConfigFactoryJ() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("ig4a-instagram-schema", -2132158299);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "ig4a-instagram-schema", -2132158299);
        return new SerpFeedPageFourteen(key, params);
    }

    public SchemaConfigFactoryJ(int i) {
    }
}
