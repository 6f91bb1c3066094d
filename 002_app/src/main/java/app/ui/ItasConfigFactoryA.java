/*
 * Builds an ItasConfigStore from a config item: it reads the item's child node for the
 * itas-android namespace and this factory's id, derives a key from the same pair, and wraps both.
 */
package app.ui;

public final class ItasConfigFactoryA implements ConfigProvider5 {
    public ItasConfigFactoryA() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("itas-android", -401167127);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "itas-android", -401167127);
        return new ItasConfigStore(key, params);
    }

    public ItasConfigFactoryA(int i) {
    }
}
