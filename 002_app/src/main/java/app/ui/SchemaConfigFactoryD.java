/*
 * Builds a SerpFeedPageNine from a config item: it reads the child node for the schema namespace
 * and this factory's id, derives a key from that pair, and wraps both in the page.
 */
package app.ui;

public final class SchemaConfigFactoryD implements ConfigProvider5 {
    public SchemaConfigFactoryD() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("ig4a-instagram-schema", 942113174);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "ig4a-instagram-schema", 942113174);
        return new SerpFeedPageNine(key, params);
    }

    public SchemaConfigFactoryD(int i) {
    }
}
