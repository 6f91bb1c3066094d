/*
 * Builds a SerpFeedPageTen from a config item: it reads the child node for the schema namespace
 * and this factory's id, derives a key from that pair, and wraps both in the page.
 */
package app.ui;

public final class SchemaConfigFactoryE implements ConfigProvider5 {
    public SchemaConfigFactoryE() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("ig4a-instagram-schema", -2122392995);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "ig4a-instagram-schema", -2122392995);
        return new SerpFeedPageTen(key, params);
    }

    public SchemaConfigFactoryE(int i) {
    }
}
