/*
 * Builds a SerpFeedPageFive from a config item: it reads the child node for the schema namespace
 * and this factory's id, derives a key from that pair, and wraps both in the page.
 */
package app.ui;

public final class SchemaConfigFactoryH implements ConfigProvider5 {
    public SchemaConfigFactoryH() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("ig4a-instagram-schema", -770094286);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "ig4a-instagram-schema", -770094286);
        return new SerpFeedPageFive(key, params);
    }

    public SchemaConfigFactoryH(int i) {
    }
}
