/*
 * Builds a SerpFeedPageSeven from a config item: it reads the child node for the itas-android
 * namespace and this factory's id, derives a key from that pair, and wraps both.
 */
package app.ui;

public final class ItasConfigFactoryG implements ConfigProvider5 {
    public ItasConfigFactoryG() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("itas-android", 1743508268);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "itas-android", 1743508268);
        return new SerpFeedPageSeven(key, params);
    }

    public ItasConfigFactoryG(int i) {
    }
}
