/*
 * Builds a SerpFeedPageTwelve from a config item: it reads the child node for the schema namespace
 * and this factory's id, derives a key from that pair, and wraps both in the page.
 */
package app.ui;

public final class SchemaConfigFactoryI implements ConfigProvider5 {
    public SchemaConfigFactoryI() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("ig4a-instagram-schema", 1933245772);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "ig4a-instagram-schema", 1933245772);
        return new SerpFeedPageTwelve(key, params);
    }

    public SchemaConfigFactoryI(int i) {
    }
}
