/*
 * Builds a SchemaConfigStore from a config item: it reads the child node for the schema namespace
 * and this factory's id, derives a key from the same pair, and wraps both in the store.
 */
package app.ui;

public final class SchemaConfigFactoryA implements ConfigProvider5 {
    public SchemaConfigFactoryA() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("ig4a-instagram-schema", -1959373977);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "ig4a-instagram-schema", -1959373977);
        return new SchemaConfigStore(key, params);
    }

    public SchemaConfigFactoryA(int i) {
    }
}
