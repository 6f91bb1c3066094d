/*
 * Builds a SerpFeedPageTwo from a config item: it reads the child node for the itas-android
 * namespace and this factory's id, derives a key from that pair, and wraps both.
 */
package app.ui;

public final class ItasConfigFactoryD implements ConfigProvider5 {
    public ItasConfigFactoryD() {
    }

    @Override
    public final Object create(TypeModel configItem) {
        Preconditions.requireNonNull(configItem);
        TreeNode4 params = configItem.getChildNode("itas-android", -711454815);
        ComponentContext3 key = CollectionUtils4.createConfigKey(params, "itas-android", -711454815);
        return new SerpFeedPageTwo(key, params);
    }

    public ItasConfigFactoryD(int i) {
    }
}
