/*
 * Builds a SerpFeedPageEight from a config item: it reads the child node for the schema namespace
 * and this factory's id, derives a key from that pair, and wraps both in the page.
 */
package app.ui;

public final class SchemaConfigFactoryC implements ConfigProvider5 {
    public SchemaConfigFactoryC() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("ig4a-instagram-schema", 1435977893);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "ig4a-instagram-schema", 1435977893);
        return new SerpFeedPageEight(key, params);
    }

    public SchemaConfigFactoryC(int i) {
    }
}
