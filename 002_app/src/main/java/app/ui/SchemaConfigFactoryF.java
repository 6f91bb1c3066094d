/*
 * Builds a SerpFeedPageEleven from a config item: it reads the child node for the schema namespace
 * and this factory's id, derives a key from that pair, and wraps both in the page.
 */
package app.ui;

public final class SchemaConfigFactoryF implements ConfigProvider5 {
    public SchemaConfigFactoryF() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("ig4a-instagram-schema", -2121584145);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "ig4a-instagram-schema", -2121584145);
        return new SerpFeedPageEleven(key, params);
    }

    public SchemaConfigFactoryF(int i) {
    }
}
