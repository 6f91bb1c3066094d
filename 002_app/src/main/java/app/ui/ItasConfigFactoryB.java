/*
 * Builds an ItasConfigStoreB from a config item: it reads the child node for the itas-android
 * namespace and this factory's id, derives a key from the same pair, and wraps both.
 */
package app.ui;

public final class ItasConfigFactoryB implements ConfigProvider5 {
    public ItasConfigFactoryB() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("itas-android", -1715283026);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "itas-android", -1715283026);
        return new ItasConfigStoreB(key, params);
    }

    public ItasConfigFactoryB(int i) {
    }
}
